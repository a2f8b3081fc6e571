/*
 * Shows a history of weekly cases as a three-column grid with two header views above it. initDate
 * asks the view model to load the history, and the observer set up in initListener fills the
 * screen. It puts every week after the first into the adapter, adds an info header and a header
 * for the first week, and then rebuilds the grid spacing. A scroll listener reveals a compact top
 * bar based on where the info header sits on screen. The share icon opens a bottom popup whose
 * options either share the first week's cover to WeChat or show a delayed toast, and onResume and
 * onStop send paired preview tracking events.
 */
package uni.UNI6E20F6C.ui.works.v3_5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackEvent
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.visible

import android.graphics.drawable.Drawable

import kotlin.math.abs

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityWeekCaseListLayoutBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity
import uni.UNI6E20F6C.widget.decoration.GridSpaceItemDecoration2
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.wxapi.WxShareUtil

class WeekCaseListActivity : BaseActivity<WeekCaseViewModel, ActivityWeekCaseListLayoutBinding>() {
    /**
     * Created lazily on first use. Both header views are added to this adapter, so its header
     * count changes after data arrives.
     */
    private val weekCaseListAdapter: WeekListAdapter by lazy {
        WeekListAdapter(mActivity)
    }
    /**
     * Stays null until the first result is observed, so the scroll listener does nothing before
     * then.
     */
    private var infoHeader: View? = null
    /**
     * Set only by createCaseHeader. Share option 0 reads it and does nothing while it is null, for
     * example when the loaded list is empty.
     */
    var caseBean: HistoryWeekCaseBean.WorksWeekVo? = null
    /**
     * Used both as the info header's tip text and as the description passed to the mini-program
     * share.
     */
    val weekCaseTip = "欢迎来到示例家居「案 · 历」"
    override fun initView() {
        setStatusBar(
            activity = mActivity,
            fitsSystemWindows = true,
            statusBarDarkFont = true
        )
        // The column count of 3 must match the span count given to GridSpaceItemDecoration2 in
        // checkItemDecoration.
        mViewBinding.historyCaseRlv.layoutManager = GridLayoutManager(mActivity, 3)
        mViewBinding.historyCaseRlv.adapter = weekCaseListAdapter

        mViewBinding.shareIcon.clickWithTrigger {
            showSharePopup()
        }
    }

    /**
     * Run after the headers are added, so the decoration's start offset equals the adapter's
     * current header count. With the info header and case header in place, that count is 2, so
     * spacing begins at the first grid cell rather than at a header.
     */
    private fun checkItemDecoration() {
        val count = mViewBinding.historyCaseRlv.itemDecorationCount
        if (count == 0) {
            val gridSpaceItemDecoration2 = GridSpaceItemDecoration2(3, dp2px(6), false)
                .setStartFrom(weekCaseListAdapter.headerLayoutCount)
                .setEndFromSize(weekCaseListAdapter.footerLayoutCount)
            mViewBinding.historyCaseRlv.addItemDecoration(gridSpaceItemDecoration2)
        } else {
            for (i in 0 until count) {
                mViewBinding.historyCaseRlv.removeItemDecorationAt(i)
            }
            val gridSpaceItemDecoration2 = GridSpaceItemDecoration2(3, dp2px(6), false)
                .setStartFrom(weekCaseListAdapter.headerLayoutCount)
                .setEndFromSize(weekCaseListAdapter.footerLayoutCount)
            mViewBinding.historyCaseRlv.addItemDecoration(gridSpaceItemDecoration2)
        }
    }

    /**
     * The parent is passed only for layout params and attachToRoot is false, because the adapter
     * attaches the view. A null year or updateTime shows the text "null", since Kotlin's toString
     * on a null value returns that string.
     */
    private fun createInfoHeader(year: String?, updateTime: String?): View {
        val view = layoutInflater.inflate(
            R.layout.week_case_list_info_header_layout,
            mViewBinding.historyCaseRlv,
            false
        )
        val yearTv = view.findViewById<TextView>(R.id.yearTv)
        val tipText = view.findViewById<TextView>(R.id.tipTv)
        val updateTv = view.findViewById<TextView>(R.id.updateTv)

        yearTv.text = year.toString()
        tipText.text = weekCaseTip
        updateTv.text = updateTime.toString()

        weekCaseListAdapter.addHeaderView(view)
        return view
    }

