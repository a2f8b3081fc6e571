/*
 * Shows a consumption detail screen. initView sets up a vertical list over mList and fills the
 * three summary labels and amounts with literal text. initDate then sets the title, adds six
 * entries and refreshes the adapter. Because initDate uses mAdapter, initView must have run first.
 */
package uni.UNI6E20F6C.ui.main.mine.construct

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityPayRecordBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter

/**
 *功能说明：消费明细
 */
class ConsumeDetailActivity : BaseActivity<BaseViewModel, ActivityPayRecordBinding>() {
    override val mViewBinding: ActivityPayRecordBinding by lazy {
        ActivityPayRecordBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CommonAdapter<String>
    /**
     * Passed to the adapter as its data, so entries added here appear after a notify call.
     */
    private val mList = ArrayList<String>()

    override fun initView() {
        mAdapter = object : CommonAdapter<String>(R.layout.item_pay_record, mList) {
            // Ignores t and position, so every row shows the same name, red amount and date.
            override fun convert(holder: BaseViewHolder, t: String, position: Int) {
                holder.setText(R.id.name_tv, "主材款")
                holder.setTextColor(R.id.product_money_tv, Color.parseColor("#FFCC3C3C"))
                holder.setText(R.id.product_money_tv, "-159908.00元")
                holder.setText(R.id.date_tv, "2022-07-01")
            }
        }
        mViewBinding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            // 使用一个 RecyclerView 在子项更新时，如果布局大小不会更改，则有助于优化
            setHasFixedSize(true)
        }
        mViewBinding.designMoneyTv.text = "设计"
        mViewBinding.projectMoneyTv.text = "工程"
        mViewBinding.productMoneyTv.text = "产品"
        mViewBinding.designMoneyNumTv.text = "178,126.00"
        mViewBinding.projectMoneyNumTv.text = "278,126.00"
        mViewBinding.productMoneyNumTv.text = "478,126.00"
    }

    override fun initDate() {
        setTitle("消费明细")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        // Needed because mList was changed directly; the six entries give six identical rows.
        mAdapter.notifyDataSetChanged()
    }

    override fun initListener() {

    }
}
