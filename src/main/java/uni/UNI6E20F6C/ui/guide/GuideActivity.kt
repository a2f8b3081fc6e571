/*
 * Presents the options of the first guide question as a vertical list, then either hands the whole
 * question set to GuideListActivity or skips straight to the home page. initDate binds mAdapter to
 * mList. initListener asks GuideVM for the guide list and observes responseDynamic, which refills
 * guideList and mList. mAdapter is lateinit and only assigned in initDate, so that must run before
 * initListener. Tapping an item marks it selected, serializes guideList to JSON and opens
 * GuideListActivity with the tapped position.
 */
package uni.UNI6E20F6C.ui.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.utils.LogoutUtil
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityGuideBinding
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

class GuideActivity : BaseActivity<GuideVM, ActivityGuideBinding>() {

    private lateinit var mAdapter: CommonAdapter<OptionBean>

    //界面
    override val mViewBinding: ActivityGuideBinding by lazy {
        ActivityGuideBinding.inflate(layoutInflater)
    }

    /**
     * Options of the first question only; after each response it holds the same OptionBean objects
     * as guideList.first().options.
     */
    private var mList: MutableList<OptionBean> = arrayListOf()

    override fun initView() {
        setLoadSir(mViewBinding.root)
        setStatusBar(this)
        showContent()
    }

    override fun initDate() {
        mAdapter = object : CommonAdapter<OptionBean>(R.layout.item_guide, mList) {
            override fun convert(holder: BaseViewHolder, item: OptionBean, position: Int) {
                holder.setText(R.id.bodyTV, item.optionName)
                holder.getView<ImageView>(R.id.imgIV).loadImage(mActivity, item.imgString)
            }
        }
        mViewBinding.bodyRV.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }

    override fun initListener() {
        getGuideList()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mList.forEach {
                it.selected = false
            }
            // Exactly one option ends up selected; mList shares its beans with the first
            // question's options, so the next statement marks the same object.
            mList[position].selected = true
            guideList.first().options[position].selected =
                true

            // The JSON wraps every question, not only the first, with the chosen option already
            // flagged.
            val json = Gson().toJson(GuideListBean(this.guideList))
            GuideListActivity.start(mActivity, json, position)
            finish()

        }
        mViewBinding.skipBtn.clickWithTrigger {
            //跳过指引
            mmkvStore(true, "isshowguide")
            SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.HOME_PAGE)
            finish()
        }
        mViewModel.responseDynamic.observe(this) {
            // Both lists are cleared first, so a repeated response replaces the data rather than
            // appending to it.
            mList.clear()
            guideList.clear()
            guideList.addAll(it)
            if (it.isNotEmpty() && it.first().options.isNotEmpty()) {
                mList.addAll(it.first().options)
                if (mList.size > 0) {
                    // Only the first three options get a bundled image; with five options, indices
                    // 0 to 2 get guide_1 to guide_3 and the rest keep their current imgString.
                    mList[0].imgString = R.drawable.guide_1
                    if (mList.size > 1) {
                        mList[1].imgString = R.drawable.guide_2
                        if (mList.size > 2) {
                            mList[2].imgString = R.drawable.guide_3
                        }
                    }
                }
                mAdapter.setList(mList)
            }

        }
    }
    private var guideList: MutableList<GuideBean> = arrayListOf()

    private fun getGuideList() {
        mViewModel.getGuideList()
    }

    /**
     * Back goes through LogoutUtil's exit instead of the default pop.
     */
    override fun onBackPressed() {
        LogoutUtil.getInstence().exit(this@GuideActivity.mActivity)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val bundle = getDefaultOptions(context)
            val intent = Intent()
            intent.setClass(context, GuideActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
    }
}