    /**
     * Stores the week in caseBean so the share popup can use its cover. The cover falls back to
     * the error image, and a null week number is formatted as 0.
     */
    private fun createCaseHeader(weekCase: HistoryWeekCaseBean.WorksWeekVo) {
        caseBean = weekCase
        val view = layoutInflater.inflate(
            R.layout.week_case_list_case_header_layout,
            mViewBinding.historyCaseRlv,
            false
        )
        val caseCover = view.findViewById<ImageView>(R.id.caseCover)
        val weekNum = view.findViewById<TextView>(R.id.weekNum)

        caseCover.loadImage(
            mActivity,
            weekCase.cover,
            com.pellefen.core.R.mipmap.error_486x714,
            errorImg = com.pellefen.core.R.mipmap.error_486x714
        )
        weekNum.text = WeekListAdapter.formatWeekNum(weekCase.contentWeek ?: 0)

        // Opens the case detail screen. A null id is passed as "0", and a null year or week is
        // passed as an empty string.
        view.clickWithTrigger {
            CaseDetailV3Activity.start(
                mActivity,
                weekCase.designWorksId ?: "0",
                weekCase.contentYear?.toString() ?: "",
                weekCase.contentWeek?.toString() ?: ""
            )
        }

        weekCaseListAdapter.addHeaderView(view)
    }


    override fun initDate() {
        mViewModel.getHistoryWeekCase()
    }

    override fun initListener() {
        // Steps run in this order so the headers exist before checkItemDecoration reads the header
        // count. For example, 5 weeks give 4 grid items plus a case header for the first week, and
        // a null list gives setList(null).
        mViewModel.getHistoryWeekCaseData.observe(this) { bean ->
            // The first week is shown as the case header, the rest go into the grid
            weekCaseListAdapter.setList(bean.worksWeekVoList?.drop(1))
            // The share icon shows only when the grid has items, which means the response held at
            // least two weeks.
            mViewBinding.shareIcon.setVisible(weekCaseListAdapter.data.size > 0)
            mViewBinding.topYearTv.text = bean.year.toString()
            mViewBinding.topUpdateTv.text = bean.updateShow.toString()
            // The info header is added before the case header, so it sits above the case header in
            // the list.
            infoHeader = createInfoHeader(bean.year, bean.updateShow)
            val first = bean.worksWeekVoList?.firstOrNull()
            first?.let {
                createCaseHeader(it)
            }
            checkItemDecoration()
        }

        mViewBinding.historyCaseRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // location[1] is the header's top edge on screen. Example with a 100 px top bar, 0
            // padding and a 300 px header: a top at -250 gives abs(-350) = 350 > 300, so the bar
            // shows. A top at 150 gives 50, so the bar is hidden.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Show the compact top bar once the info header has scrolled out from under it
                infoHeader?.let {
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)
                    val y = abs(location[1] - mViewBinding.topBar.height - it.paddingBottom)
                    if (y > it.height) {
                        mViewBinding.topBarContent.visible()
                    } else {
                        mViewBinding.topBarContent.gone()
                    }
                }
            }
        })
    }

    /**
     * The popup ignores back presses and outside touches, is destroyed on dismiss and is at most
     * 360 dp wide.
     */
    private fun showSharePopup() {
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity,
               ShareType.CASE_SHARE
            ) { it, id ->
                when (it) {
                    // Option 0 loads the stored week's cover, or a bundled image when the cover is
                    // empty. It then hands the result to the mini-program share as a bitmap.
                    0 -> {
                         showSharePop {
                             caseBean?.let { bean ->
                                 Glide.with(this)
                                     .load(
                                         if (bean.cover.isNullOrEmpty()) com.pellefen.core.R.mipmap.error_1125x2046 else bean.cover)
                                     .optionalCenterCrop()
                                     .into(object : CustomTarget<Drawable>() {
                                         // The share call happens only after the image has loaded,
                                         // so a failed load sends no share.
                                         override fun onResourceReady(
                                             resource: Drawable,
                                             transition: Transition<in Drawable>?
                                         ) {
                                             WxShareUtil.shareMiniProgram(
                                                 mActivity,
                                                 "www.www.com",
                                                 WxShareUtil.curentMiniType,
                                                 42,
                                                 "",
                                                 weekCaseTip,
                                                 "",
                                                 BitmapUtil.drawableToBitmap(resource),
                                                 true
                                             )
                                         }

                                         // Left empty because no view holds the loaded drawable.
                                         override fun onLoadCleared(placeholder: Drawable?) {}
                                     })
                             }

                        }
                    }

                    // Option 2 shows a toast 500 ms later, posted through the share icon's
                    // handler.
                    2 -> {
                        mViewBinding.shareIcon.postDelayed({
                            toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                        }, 500)
                    }
                }

            }).show()
    }

    /**
     * startTime is reset on each resume, and the event is sent with equal start and end times. The
     * event sent in onStop then carries the full visible span.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        Track.getInstance().track(startTime,startTime, TrackEvent.PREVIEW,"week_case_list_page","0").requestTrack()
    }

    override fun onStop() {
        super.onStop()
        endTime = System.currentTimeMillis()
        Track.getInstance().track(startTime,endTime, TrackEvent.PREVIEW,"week_case_list_page","0").requestTrack()
    }

    /**
     * Inflated lazily from this activity's layoutInflater the first time the base class reads it.
     */
    override val mViewBinding: ActivityWeekCaseListLayoutBinding by lazy {
        ActivityWeekCaseListLayoutBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            val bundle = getDefaultOptions(context)
            val intent = Intent(context, WeekCaseListActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
    }
}
