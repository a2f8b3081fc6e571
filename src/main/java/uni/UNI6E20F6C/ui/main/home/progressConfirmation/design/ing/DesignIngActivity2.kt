/*
 * Shows a design progress plan that is driven by view-model data. initListener records an access,
 * asks whether the return-stage button should show, and requests the progress data. The observers
 * in initDate then fill the screen: each non-null tabResponse writes an elapsed/planned day
 * summary and sets the progress bar, appends its stages to tabListdata, and rebuilds one
 * NewDesignProgressPlanView per stage. A null response clears the display and shows the
 * empty-state views. Pull-to-refresh empties tabListdata before requesting again, and scrolling
 * fades the title bar in or out. tabListdata, finishNum and currentPosition carry over between
 * responses.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import uni.UNI6E20F6C.databinding.ActivityV2Designing2Binding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.Stage
import uni.UNI6E20F6C.widget.myview.NewDesignProgressPlanView

class DesignIngActivity2 : BaseActivity<DesignIngViewModel, ActivityV2Designing2Binding>() {

    /**
     * Set back to zero on every non-null response and then counted in the stage loop. For example,
     * three stages with two marked isFinish leave 2.
     */
    var finishNum = 0  //记录已完成的阶段数
    private val tabListdata = arrayListOf<Stage>()
    /**
     * Changes only when a stage flagged isCurrent arrives, so it stays 0 until then.
     */
    var currentPosition = 0  //默认当前阶段在第一个下标

    override val mViewBinding: ActivityV2Designing2Binding by lazy {
        ActivityV2Designing2Binding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this@DesignIngActivity2)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // Falls back to the default title when nothing is stored under this key.
        val title = MmkvExt.getString("designing_title", "进度计划")

        mViewBinding.titleNametv.text = title
        setLoadSir(mViewBinding.scrollViewSV)
    }

    override fun initListener() {
        mViewModel.addAccessRecords()
        mViewModel.getIsShowReturnStageButton()

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The refresh indicator is closed at once instead of waiting for the reload to return.
            mViewBinding.smartRefreshLayout.finishRefresh()
            refresh()
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewModel.designprogress()
        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
        // Opens BackDesignIngActivity2 with the options bundle from getDefaultOptions. Because
        // context is this activity, the NEW_TASK branch applies only to non-activity contexts.
        mViewBinding.backPlanBtn.clickWithTrigger {
            val context: Context = this@DesignIngActivity2
            val bundle: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, BackDesignIngActivity2::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
        // isShow works as a latch, so each fade runs once per crossing. Scrolling down from 200 to
        // 260 fades the bar in, and later downward scrolls do nothing. Only an upward scroll that
        // lands below 250 fades it out. A position of exactly 250 triggers neither.
        mViewBinding.scrollViewSV.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            // 判断是否上滑并超过阈值
            if (!isShow && (scrollY > oldScrollY && scrollY > THRESHOLD_OFFSET)) {
                // The animation starts from a fixed 0, so the bar is set fully transparent at the
                // moment the fade-in begins, whatever its alpha was before.
                val animator = ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 0f, 1f)
                animator.duration = 300
                animator.start()
                isShow = true
            } else if (isShow && (scrollY < oldScrollY && scrollY < THRESHOLD_OFFSET)) {
                val animator = ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 1f, 0f)
                animator.duration = 300
                animator.start()
                isShow = false
            }
        })
    }

    override fun initDate() {
        // The button and its divider line are always shown or hidden together.
        mViewModel.getIsShowReturnStageButtonData.observe(this) {
            if (it.isShowReturnStageButton) {
                MyUtils.setViewVisible(mViewBinding.backPlanBtn, mViewBinding.backline)
            } else {
                MyUtils.setViewGone(mViewBinding.backPlanBtn, mViewBinding.backline)
            }
        }

        mViewModel.tabResponse.observe(this) {
            //填充内容 若是没有数据类，就默认空页面
            if (it == null) {
                // Only the views are cleared here; tabListdata keeps any stages from earlier
                // responses.
                mViewBinding.allLV.removeAllViews()
                mViewBinding.designDayInfoTv.text = ""
                mViewBinding.dayPB.progress = 0
                mViewBinding.nodataVV.visibility = View.VISIBLE
                mViewBinding.nodatTV.visibility = View.VISIBLE
            } else {
                showContent()
                mViewBinding.nodataVV.visibility = View.INVISIBLE
                mViewBinding.nodatTV.visibility = View.INVISIBLE
                //已经历时
                SpanUtils.with(mViewBinding.designDayInfoTv)
                    .append("已经历时")
                    .append(it.elapsedDay.toString())
                    .setForegroundColor(Color.parseColor("#FF000000"))
                    .setFontSize(19, true)
                    .setBold()
                    .append("天")
                    .append(" / ")
                    .setForegroundColor(Color.parseColor("#FFEAEEF6"))
                    .append("计划周期")
                    .append(it.planDay.toString())
                    .setForegroundColor(Color.parseColor("#FF000000"))
                    .setFontSize(19, true)
                    .setBold()
                    .append("天")
                    .create()
                //进度条
                mViewBinding.dayPB.max = it.planDay
                // Example: elapsedDay 5 with planDay 20 fills a quarter of the bar. ProgressBar
                // clamps progress to max, so an overrun shows as full.
                mViewBinding.dayPB.progress = it.elapsedDay

                // This appends rather than replaces, so a second response without refresh rebuilds
                // views for both the old and the new stages.
                tabListdata.addAll(it.stages)
                // Reset before recounting so each response counts finished stages from zero.
                finishNum = 0
                // If a non-null response has no stages and none are kept from before, the
                // empty-state views come back. Stage views already in allLV are then left in
                // place.
                if (tabListdata.isNotEmpty()) {
                    mViewBinding.nodatTV.visibility = View.INVISIBLE
                    mViewBinding.nodataVV.visibility = View.INVISIBLE
                    // Old stage views are removed first so a repeated response rebuilds the list
                    // rather than stacking a second copy under the first.
                    mViewBinding.allLV.removeAllViews()
                    //为每个阶段添加进度视图
                    tabListdata.forEachIndexed { index, stage ->
                        if (stage.isFinish) {
                            finishNum++
                        }
                        // One view is built per stage at full width, so allLV lists the stages top
                        // to bottom in response order.
                        val pView = NewDesignProgressPlanView(mActivity)
                        pView.setData(stage)
                        pView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // If several stages are flagged current, the last one wins. If none is,
                        // the value from the previous response stays.
                        if (tabListdata[index].isCurrent) currentPosition = index
                        mViewBinding.allLV.addView(pView)
                    }
                } else {
                    mViewBinding.nodataVV.visibility = View.VISIBLE
                    mViewBinding.nodatTV.visibility = View.VISIBLE
                }
            }
        }
    }


    fun refresh() {
        // The list is cleared before reloading because the observer appends each response's
        // stages, so a pull-to-refresh would otherwise duplicate them.
        tabListdata.clear()
        mViewModel.designprogress()
    }

    /**
     * Starts false, so the first downward scroll past THRESHOLD_OFFSET fades the title bar in.
     */
    var isShow: Boolean = false
    /**
     * Compared directly with the listener's scrollY and oldScrollY, which are in pixels.
     */
    var THRESHOLD_OFFSET = 250 // 定义一个阈值，可根据需求调整
}
