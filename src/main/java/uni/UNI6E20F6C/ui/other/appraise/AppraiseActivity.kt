/*
 * Runs the NPS survey for one customer. An 11-column grid offers scores 0 to 10, a no-rating box
 * sets the score to -1, and the submit button sends the score as text together with the advice and
 * customer code. getSearchCusNPS loads any earlier evaluation; if one has a value, the screen
 * switches to a read-only echo that shows the stored score and advice and hides both buttons. A
 * load error covers the screen with a message whose button closes it, and a successful submit
 * posts "handle_todo_notify" before finishing.
 */
package uni.UNI6E20F6C.ui.other.appraise

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityAppraiseBinding

/**
 * NPS评价："idKey"传入客户编号；0-10分选择一个分数或不评价，可填写建议后提交；已评价时只读显示
 */
class AppraiseActivity : BaseActivity<AppraiseViewModel, ActivityAppraiseBinding>() {
    override val mViewBinding: ActivityAppraiseBinding by lazy { ActivityAppraiseBinding.inflate(layoutInflater) }

    /**
     * Taken from the "idKey" extra, falling back to the code stored under "user_current_cuscode"
     * when the extra is null or empty.
     */
    lateinit var cusCode: String
    // 选中的分数，-1 为不评价，null 为未选
    private var score: Int? = null
    /**
     * True once a stored evaluation is shown; the score items and the no-rating box then ignore
     * clicks.
     */
    private var isEcho = false
    /**
     * Eleven values, matched by the 11 spans set on the grid, so all scores fit in one row.
     */
    private val scoreList = (0..10).toList()
    private lateinit var scoreAdapter: CommonAdapter<Int>

    override fun initView() {
        mViewBinding.titleNametv.text = "服务评价"
        mViewBinding.txt1.text = "您有多大可能向亲友推荐我们的服务？"
        mViewBinding.hTV.text = "0 不可能"
        mViewBinding.bTV.text = "5 一般"
        mViewBinding.cTV.text = "10 极有可能"
        mViewBinding.checkCB.text = "不评价"
        mViewBinding.txt2.text = "您的建议"
        mViewBinding.popV.visibility = View.GONE
        mViewBinding.noAdaviceTV.visibility = View.GONE
        scoreAdapter = object : CommonAdapter<Int>(R.layout.item_appraise_score, scoreList) {
            override fun convert(holder: BaseViewHolder, bean: Int, position: Int) {
                holder.setText(R.id.titleTV, "$bean")
                // The highlight is derived from score on every bind, which is why each change of
                // score is followed by notifyDataSetChanged.
                holder.itemView.isSelected = bean == score
                holder.itemView.clickWithTrigger {
                    if (isEcho) return@clickWithTrigger
                    score = bean
                    mViewBinding.checkCB.isSelected = false
                    notifyDataSetChanged()
                }
            }
        }
        mViewBinding.topRV.layoutManager = GridLayoutManager(mActivity, 11)
        mViewBinding.topRV.adapter = scoreAdapter
    }

    override fun initDate() {
        cusCode = intent.getStringExtra("idKey").let {
            if (it.isNullOrEmpty()) MmkvExt.getString("user_current_cuscode", "").toString() else it!!
        }
        // 已评价：显示评价结果，不能再提交
        mViewModel.getResponse.observe(this) {
            if (it.npsEvaluation.isNullOrEmpty()) return@observe
            isEcho = true
            // A numeric value such as "7" highlights item 7; anything that does not parse gives
            // null, which marks the no-rating box instead.
            score = it.npsEvaluation?.toIntOrNull()
            mViewBinding.checkCB.isSelected = score == null
            scoreAdapter.notifyDataSetChanged()
            mViewBinding.adviceET.setText(it.remarks)
            mViewBinding.adviceET.isEnabled = false
            mViewBinding.noAdaviceTV.visibility = if (it.remarks.isNullOrEmpty()) View.VISIBLE else View.GONE
            mViewBinding.noAdaviceTV.text = "暂无建议"
            mViewBinding.tBtn.visibility = View.GONE
            mViewBinding.fBtn.visibility = View.GONE
        }
        mViewModel.getError.observe(this) {
            mViewBinding.popV.visibility = View.VISIBLE
            mViewBinding.popTV.text = it
            mViewBinding.popBtn.text = "返回"
        }
        mViewModel.response.observe(this) {
            LiveEventBus.get<Boolean>("handle_todo_notify").post(true)
            finish()
        }
    }

    override fun initListener() {
        mViewModel.getSearchCusNPS(cusCode)
        mViewBinding.adviceET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.adviceNumTV.text = "${s?.length ?: 0}/200"
            }
        })
        mViewBinding.checkCB.clickWithTrigger {
            if (isEcho) return@clickWithTrigger
            score = -1
            mViewBinding.checkCB.isSelected = true
            scoreAdapter.notifyDataSetChanged()
        }
        mViewBinding.tBtn.clickWithTrigger {
            val s = score
            // null means nothing has been picked yet; the -1 from the no-rating box passes this
            // check and is submitted as "-1".
            if (s == null) {
                "请选择评分".toast()
                return@clickWithTrigger
            }
            mViewModel.postSubmitCusNPS("$s", mViewBinding.adviceET.text.toString(), cusCode)
        }
        mViewBinding.fBtn.clickWithTrigger { finish() }
        mViewBinding.backBtn.clickWithTrigger { finish() }
        mViewBinding.popBtn.clickWithTrigger { finish() }
    }
}
