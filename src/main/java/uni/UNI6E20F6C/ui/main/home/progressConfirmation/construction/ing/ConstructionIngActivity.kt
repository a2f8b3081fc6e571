/*
 * Shows a construction progress page: it asks the view model for period data and rebuilds a
 * vertical list of progress views from the returned bean. It counts finished items and expands the
 * item whose status is 0. Observers in initDate react to three view model streams: tabResponse
 * fills the page, failResponse reveals a scheduling message, and any listSgResponse value closes
 * the screen. The observer appends to tabListdata rather than replacing it, so pull-to-refresh
 * clears that list before reloading. Scrolling past a threshold fades the title bar in or out, and
 * isShow stops each fade from replaying.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.MyUtils
import uni.UNI6E20F6C.databinding.ActivityDesigning2Binding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.ScheduleActivity
import uni.UNI6E20F6C.widget.myview.MyConstructionPbView

class ConstructionIngActivity : BaseActivity<ConstructionIngViewModel, ActivityDesigning2Binding>() {

    companion object {

        /**
         * The Android platform requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
         * non-Activity context, so the flag is added only in that case.
         */
        fun start(context: Context, notShowBtn: Boolean = false) {
            val extras = bundleOf(
                "notShowBtn" to notShowBtn
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, ConstructionIngActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(extras)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * Read lazily from the launching intent, and false when the extra is absent.
     */
    private val notShowBtn by lazy{
        intent.getBooleanExtra("notShowBtn",false)
    }

    /**
     * Holds the view whose item has status 0; if several items qualify, the last one wins.
     */
    private var clickView: MyConstructionPbView? = null
    /**
     * Accumulates items across tabResponse emissions and is emptied only by refresh.
     */
    private val tabListdata = arrayListOf<ConstructionListBean>()

    var finishNum: Int = 0        //完成数量

    var currentPosition = 0

    override val mViewBinding: ActivityDesigning2Binding by lazy {
        ActivityDesigning2Binding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).reset()
            .statusBarDarkFont(true,0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // The title bar starts fully transparent, and the scroll listener fades it in.
        mViewBinding.baseTitleBar.alpha = 0f
        mViewBinding.titleTV.text = "施工进度"
        setLoadSir(mViewBinding.scrollViewSV)
    }

    override fun initListener() {
        // The spinner is stopped at once, so it does not wait for the new data to arrive.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewBinding.smartRefreshLayout.finishRefresh()
            refresh()
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)

        // Starts the first load, whose result arrives through tabResponse.
        mViewModel.checkPeriodIsAdjustComplete()

        mViewBinding.backBtn.clickWithTrigger{
            finish()
        }
        mViewBinding.txt2.clickWithTrigger{
            val context: Context = this@ConstructionIngActivity
            val options = getDefaultOptions(context)
            val intent = Intent(context, ScheduleActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.line8.clickWithTrigger{

        }
        mViewBinding.readBtn.clickWithTrigger {
            mViewModel.confirmConstrPlan()
        }

        // Example with the bar hidden: scrolling down from 200 to 260 gives 260 > 200 and 260 >
        // 250, so it fades in. Scrolling back to 240 gives 240 < 250 and fades it out. Moves that
        // stay on one side of the threshold change nothing.
        mViewBinding.scrollViewSV.setOnScrollListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 1. 向下滚动 → 淡入标题栏
            if (!isShow && scrollY > oldScrollY && scrollY > THRESHOLD_OFFSET) {
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 0f, 1f)
                    .setDuration(300)
                    .start()
                isShow = true
            }
            // 2. 向上滚动 → 淡出标题栏
            else if (isShow && scrollY < oldScrollY && scrollY < THRESHOLD_OFFSET) {
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 1f, 0f)
                    .setDuration(300)
                    .start()
                isShow = false
            }
        }
    }
    override fun initDate() {
        // Any emitted value, including null, closes the activity.
        mViewModel.listSgResponse.observe(this) {
            finish()
        }
        mViewModel.failResponse.observe(this) { msg ->
            if (msg != null){
                mViewBinding.schedulingV.visibility = View.VISIBLE
                mViewBinding.schedulingTV.visibility = View.VISIBLE
                mViewBinding.schedulingTV.stringText(msg)
            }

        }
        // A null bean switches the page to its empty state.
        mViewModel.tabResponse.observe(this) { bean ->
            if (bean == null) {
                showEmpty()
            } else {
                showContent()

                // notShowBtn from the launcher overrides bean.isShowBtn and always hides the
                // button.
                if (notShowBtn){
                    MyUtils.setViewGone(
                        mViewBinding.readBtn,
                        mViewBinding.readV
                    )
                } else{
                    if (bean.isShowBtn){
                        MyUtils.setViewVisible(
                            mViewBinding.readBtn,
                            mViewBinding.readV
                        )
                    }else{
                        MyUtils.setViewGone(
                            mViewBinding.readBtn,
                            mViewBinding.readV
                        )
                    }
                }

                mViewBinding.titleNametv.setText(bean.title)
                mViewBinding.elapsedDayTV.text = "${bean.completedDuration}天"
                mViewBinding.planDayTV.text = "${bean.durationTotal}天"
                mViewBinding.dayPB.max = bean.durationTotal
                mViewBinding.dayPB.progress = bean.completedDuration
                // Items are appended, so a second emission without refresh would list each item
                // twice.
                tabListdata.addAll(bean.list)
                if (tabListdata.size == 0) {
                    showEmpty()
                }
                // The count is reset on each emission but taken over the whole accumulated list.
                finishNum = 0
                if (tabListdata.size > 0) {
                    mViewBinding.allLV.removeAllViews()
                    for (i in tabListdata.indices) {
                        var dataV = tabListdata[i]
                        if (dataV.isFinish) {
                            finishNum++
                        }
                        var view = MyConstructionPbView(mActivity).apply {
                            this.setTabData(dataV, mActivity)
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        }
                        // Only a status 0 item gets its detail list filled, and currentPosition
                        // records its index.
                        if (tabListdata[i].status == 0) {
                            clickView = view
                            currentPosition = i
                            view.setListData(dataV, mActivity)
                        }
                        mViewBinding.allLV.addView(view)
                    }

                    // For example, 3 finished items out of 8 give "施工进度(3/8)".
                    mViewBinding.pbTV.text = "施工进度(" + finishNum + "/" + tabListdata.size + ")"
                } else {
                    showEmpty()
                }
            }
        }
    }
    var isShow = false
    /**
     * Compared against scrollY from the scroll listener, which is in pixels.
     */
    var THRESHOLD_OFFSET = 250
    private var nestedScrollViewTop: Int = 0

    /**
     * Turns a screen y into a scroll distance. For example, with dy 1000, a scroll view top of 200
     * and 80dp as 240px, dy1 becomes 800 and then 560. The same value goes to both fling and
     * smoothScrollBy.
     */
    fun scrollByDistance(dy: Int) {
        // A value of 0 means the top has not been measured yet, so a scroll view whose top really
        // is 0 is measured again on every call.
        if (nestedScrollViewTop == 0) {
            var location = IntArray(2)
            mViewBinding.scrollViewSV.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        var dy1 = dy - nestedScrollViewTop;
        if (dy1 > DensityTools.dip2px(80)) {
            dy1 -= DensityTools.dip2px(80)
        }
        mViewBinding.scrollViewSV.fling(dy1)
        mViewBinding.scrollViewSV.smoothScrollBy(0, dy1)
    }

    /**
     * Clearing first keeps the appending observer from duplicating the previous items.
     */
    fun refresh(){
        tabListdata.clear()
        mViewModel.checkPeriodIsAdjustComplete()
    }
}
