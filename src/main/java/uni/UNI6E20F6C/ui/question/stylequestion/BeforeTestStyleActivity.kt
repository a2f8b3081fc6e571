/*
 * Shows an intro screen before the style test. It asks TestStyleViewModel for intro data, writes
 * the two header strings into text views and feeds the steps into a vertical RecyclerView.
 * initDate builds the adapter that the observer in initListener fills, so the adapter must exist
 * before any data arrives. The start button opens TestStyleActivity, and the back button, system
 * back and start all go through AppConst.onPushBack.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityBeforequestion2LayoutBinding

class BeforeTestStyleActivity :
    BaseActivity<TestStyleViewModel, ActivityBeforequestion2LayoutBinding>() {

    /**
     * Inflated lazily on first access, so mViewBinding returns the same instance each time.
     */
    private val viewBinding by lazy { ActivityBeforequestion2LayoutBinding.inflate(layoutInflater) }
    override val mViewBinding: ActivityBeforequestion2LayoutBinding
        get() = viewBinding

    override fun initView() {
        setLoadSir(mViewBinding.root)
        setImmersionBarB()
    }
    /**
     * Starts empty; rows appear only once the observer calls setList.
     */
    private var mList :MutableList<BeforeList> = mutableListOf()
    private lateinit var mAdapter:CommonAdapter<BeforeList>
    override fun initDate() {
        mAdapter = object : CommonAdapter<BeforeList>(R.layout.item_beforetest, mList) {
            override fun convert(holder: BaseViewHolder, item: BeforeList, position: Int) {
                // The number badge depends on position: 0 gives test1, 1 gives test2, and every
                // later row gives test3, so rows 2 and 3 of four both get test3.
                val src = when(holder.adapterPosition){
                    0 -> R.mipmap.test1
                    1 -> R.mipmap.test2
                    else -> R.mipmap.test3
                }
                holder.setText(R.id.titleTV,item.title)
                    .setText(R.id.bodyTV,item.detai)
                    .setVisible(R.id.line1,holder.adapterPosition != mAdapter.itemCount - 1)
                    .getView<ImageView>(R.id.numIV).loadImage(mActivity,src)
            }
        }
        mViewBinding.bodyRV.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }


    override fun onBackPressed() {
        AppConst.onPushBack(mActivity)
    }

    override fun initListener() {
        mViewBinding.backBtn.clickWithTrigger {
            AppConst.onPushBack(mActivity)
        }
        mViewBinding.startBtn.clickWithTrigger {
            // Opens the test first, then releases this intro screen the same way the back button
            // does.
            TestStyleActivity.start(mActivity)
            AppConst.onPushBack(mActivity)
        }

        // Requests the intro data. The observer below writes styleScale after the fixed label,
        // styleTime into numTV and titles into the list through mAdapter, which initDate must
        // already have assigned.
        mViewModel.getBefore()
        mViewModel.getBefore.observe(this,{
            mViewBinding.TimeTV.text = "预计用时：${it.styleScale}"
            mViewBinding.numTV.stringText(it.styleTime)
            mAdapter.setList(it.titles)
        })

    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, BeforeTestStyleActivity::class.java).apply {
                // Starting an activity from a non-Activity context, such as an application
                // context, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity){
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            ActivityCompat.startActivity(context, intent, getDefaultOptions(context))
        }
    }


}
