/*
 * Shows one case (work) detail page, loaded by the id in the launch intent and optionally by a
 * content year and week. Each emission of workDetailData rebuilds every section: each setter
 * returns early and leaves its section hidden when its data is empty, and moduleTitleIsVisible
 * must run after them because it builds the floor indicator from which module titles ended up
 * visible. A drawer-style scroll view drives the top bar's colours, the expanded media pager and
 * the floor selection, and scrollByDistance turns a view's screen position into a scroll offset
 * for floors, the catalogue and the comment icon. Like, star, follow, delete, comment and
 * designer-appointment actions go to the view model, and the comment popup keeps an unsent draft
 * in lastMsg and lastId between openings.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackEvent
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.invisible
import com.pellefen.core.utils.isVisible
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setAdapter
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.showErrorLayout
import com.pellefen.core.utils.sp2px
import com.pellefen.core.utils.visible
import com.zhpan.bannerview.BaseBannerAdapter

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.CaseDetailV3LayoutBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.designer.DesignerActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.main.userFollowBtnStatus
import uni.UNI6E20F6C.ui.newhome.AttachMenuPopup
import uni.UNI6E20F6C.ui.other.login.bean.ToLoginParamsBean
import uni.UNI6E20F6C.ui.works.v2_4.WorkPictureUtil
import uni.UNI6E20F6C.ui.works.v2_4.adapter.CaseTextMixingAdapter
import uni.UNI6E20F6C.ui.works.v2_4.adapter.NewWorkDetailAdapter
import uni.UNI6E20F6C.ui.works.v2_4.bean.CatalogueBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.SimilarWorkBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.SpaceBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.UserBean
import uni.UNI6E20F6C.ui.works.v2_4.popup.WorkCataloguePopup
import uni.UNI6E20F6C.ui.works.v3_1.adapter.CaseAwardAdapter
import uni.UNI6E20F6C.ui.works.v3_1.adapter.ConstructionProcessAdapter
import uni.UNI6E20F6C.ui.works.v3_1.adapter.DesignThemeAdapter
import uni.UNI6E20F6C.ui.works.v3_1.adapter.OwnerDemandAndLightAdapter
import uni.UNI6E20F6C.ui.works.v3_1.adapter.OwnerEvaluatePicAdapter
import uni.UNI6E20F6C.ui.works.v3_1.adapter.OwnerInfoAdapter
import uni.UNI6E20F6C.ui.works.v3_1.adapter.SimilarCaseAdapter
import uni.UNI6E20F6C.ui.works.v3_1.adapter.StringIndicatorAdapter
import uni.UNI6E20F6C.ui.works.v3_1.bean.BeforeAfter
import uni.UNI6E20F6C.ui.works.v3_1.bean.CaseDetailV3Bean
import uni.UNI6E20F6C.ui.works.v3_1.bean.DesignTheme
import uni.UNI6E20F6C.ui.works.v3_1.bean.Equirement
import uni.UNI6E20F6C.ui.works.v3_1.bean.Gap
import uni.UNI6E20F6C.ui.works.v3_1.bean.OwnerInfo
import uni.UNI6E20F6C.ui.works.v3_1.bean.ProcessPic
import uni.UNI6E20F6C.ui.works.v3_1.bean.UserOwnerEvaluateVo
import uni.UNI6E20F6C.ui.works.v3_1.detail.ProcessDetailActivity
import uni.UNI6E20F6C.ui.works.v3_1.detail.TopDetailActivity
import uni.UNI6E20F6C.ui.works.v3_1.fragment.BeforeAfterFragment
import uni.UNI6E20F6C.ui.works.v3_1.fragment.CaseTopFragment
import uni.UNI6E20F6C.ui.works.v3_1.popup.BottomTextAndImagePopup
import uni.UNI6E20F6C.ui.works.v3_1.popup.BottomTextPopup
import uni.UNI6E20F6C.ui.works.v3_5.WeekCaseListActivity
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.BottomMenuLeftType
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener
import uni.UNI6E20F6C.widget.DrawerNestedScrollView
import uni.UNI6E20F6C.widget.LeftSpaceDecoration
import uni.UNI6E20F6C.widget.TopSpaceDecoration
import uni.UNI6E20F6C.widget.comment.CommentClickUtil
import uni.UNI6E20F6C.widget.comment.InputPopup
import uni.UNI6E20F6C.widget.xpop.AppointDesignerPopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

class CaseDetailV3Activity : BaseActivity<CaseDetailV3ViewModel, CaseDetailV3LayoutBinding>() {
    override val mViewBinding: CaseDetailV3LayoutBinding by viewBindings<CaseDetailV3LayoutBinding>()

    /**
     * Filled together by initTopVp, so titles[i] labels fragments[i]; the page-change callback
     * indexes fragments by the selected position.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    /**
     * Floor titles and, in indicatorView, the module title views they jump to; both are rebuilt in
     * moduleTitleIsVisible with matching indices, so a floor's position is also its anchor view's
     * position.
     */
    private val indicatorList = mutableListOf<String>()

    //楼层所对应的view集合
    private val indicatorView = mutableListOf<View>()

    /**
     * One adapter instance is reused across reloads and only gets its list replaced.
     */
    private val stringIndicatorAdapter by lazy { StringIndicatorAdapter(mActivity) }

    /**
     * Read from the "idKey" extra and "" when absent; every view model call and both tracking
     * calls use it.
     */
    val workId by lazy { intent.getStringExtra("idKey") ?: "" }
    /**
     * Set only by the four-argument start; when either this or contentWeek is empty, the plain
     * detail request is used.
     */
    private val contentYear by lazy { intent.getStringExtra(CONTENT_YEAR) ?: "" }

    private val contentWeek by lazy { intent.getStringExtra(CONTENT_WEEK) ?: "" }

    //目录
    private val catalogueList = mutableListOf<CatalogueBean>()

    //作品标签
    private val awardAdapter by lazy { CaseAwardAdapter() }
    private val ownerInfoAdapter by lazy { OwnerInfoAdapter() }

    //设计亮点
    private val designLightAdapter by lazy { DesignThemeAdapter(mActivity) }

    //文字混搭图
    private val caseTextMixingAdapter by lazy { CaseTextMixingAdapter(mActivity) }

    //图片混搭
    private val backPicAdapter by lazy { NewWorkDetailAdapter() }

    //业主评价图片
    private val ownerEvaluatePicAdapter by lazy { OwnerEvaluatePicAdapter(mActivity) }

    //施工花絮
    private val constructionProcessAdapter by lazy { ConstructionProcessAdapter(mActivity) }

    /**
     * Draft of the comment input that was last dismissed, and the id of the comment or reply it
     * targeted; showCommentInput restores the text only when the new target matches lastId.
     */
    private var lastMsg = ""
    private var lastId = ""
    private val editPopup by lazy { AttachMenuPopup(mActivity) }
    /**
     * Null until the first detail arrives; follow, star, comment, share-report and appointment
     * handlers check it before acting.
     */
    var caseBean : CaseDetailV3Bean? = null
    /**
     * Kept so the appointment-success observer can close the popup that sent the request.
     */
    private var appointPop: BasePopupView? = null
/**
 * Non-null only while a comment input is live; onPopupDismiss clears it so the next call builds a
 * fresh popup.
 */
private var commentBottomInputPopup: InputPopup? = null
    /**
     * Holds 0 or 1: set from the detail's isFollow, from allControlStatus and flipped by the
     * follow button.
     */
    var currentFollowStatus = 0
    /**
     * Set from the login bus message and consumed once in onResume, which then opens the
     * appointment popup.
     */
    private var loginSucceedShowAppoinPop = false

    companion object {
        private const val CONTENT_YEAR = "content_year"
        private const val CONTENT_WEEK = "content_week"
        /**
         * A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is added; a null
         * id is stored as is and workId then falls back to "".
         */
        fun start(context: Context, id: String?) {
            val bundle = bundleOf(Pair("idKey", id))
            val options = getDefaultOptions(context)
            val intent = Intent(context, CaseDetailV3Activity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        /**
         * Same launch path with the year and week extras added, which switch initDate to the
         * three-argument request.
         */
        fun start(context: Context, id: String, contentYear: String, contentWeek: String) {
            val bundle = bundleOf(Pair("idKey", id), Pair(CONTENT_YEAR, contentYear), Pair(CONTENT_WEEK, contentWeek))
            val options = getDefaultOptions(context)
            val intent = Intent(context, CaseDetailV3Activity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * Back is routed through AppConst.onPushBack instead of the default handling.
     */
    override fun onBackPressed() {
        AppConst.onPushBack(mActivity)
    }

    /**
     * The four bringToFront calls run in this order so the top bar, catalogue button and floor bar
     * end up stacked above the scroll view; the loading state stays until the detail or error
     * observer calls showContent.
     */
    override fun initView() {
        setStatusBar(this)
        setLoadSir(mViewBinding.root)
        showLoading()
        mViewBinding.nestedScrollView.bringToFront()
        mViewBinding.topBar.bringToFront()
        mViewBinding.catalogueBtn.bringToFront()
        mViewBinding.indicatorRoot.bringToFront()
        //评论输入框
        initComment()
    }

    /**
     * Picks the request by whether both year and week were supplied; the login_succeed observer
     * repeats the same choice to reload after login.
     */
    override fun initDate() {
        if (contentYear.isNullOrEmpty() || contentWeek.isNullOrEmpty()) {
            mViewModel.getWorkDetailData(workId)
        } else {
            mViewModel.getWorkDetailData(workId, contentYear, contentWeek)
        }
    }

    override fun initListener() {
        // The bus message is JSON for ToLoginParamsBean; only a bean whose name equals
        // LOGIN_SUCCEED_SHOW_APPOINPOP sets the pending flag from its refresh value, and parse
        // failures are printed and otherwise ignored.
        LiveEventBus.get("login_after_params", String::class.java).observe(this, {
            if (it != null) {
                LogUtil.e("LOGIN_AFTER_PARAMS initListener() called--->" + it)
                try {
                    val bean: ToLoginParamsBean = Gson().fromJson(it, ToLoginParamsBean::class.java)
                    if (LOGIN_SUCCEED_SHOW_APPOINPOP == bean.name) {
                        loginSucceedShowAppoinPop = bean.refresh
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // After a login the detail is fetched again, which refreshes every section and the follow
        // state for the new user.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this, {
            if (contentYear.isNullOrEmpty() || contentWeek.isNullOrEmpty()) {
                mViewModel.getWorkDetailData(workId)
            } else {
                mViewModel.getWorkDetailData(workId, contentYear, contentWeek)
            }
        })
        //作品详情
        mViewModel.workDetailData.observe(this) {
            // The bottom menu, share icon and comment widget show only for approvalStatus 3; the
            // more menu hides when isInterestButton is "1", the same value that shows the follow
            // button in setUserInfo.
            showContent()
            caseBean = it
            mViewBinding.bottomMenu.setVisible(it.approvalStatus == 3)
            mViewBinding.shareIv.setVisible(it.approvalStatus == 3)
            mViewBinding.commentWidget.setVisible(it.approvalStatus == 3)
            mViewBinding.moreFl.setVisible(it.isInterestButton != "1")
            // The weekly badge needs both week and year; the week text is the week parsed to an
            // int and passed through MyUtils.getZeroInt, and the year is printed on a second line
            // under "WEEK".
            if (!TextUtils.isEmpty(it.contentWeek) && !TextUtils.isEmpty(it.contentYear)) {
                mViewBinding.weekCaseCSL.setVisible(true)
                mViewBinding.weekNumTV.text = MyUtils.getZeroInt(StringConvertUtil.parseInt(it.contentWeek))
                mViewBinding.weekYearTV.text = "WEEK\n${it.contentYear}"
            } else {
                mViewBinding.weekCaseCSL.setVisible(false)
                mViewBinding.weekNumTV.text = ""
                mViewBinding.weekYearTV.text = ""
            }
            //顶部
            initTopVp(it)
            //荣誉标签
            setAwards(it.awards)
            //用户信息
            setUserInfo(it.user, it.isInterestButton, it.isFollow)
            //房屋信息
            setHouseInfo(it)
            //业主信息
            setOwnerInfo(it.ownerInfo)
            //设计亮点
            setDesignLight(it.designTheme)
            //设计需求和设计灵感
            setOwnerDemandAndLight(it.equirement)
            //装修前后
            setBeforeAfter(it.beforeAndAfter)
            //空间展示
            setSpaceContent(it.spaces)
            //图片混搭
            setBackPic(it)
            //业主评价
            setOwnerEvaluate(it.userOwnerEvaluateVo)
            //施工花絮
            setGags(it.gags)
            //施工图
            setProcess(it.processPic)
            //相似案例
            setSimilarCase(it.similarWorks)
            //根据模块是否有内容，动态渲染"模块标题及内容"显示隐藏
            moduleTitleIsVisible(it)
            // Title text goes to both the page header and the toolbar title; the toolbar one is
            // only shown once distanceTop reports more than 0.9.
            mViewBinding.titleTv.text = it.title
            mViewBinding.toolBarTitleTV.text = it.title
            mViewBinding.endTimeTv.text = "发布于    ${it.createTime}"
        }
        //点赞收藏订阅
        mViewModel.allControlStatus.observe(this) {
            // This later status overrides currentFollowStatus taken from the detail, and the
            // follow button is redrawn from it.
            mViewBinding.bottomMenu.setLikeStatus(it.isPraise)
            mViewBinding.bottomMenu.setStarStatus(it.isFavorite)
            currentFollowStatus = it.isFollow
            userFollowBtnStatus(mViewBinding.followUser, currentFollowStatus)
        }
        //底部菜单栏数量
        mViewModel.bottomMenuInfo.observe(this) {
            // The same comment count is pushed to both the bottom menu and the comment widget so
            // they stay in step.
            mViewBinding.bottomMenu.setLikeCount(it.praiseNum)
            mViewBinding.bottomMenu.setStarCount(it.favoriteNum)
            mViewBinding.bottomMenu.setCommentCount(it.commentNum)
            mViewBinding.commentWidget.setCommentCount(it.commentNum)
        }
        //删除案例回调
        mViewModel.responseDel.observe(this) {
            // Other screens are told through the bus that this case was deleted before the page
            // leaves.
            LiveEventBus.get<Any>("delete_case_succeed").post("")
            AppConst.onPushBack(mActivity)
        }
        //点击弹出预约设计师弹层,预约成功
        mViewModel.responseAppointmentDesigner.observe(this) {
            // Only a true result counts as success; anything else leaves the appointment popup
            // open.
            if (it == true) {
                "预约成功，我们会尽快给您致电".toast()
                appointPop?.dismiss()
            }
        }
        //评论列表
        mViewModel.commentList.observe(this) {
            //评论列表回调（分页）
            mViewBinding.commentWidget.setData(it.second.children, it.first, it.second.isLastPage!!)
        }
        //网络请求错误
        mViewModel.responseError.observe(this) {
            // Only error code 10001 swaps in the error layout, whose back icon finishes the page;
            // every error still calls showContent to end the loading state.
            if (it.errCode == 10001) {
                mViewBinding.errorLayout.errorTitle.text = "案例"
                mViewBinding.errorLayout.errorBackIcon.clickWithTrigger {
                    finish()
                }
                mViewBinding.cRoot.showErrorLayout(mViewBinding.errorLayout.errorLayoutRoot)
            }
            showContent()
        }
        mViewBinding.bottomMenu.doOnClickCommentIcon {
            // Measures how far the comment widget is below the top bar; scrollByDistance scrolls
            // and returns that offset, and the input opens only on 0, meaning the widget was
            // already in place. Example: widget at y 900, bar 200, scroll view top 200 gives 500,
            // so the page scrolls and no input opens on this tap.
            val location = IntArray(2)
            mViewBinding.commentWidget.getLocationOnScreen(location)
            val distance = scrollByDistance(location[1] - getDetailTopBarHeight())
            if (0 == distance) {
                showCommentInput(null)
            }
        }
        mViewBinding.bottomMenu.doOnClickCommentEdit {
            // The left slot of the bottom menu doubles as an appointment button when its type is
            // SUBSCRIBE_TO_DESIGNER; any other type opens a top-level comment.
            if (it == BottomMenuLeftType.SUBSCRIBE_TO_DESIGNER) {
                showAppointDesignerPopup()
            }else{
                showCommentInput(null)
            }
        }
        mViewBinding.topVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only CaseTopFragment pages change the setting: the single-image page allows
                // over-scroll on the drawer and other page types turn it off.
                if (fragments[position] is CaseTopFragment) {
                    if ((fragments[position] as CaseTopFragment).fragmentType == CaseTopFragment.SINGLE_IMAGE) {
                        mViewBinding.nestedScrollView.setOverScrollEnabled(true)
                    } else {
                        mViewBinding.nestedScrollView.setOverScrollEnabled(false)
                    }
                }
            }
        })
        // catalogueList is filled by setSpaceContent, so a case with no spaces never opens the
        // catalogue.
        mViewBinding.catalogueBtn.setOnClickListener {
            if (catalogueList.isNotEmpty()) showCatalogue()
        }
        mViewBinding.backFl.clickWithTrigger {
            AppConst.onPushBack(mActivity)
        }
        mViewBinding.closeIv.clickWithTrigger {
            mViewBinding.nestedScrollView.setExpand(true)
        }
        mViewBinding.shareFl.clickWithTrigger {
            showSharePopup()
        }
        mViewBinding.bottomMenu.doOnClickLikeIcon {
            // Target type 2 is passed with 1 when the icon turned on and 0 when it turned off; the
            // star call also sends the cover, or "" before load.
            mViewModel.setLikeStatus(workId, 2, if (it) 1 else 0)
        }
        mViewBinding.bottomMenu.doOnClickStarIcon {
            mViewModel.setStarStatus(workId, 2, if (it) 1 else 0, caseBean?.cover ?: "")
        }
        mViewBinding.followUser.clickWithTrigger {
            caseBean?.let {
                // The status is flipped before the request and the button is redrawn only from the
                // request callback.
                currentFollowStatus = if (currentFollowStatus == 0) 1 else 0
                it.user?.userId?.let { id ->
                    mViewModel.setFollowStatus(id, currentFollowStatus) {
                        userFollowBtnStatus(mViewBinding.followUser, currentFollowStatus)
                    }
                }
            }
        }
        mViewBinding.moreFl.clickWithTrigger {
            // Anchored under the more button with a small negative vertical and positive
            // horizontal offset, and no dimmed background.
            XPopup.Builder(mActivity)
                .atView(it)
                .hasShadowBg(false)
                .offsetY(-DensityTools.dip2px(12))
                .offsetX(dp2px(3))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(editPopup)
                .show()
        }
        // Only the delete item is handled, and it asks for confirmation before workDel runs.
        editPopup.setOnItemClickListener {
            when (it) {
                "删除" -> {
                    XPopup.Builder(mActivity).asCustom(
                        CenterGeneralPopup(mActivity, title = "删除后无法恢复，是否确认？",
                            listener = object : CenterGeneralPopupListener {
                                override fun onConfirm() {
                                    mViewModel.workDel(workId)
                                }
                            }
                        )
                    ).show()
                }
            }
        }
        mViewBinding.nestedScrollView.setOnDrawerNestedScrollViewListener(object : DrawerNestedScrollView.OnDrawerNestedScrollViewListener {
            // Past 0.9 the top bar turns white with dark icons and shows the toolbar title and
            // floor bar; below it the bar goes transparent with white icons. blackAlpha follows
            // reveresDistance on every call, and the week badge is swapped only for cases that
            // have both week and year.
            override fun distanceTop(distance: Float, reveresDistance: Float, isScrollUp: Boolean) {
                val drawable = mViewBinding.backIv.drawable
                mViewBinding.blackAlpha.alpha = reveresDistance
                if (distance > 0.9) {
                    drawable.setTint(resources.getColor(R.color.black_101))
                    mViewBinding.shareIv.setImageResource(R.mipmap.ic_share_icon_black)
                    mViewBinding.moreIv.setImageResource(R.mipmap.edit_more_black_icon)
                    mViewBinding.topBar.setBackgroundColor(mActivity.resources.getColor(R.color.white))
                    mViewBinding.toolBarTitleTV.visible()
                    mViewBinding.indicatorRoot.visible()
                    if (caseBean?.contentWeek.isNullOrEmpty().not() && caseBean?.contentYear.isNullOrEmpty().not())
                        mViewBinding.weekCaseCSL.gone()
                } else {
                    drawable.setTint(resources.getColor(R.color.white))
                    mViewBinding.shareIv.setImageResource(R.mipmap.ic_share_icon_white)
                    mViewBinding.moreIv.setImageResource(R.mipmap.edit_more_white_icon)
                    mViewBinding.topBar.setBackgroundColor(mActivity.resources.getColor(R.color.transparent))
                    mViewBinding.toolBarTitleTV.invisible()
                    mViewBinding.indicatorRoot.gone()
                    if (caseBean?.contentWeek.isNullOrEmpty().not() && caseBean?.contentYear.isNullOrEmpty()
                            .not()
                    ) mViewBinding.weekCaseCSL.visible()
                }
            }

            // Collapsed means the media view took over: back and share hide, close and picture
            // count show, the top pager is removed, the bottom menu slides down by its height and
            // the catalogue button slides left by its width. Expanding reverses this and scrolls
            // pictureRlv back to its first row.
            override fun onIsExpand(isExpand: Boolean) {
                mViewBinding.backFl.setInvisible(!isExpand)
                mViewBinding.shareFl.setInvisible(!isExpand)
                mViewBinding.closeIv.setInvisible(isExpand)
                mViewBinding.pictureNum.setInvisible(isExpand)
                mViewBinding.topVp.setGone(!isExpand)
                // The top tab strip is only touched when initTopVp found more than one page; with
                // one page it stays gone.
                if (isShowTopIndicator) mViewBinding.magicIndicator.setGone(!isExpand)
                if (!isExpand) {
                    mViewBinding.bottomMenu.animate().translationY(mViewBinding.bottomMenu.height.toFloat()).start()
                    mViewBinding.catalogueBtn.animate().translationX(-mViewBinding.catalogueBtn.width.toFloat()).start()
                } else {
                    mViewBinding.bottomMenu.animate().translationY(0f).start()
                    mViewBinding.catalogueBtn.animate().translationX(0f).start()
                    mViewBinding.pictureRlv.smoothScrollToPosition(0)
                }
            }
        })

        mViewBinding.weekCaseCSL.clickWithTrigger {
            WeekCaseListActivity.start(mActivity)
        }
    }

    private fun setSimilarCase(similarWorks: MutableList<SimilarWorkBean>?) {
        // Shows at most the first 8 similar works in a horizontal list; a new adapter is made per
        // call, while the decoration is added only when none exists, so reloads don't stack
        // spacing.
        if (similarWorks.isNullOrEmpty()) return
        mViewBinding.otherCaseRoot.visible()
        SimilarCaseAdapter(mActivity).run similarAdapter@{
            mViewBinding.otherCaseRlv.run {
                setLayoutManager(
                    LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                )
                adapter = this@similarAdapter
                setHasFixedSize(true)
            }
            setList(similarWorks.take(8))
            if (mViewBinding.otherCaseRlv.itemDecorationCount == 0) {
                mViewBinding.otherCaseRlv.addItemDecoration(LeftSpaceDecoration(10))
            }
        }
    }

    private fun moduleTitleIsVisible(it: CaseDetailV3Bean?) {
        // The design title hides only when the theme, the requirement list and the before/after
        // list are all empty; the construction title needs both gags and process pictures missing.
        mViewBinding.designModuleTitle.setGone(it?.designTheme == null && it?.equirement.isNullOrEmpty() && it?.beforeAndAfter.isNullOrEmpty())
        mViewBinding.spaceTitle.setGone(it?.spaces.isNullOrEmpty())
        mViewBinding.ownerEvaluateTitle.setGone(it?.userOwnerEvaluateVo == null)
        mViewBinding.constructionTitle.setGone(it?.gags == null && it?.processPic.isNullOrEmpty())
        //楼层赋值
        indicatorList.clear()
        indicatorView.clear()
        // Floors are added in a fixed page order and only for visible titles. Example: with no
        // spaces and no owner evaluation, the floors are design then construction, at indices 0
        // and 1.
        if (mViewBinding.designModuleTitle.isVisible()) {
            indicatorList.add("设计亮点")
            indicatorView.add(mViewBinding.designModuleTitle)
        }
        if (mViewBinding.spaceTitle.isVisible()) {
            indicatorList.add("空间展示")
            indicatorView.add(mViewBinding.spaceTitle)
        }
        if (mViewBinding.ownerEvaluateTitle.isVisible()) {
            indicatorList.add("业主评价")
            indicatorView.add(mViewBinding.ownerEvaluateTitle)
        }
        if (mViewBinding.constructionTitle.isVisible()) {
            indicatorList.add("施工花絮")
            indicatorView.add(mViewBinding.constructionTitle)
            // The construction block is made invisible rather than gone, so it keeps its space
            // when empty.
            mViewBinding.constructionParentRoot.visible()
        } else {
            mViewBinding.constructionParentRoot.invisible()
        }
        // With no floors the method returns here, before the adapter, the tap handler or the
        // scroll listener are set up.
        isShowIndicator = indicatorList.isNotEmpty()
        //楼层标题赋值
        if (!isShowIndicator) return
        // Without an item animator, selection changes redraw the titles without the default change
        // animation.
        mViewBinding.indicatorRlv.setItemAnimator(null)
        mViewBinding.indicatorRlv.run {
            setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            adapter = stringIndicatorAdapter
            setHasFixedSize(true)
        }
        stringIndicatorAdapter.setList(indicatorList)
        // The cache is sized to the floor count so every title view stays bound while the list
        // scrolls.
        mViewBinding.indicatorRlv.setItemViewCacheSize(indicatorList.size)
        if (mViewBinding.indicatorRlv.itemDecorationCount == 0) {
            mViewBinding.indicatorRlv.addItemDecoration(LeftSpaceDecoration(35))
        }
        // The first floor starts out selected.
        if (indicatorList.isNotEmpty() && indicatorView.isNotEmpty()) {
            stringIndicatorAdapter.setDefSelect(0)
        }
        stringIndicatorAdapter.setOnItemSelected { p, _ ->
            val location = IntArray(2)
            // Tapping a floor scrolls its title view to just under the top bar, through the same
            // offset logic as the catalogue.
            indicatorView[p].getLocationOnScreen(location)
            scrollByDistance(location[1] - getDetailTopBarHeight())
        }

        mViewBinding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            indicatorView.forEachIndexed { index, view ->
                val viewIsTop = getViewIsTop(view)
                // Every floor whose title has reached the bar gets selected in turn, so after the
                // loop the lowest floor already scrolled past is the selected one; each such floor
                // also starts a smooth scroll of the floor list.
                if (viewIsTop <= 0) {
                    stringIndicatorAdapter.setDefSelect(index)
                    if (mViewBinding.indicatorRlv.layoutManager != null) {
                        // 实例化可控制的平滑滚动类
                        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(mViewBinding.indicatorRlv.context) {
                            // 返回：滑过1px时经历的时间(ms)。
                            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                                // Milliseconds per pixel is 150 divided by the screen dpi; at 480
                                // dpi that is 0.3125 ms, so 320 px takes about 100 ms.
                                return 150f / displayMetrics?.densityDpi!!
                            }

                            override fun getVerticalSnapPreference(): Int {
                                // SNAP_TO_START lines the target up with the start edge; for this
                                // horizontal list the horizontal preference below is the one that
                                // applies.
                                return SNAP_TO_START
                                // 将目标条目对齐到与屏幕顶部对齐的位置
                            }

                            override fun getHorizontalSnapPreference(): Int {
                                return SNAP_TO_START
                            }
                        }
                        smoothScroller.targetPosition = index
                        // 设置从哪个条目开始滚动
                        mViewBinding.indicatorRlv.layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }
                // At the very bottom the last floor is selected even when its title never reached
                // the bar.
                if (index == indicatorView.size - 1 && mViewBinding.nestedScrollView.isNestedScrollBottom()) {
                    stringIndicatorAdapter.setDefSelect(index)
                }
            }
        }
    }

    /**
     * view 顶部距离顶部栏和楼层栏底部的距离
     */
    private fun getViewIsTop(view: View): Int {
        // Unlike getDetailTopBarHeight, this always adds the floor bar's height. Example: title at
        // y 500, top bar 150 and floor bar 100 give 250, so the floor is not yet reached; 0 or
        // less counts as reached.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val topHeight = mViewBinding.topBar.height + mViewBinding.indicatorRoot.height
        return location[1] - topHeight
    }

    /**
     * 0 doubles as "not measured", so the scroll view's screen top is read on the first scroll and
     * then reused.
     */
    private var nestedScrollViewTop = 0
    /**
     * dy 距离目标view顶部距离
     * return dy 偏移量
     */
    private fun scrollByDistance(dy: Int): Int {
        //只第一次调用方法时获取一次位置，减少每次计算消耗
        if (nestedScrollViewTop == 0) {
            val location = IntArray(2)
            mViewBinding.nestedScrollView.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        //实际需要滚动的距离
        val scrolledY = dy - nestedScrollViewTop
        // The caller's value is the target's screen y minus the bar height; subtracting the scroll
        // view's own screen top gives the content offset. Example: title at 1200, bar 200, scroll
        // view top 80 gives 920, applied as a fling and an 800 ms smooth scroll; 0 means no scroll
        // and is returned to the caller.
        if (scrolledY != 0) {
            mViewBinding.nestedScrollView.fling(scrolledY)
            mViewBinding.nestedScrollView.smoothScrollBy(0, scrolledY, 800)
        }
        return scrolledY
    }

    private fun initComment() {
        // The same listener is given to the util and to the comment widget: tapping a reply or a
        // comment opens the input aimed at it, and the edit area opens a top-level comment.
        val util = CommentClickUtil()
        val commentClickListener = object : CommentClickUtil.CommentClickInterface {
            override fun commentChildItemClick(item: CommentListBean.Data.Children.ReplyResp, commentId: String) {
                showCommentInput(item)
            }

            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
                showCommentInput(item)
            }

            override fun avatarClick(userId: String) {
                // Comment avatars open DesignerNewActivity, while the author header in setUserInfo
                // opens DesignerActivity.
                DesignerNewActivity.start(mActivity, userId)
            }

            override fun clickCommentEdit() {
                showCommentInput(null)
            }
        }
        util.setCommentClickListener(commentClickListener)
        mViewBinding.commentWidget.setCommentClickListener(commentClickListener)
    }

    private fun setOwnerDemandAndLight(equirement: MutableList<Equirement>?) {
        if (equirement.isNullOrEmpty()) return
        mViewBinding.ownerDemandAndLightRoot.visible()
        // dictType 1 entries feed the owner demand list and 2 the design inspiration list; any
        // other type is dropped, and each list gets its own adapter instance.
        val ownerDemandList = equirement.filter { it.dictType == 1 }
        val designLightList = equirement.filter { it.dictType == 2 }
        if (ownerDemandList.isNotEmpty()) {
            val ownerDemandAdapter = OwnerDemandAndLightAdapter()
            mViewBinding.ownerDemandRoot.visible()
            mViewBinding.ownerDemandRlv.run {
                setLayoutManager(
                    LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.VERTICAL, false
                    )
                )
                adapter = ownerDemandAdapter
                setHasFixedSize(true)
            }
            ownerDemandAdapter.setList(ownerDemandList)
            if (mViewBinding.ownerDemandRlv.itemDecorationCount == 0) {
                mViewBinding.ownerDemandRlv.addItemDecoration(TopSpaceDecoration(19))
            }
        }
        if (designLightList.isNotEmpty()) {
            val designLightAdapter = OwnerDemandAndLightAdapter()
            mViewBinding.designLightRoot.visible()
            mViewBinding.designLightRlv.run {
                setLayoutManager(
                    LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.VERTICAL, false
                    )
                )
                adapter = designLightAdapter
                setHasFixedSize(true)
            }
            designLightAdapter.setList(designLightList)
            if (mViewBinding.designLightRlv.itemDecorationCount == 0) {
                mViewBinding.designLightRlv.addItemDecoration(TopSpaceDecoration(19))
            }
        }
    }

    private fun setProcess(processPics: MutableList<ProcessPic>?) {
        // Only the first two process entries are laid out, and the first one picks the layout: no
        // typeName means one image plus a picture count, otherwise a list of up to two entries.
        // Every tap opens ProcessDetailActivity with the full original list.
        if (processPics.isNullOrEmpty()) return
        mViewBinding.constructionProcessRoot.visible()
        processPics.take(2).run processList@{
            if (this.isNotEmpty()) {
                val processItem = this.first()
                mViewBinding.constructionProcessRlv.setGone(processItem.typeName.isNullOrEmpty())
                mViewBinding.constructionProcessSingleIv.setGone(processItem.typeName.isNullOrEmpty().not())
                mViewBinding.constructionProcessNum.setGone(processItem.typeName.isNullOrEmpty().not())
                if (processItem.typeName.isNullOrEmpty()) {
                    mViewBinding.constructionProcessSingleIv.loadImage(mActivity, if (processItem.pics.isNullOrEmpty()) "" else processItem.pics.first())
                    // The count is the first entry's picture count, shown over its first picture.
                    mViewBinding.constructionProcessNum.text = processItem.pics?.size.toString()
                    mViewBinding.constructionProcessSingleIv.clickWithTrigger {
                        ProcessDetailActivity.start(mActivity, processPics)
                    }
                } else {
                    constructionProcessAdapter.run processAdapter@{
                        mViewBinding.constructionProcessRlv.run {
                            setLayoutManager(
                                LinearLayoutManager(
                                    this.context,
                                    LinearLayoutManager.VERTICAL, false
                                )
                            )
                            adapter = this@processAdapter
                            setHasFixedSize(true)
                        }
                        setList(this@processList)
                        registerRootItemClick {
                            ProcessDetailActivity.start(mActivity, processPics)
                        }
                    }
                }
                // "Look more" is wired only when at least one entry exists and also gets the full
                // list.
                mViewBinding.lookMoreLl.clickWithTrigger {
                    ProcessDetailActivity.start(mActivity, processPics)
                }
            }
        }

    }

    private fun setGags(gags: Gap?) {
        // The banner is tied to the page lifecycle, given an adapter that loads each URL into the
        // item_case_detail_top image and built with create() before refreshData supplies the
        // pictures.
        if (gags == null) return
        mViewBinding.constructionRoot.visible()
        // The gags typeName serves as the construction section subtitle.
        mViewBinding.constructionSubTitle.text = gags.typeName
        mViewBinding.constructionBanner.run {
            registerLifecycleObserver(lifecycle)
            setAdapter(object : BaseBannerAdapter<String>() {
                override fun bindData(holder: com.zhpan.bannerview.BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
                    holder.findViewById<ImageView>(R.id.bannerImg).loadImage(mActivity, data)
                }

                override fun getLayoutId(viewType: Int) = R.layout.item_case_detail_top
            })
            create()
        }
        mViewBinding.constructionBanner.refreshData(gags.pics)
    }

    private fun setOwnerEvaluate(userOwnerEvaluateVo: UserOwnerEvaluateVo?) {
        if (userOwnerEvaluateVo == null) return
        mViewBinding.ownerEvaluateRoot.visible()
        mViewBinding.ownerEvaluateNickName.text = userOwnerEvaluateVo.nickName
        mViewBinding.ownerEvaluateTime.text = userOwnerEvaluateVo.commentDate
        mViewBinding.ownerEvaluateAvatar.loadCircleImage(mActivity, userOwnerEvaluateVo.imgUrl, R.drawable.normal_avatar, errorImg = R.drawable.normal_avatar)
        if (!userOwnerEvaluateVo.content.isNullOrEmpty()) {
            // Runs in post so the text view has been laid out and has a real width; setShowWidth
            // has to come before setContent so the collapsed text is measured against that width.
            mViewBinding.ownerEvaluateContentTv.post {
                mViewBinding.ownerEvaluateContentTv.setShowWidth(mViewBinding.ownerEvaluateContentTv.width)
                mViewBinding.ownerEvaluateContentTv.setContent(userOwnerEvaluateVo.content)
            }
        } else {
            mViewBinding.ownerEvaluateContentTv.post {
                mViewBinding.ownerEvaluateContentTv.setShowWidth(mViewBinding.ownerEvaluateContentTv.width)
                mViewBinding.ownerEvaluateContentTv.setContent("")
            }
        }
        // The file list is hidden when empty and only bound when it has entries; its spacing
        // decoration is added once.
        mViewBinding.ownerEvaluatePictureRlv.setVisible(!userOwnerEvaluateVo.fileList.isNullOrEmpty())
        if (!userOwnerEvaluateVo.fileList.isNullOrEmpty()) {
            ownerEvaluatePicAdapter.run picAdapter@{
                mViewBinding.ownerEvaluatePictureRlv.run {
                    setLayoutManager(LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false))
                    adapter = this@picAdapter
                    setHasFixedSize(true)
                }
                setList(userOwnerEvaluateVo.fileList)
                if (mViewBinding.ownerEvaluatePictureRlv.itemDecorationCount == 0) {
                    mViewBinding.ownerEvaluatePictureRlv.addItemDecoration(LeftSpaceDecoration(2))
                }
            }
        }
        // Tapping the collapsed evaluation opens a bottom popup with the full text and the
        // evaluation's files.
        mViewBinding.ownerEvaluateContentTv.setInterceptListener {
            showPopup(
                BottomTextAndImagePopup(
                    mActivity, "业主评价", userOwnerEvaluateVo.content.orEmpty(),
                    userOwnerEvaluateVo
                )
            )
        }
        // fileType 2 counts as a picture and fileType 1 as a video. A tap passes mode 3 for a
        // video and 1 otherwise, along with the tapped video's URL (else the first video URL)
        // and all picture URLs.
        val listPic = userOwnerEvaluateVo.fileList?.filter { it.fileType == 2 }?.map { it.url ?: "" } ?: arrayListOf()
        val listVideo = userOwnerEvaluateVo.fileList?.filter { it.fileType == 1 }?.map { it.url ?: "" } ?: arrayListOf()
        ownerEvaluatePicAdapter.setOnItemClickListener { ownerEvaluateFileBean, _ ->
            TopDetailActivity.start(mActivity, if (ownerEvaluateFileBean.fileType == 1) 3 else 1, -1, if (ownerEvaluateFileBean.fileType == 1) ownerEvaluateFileBean.url else listVideo.firstOrNull(), null, listPic)
        }

    }

    private fun setBackPic(bean: CaseDetailV3Bean?) {
        if (bean == null) return
        mViewBinding.pictureRlv.run {
            setLayoutManager(LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false))
            adapter = backPicAdapter
            setHasFixedSize(true)
        }
        // The list comes from WorkPictureUtil.mergeAndSplitFiles over the spaces, with a 360 dp
        // cover image set as the header row.
        backPicAdapter.setList(WorkPictureUtil.mergeAndSplitFiles(bean.spaces))
        backPicAdapter.setHeaderView(createCoverImage(bean.cover))

    }

    private fun setSpaceContent(mutableList: MutableList<SpaceBean>?) {
        if (mutableList.isNullOrEmpty()) return
        mViewBinding.contentRlv.run {
            setLayoutManager(LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false))
            adapter = caseTextMixingAdapter
            setHasFixedSize(true)
        }
        catalogueList.clear()
        // Catalogue entries copy each space's name and id and number them from 1 in list order;
        // showCatalogue later matches them back by name.
        mutableList.forEachIndexed { index, it -> catalogueList.add(CatalogueBean(it.spaceName, it.spaceId, index + 1)) }
        caseTextMixingAdapter.setList(mutableList)
    }

    private fun setBeforeAfter(beforeAfter: MutableList<BeforeAfter>?) {
        if (beforeAfter.isNullOrEmpty()) return
        mViewBinding.beforeAfterRoot.visible()
        val mutableList = mutableListOf<Fragment>()
        val pageList = mutableListOf<String>()
        beforeAfter.forEach {
            // Type 1 becomes a before page and every other type an after page, in list order; both
            // use the same "Before - After" bottom popup for expanded text.
            if (it.type == 1) {
                mutableList.add(BeforeAfterFragment.newInstance(it.pics, it.renovation, "装修前", { title, text ->
                    val popup = BottomTextPopup(mActivity, "Before - After", title, text)
                    showPopup(popup)
                }))
                pageList.add("装修前")
            } else {
                mutableList.add(
                    BeforeAfterFragment.newInstance(
                        it.pics, it.renovation, "装修后",
                        { title, text ->
                            val popup = BottomTextPopup(mActivity, "Before - After", title, text)
                            showPopup(popup)
                        })
                )
                pageList.add("装修后")
            }
        }
        mViewBinding.beforeAfterVp.setAdapter(mActivity, mutableList)
        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = pageList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = pageList[index]
                simplePagerTitleView.normalColor = simplePagerTitleView.resources.getColor(R.color.font_common_24)
                simplePagerTitleView.selectedColor = simplePagerTitleView.resources.getColor(R.color.black_101)
                simplePagerTitleView.setOnClickListener { mViewBinding.beforeAfterVp.currentItem = index }
                return simplePagerTitleView
            }

            // No indicator line is drawn; only the title colours mark the selected page.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        mViewBinding.beforeAfterIndicator.navigator = commonNavigator
        //样式2 + divider 样式
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A zero-width divider keeps SHOW_DIVIDER_MIDDLE from adding visible space between titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return this@CaseDetailV3Activity.dp2px(0)
            }
        }
        mViewBinding.beforeAfterVp.bindMagicIndicator(mViewBinding.beforeAfterIndicator)
    }

    private fun setDesignLight(designTheme: DesignTheme?) {
        if (designTheme == null) return
        mViewBinding.designRoot.visible()
        mViewBinding.designBanner.run {
            // The banner uses the shared designLightAdapter and is tied to the page lifecycle
            // before create().
            registerLifecycleObserver(lifecycle)
            setAdapter(designLightAdapter)
            create()
        }
        mViewBinding.designContentTitle.text = designTheme.designTheme
        // The expandable text is hidden when there is no theme content; it is filled after layout
        // so its width is known, and tapping it opens the full theme in a bottom popup.
        mViewBinding.designExpandTv.setGone(designTheme.designThemeContent.isNullOrEmpty())
        mViewBinding.designExpandTv.post {
            mViewBinding.designExpandTv.setShowWidth(mViewBinding.designExpandTv.width)
            mViewBinding.designExpandTv.setContent(designTheme.designThemeContent.orEmpty())
        }
        mViewBinding.designExpandTv.setInterceptListener {
            val popup = BottomTextPopup(
                mActivity,
                "设计亮点",
                designTheme.designTheme.orEmpty(),
                designTheme.designThemeContent.orEmpty(),
            )
            showPopup(popup)
        }

        // With pictures the title and text are white over the dark designBlackAlpha overlay;
        // without them they are black over the placeholder background.
        mViewBinding.designContentTitle.setTextColor(if (designTheme.pics.isNullOrEmpty()) resources.getColor(R.color.black_101) else resources.getColor(R.color.white))
        mViewBinding.designExpandTv.setTextColor(if (designTheme.pics.isNullOrEmpty()) resources.getColor(R.color.black_101) else resources.getColor(R.color.white))
        mViewBinding.designBlackAlpha.setGone(designTheme.pics.isNullOrEmpty())
        if (designTheme.pics.isNullOrEmpty()) {
            mViewBinding.designBanner.post {
                "${mViewBinding.designExpandTv.height} -- ${mViewBinding.designContentTitle.height} -- ${dp2px(138)}".logE("DEV-HEIGHT")
                // Without pictures the banner shows one placeholder image, sized after layout to
                // the collapsed text height plus the title height plus 36 dp, and page taps do
                // nothing.
                mViewBinding.designBanner.layoutParams.height =
                    mViewBinding.designExpandTv.getCloseHeight() + mViewBinding.designContentTitle.height + dp2px(36)
                mViewBinding.designBanner.refreshData(mutableListOf(R.mipmap.design_idea_bg))
                mViewBinding.designBanner.setOnPageClickListener { _, _ -> }
            }
        } else {
            mViewBinding.designBanner.refreshData(designTheme.pics)
            // With pictures a tap opens the large image viewer at the tapped page.
            mViewBinding.designBanner.setOnPageClickListener { _, p1 ->
                MyUtils.showBigImage(mActivity, designTheme.pics as ArrayList<String>, p1)
            }
        }
    }

    private fun setOwnerInfo(bean: OwnerInfo?) {
        if (bean == null) return
        mViewBinding.ownerInfoRlv.run {
            setLayoutManager(LinearLayoutManager(mActivity))
            adapter = ownerInfoAdapter
        }
        val list = mutableListOf<Pair<String, String>>()
        // Rows are added in a fixed order and only for non-empty values, with hobbies joined by
        // "、"; the section hides when no row was added. Example: age "30" and hobbies a and b give
        // two rows, the second reading "a、b".
        if (bean.family.isNullOrEmpty().not()) list.add(Pair("标签", bean.family!!))
        if (bean.age.isNullOrEmpty().not()) list.add(Pair("年龄", bean.age!!))
        if (bean.career.isNullOrEmpty().not()) list.add(Pair("职业", bean.career!!))
        if (bean.hobby.isNullOrEmpty().not()) list.add(Pair("爱好", bean.hobby!!.joinToString("、")))
        ownerInfoAdapter.run {
            setList(list)
            mViewBinding.ownerInfoRoot.setVisible(list.isNotEmpty())
            if (mViewBinding.ownerInfoRlv.itemDecorationCount == 0) {
                mViewBinding.ownerInfoRlv.addItemDecoration(TopSpaceDecoration(10))
            }
        }
    }

    private fun setHouseInfo(bean: CaseDetailV3Bean?) {
        val houseInfoList = mutableListOf<String>()
        // Non-empty style, colour, layout and area parts are joined with "·", the area getting
        // "㎡"; style "X" and area "120" give "X·120㎡". The location row shows only when realEstate
        // is set.
        if (bean?.styleLabel.isNullOrEmpty().not()) houseInfoList.add(bean?.styleLabel!!)
        if (bean?.colorLabel.isNullOrEmpty().not()) houseInfoList.add(bean?.colorLabel!!)
        if (bean?.houseLayoutName.isNullOrEmpty().not()) houseInfoList.add(bean?.houseLayoutName!!)
        if (bean?.area.isNullOrEmpty().not()) houseInfoList.add("${bean?.area}㎡")
        mViewBinding.houseLocationFl.setVisible(bean?.realEstate.isNullOrEmpty().not())
        mViewBinding.houseLocationTv.text = bean?.realEstate
        houseInfoList.logE("DEV-asdasdasdsa")
        mViewBinding.houseStyleFl.setVisible(houseInfoList.isNotEmpty())
        mViewBinding.houseStyleTv.text = houseInfoList.filter { !it.isNullOrEmpty() }.joinToString("·")
    }

    private fun setUserInfo(user: UserBean?, interestButton: String?, isFollow: String?) {
        mViewBinding.userAvatarIv.loadCircleImage(mActivity, user?.userImgUrl, R.drawable.normal_avatar, errorImg = R.drawable.normal_avatar)
        mViewBinding.userNickNameTv.stringText(user?.userName)
        mViewBinding.userJobTv.stringText(user?.job)
        mViewBinding.userTag.setGone(user?.userSign.isNullOrEmpty())
        mViewBinding.userTag.stringText(user?.userSign)
        mViewBinding.userAvatarIv.clickWithTrigger {
            DesignerActivity.start(mActivity, user?.userId ?: "")
        }
        // The follow button shows only when interestButton is "1", taking its state from isFollow;
        // otherwise it is invisible, keeping its space.
        if ("1" == interestButton) {
            mViewBinding.followUser.setVisibility(View.VISIBLE)
            currentFollowStatus = StringConvertUtil.parseInt(isFollow)
            userFollowBtnStatus(mViewBinding.followUser, currentFollowStatus)
        } else {
            mViewBinding.followUser.setVisibility(View.INVISIBLE)
        }
        // Avatar, name, job and tag all open the author's DesignerActivity, with "" when the user
        // id is missing.
        clickWithTrigger(
            mViewBinding.userAvatarIv,
            mViewBinding.userNickNameTv,
            mViewBinding.userJobTv,
            mViewBinding.userTag
        ) {
            DesignerActivity.start(mActivity, user?.userId ?: "")
        }
    }

    private fun setAwards(data: MutableList<String>?) {
        // Awards are shown in a horizontal list only when present; the spacing decoration is added
        // once.
        if (data.isNullOrEmpty()) return
        mViewBinding.awardRlv.visible()
        mViewBinding.awardRlv.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        mViewBinding.awardRlv.setAdapter(awardAdapter)
        awardAdapter.setList(data)
        if (mViewBinding.awardRlv.itemDecorationCount == 0) {
            mViewBinding.awardRlv.addItemDecoration(LeftSpaceDecoration(6))
        }
    }

    private fun initTopVp(newWorkDetailBean: CaseDetailV3Bean) {
        // Both lists are cleared first so a reload does not duplicate pages. Pages go in the order
        // video, building exterior, cover, each only when its data is non-empty; video plus cover
        // gives two pages and a visible tab strip.
        fragments.clear()
        titles.clear()
        if (!newWorkDetailBean.videoUrl.isNullOrEmpty()) {
            fragments.add(CaseTopFragment.newVideoInstance("视频", CaseTopFragment.VIDEO, newWorkDetailBean.videoUrl!!))
            titles.add("视频")
        }
        if (!newWorkDetailBean.buildPicture.isNullOrEmpty()) {
            fragments.add(CaseTopFragment.newMultipleImageInstance("建筑外观图", CaseTopFragment.MULTIPLE_IMAGE, newWorkDetailBean.buildPicture!!))
            titles.add("建筑外观图")
        }
        if (!newWorkDetailBean.cover.isNullOrEmpty()) {
            fragments.add(CaseTopFragment.newSingleImageInstance("图片", CaseTopFragment.SINGLE_IMAGE, newWorkDetailBean.cover!!))
            titles.add("图片")
        }
        mViewBinding.topVp.setAdapter(mActivity, fragments)
        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(mActivity)
                clipPagerTitleView.text = titles[index]
                // sp2px(12) is handed to textSize as a pixel value.
                clipPagerTitleView.textSize = clipPagerTitleView.sp2px(12).toFloat()
                clipPagerTitleView.setTextColor(clipPagerTitleView.resources.getColor(R.color.white))
                clipPagerTitleView.setClipColor(clipPagerTitleView.resources.getColor(R.color.black_101))
                clipPagerTitleView.clickWithTrigger {
                    mViewBinding.topVp.currentItem = index
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // The indicator is a white pill, 22 dp high with 12 dp rounding, behind the
                    // selected title.
                    lineHeight = dp2px(22).toFloat()
                    roundRadius = dp2px(12).toFloat()
                    setColors(resources.getColor(R.color.white))
                }
            }
        }
        mViewBinding.magicIndicator.navigator = commonNavigator
        //样式2 + divider 样式
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return this@CaseDetailV3Activity.dp2px(0)
            }
        }
        // A single page hides the tab strip and clears isShowTopIndicator so onIsExpand leaves it
        // hidden; any other count, zero included, keeps it.
        if (titles.size == 1) {
            mViewBinding.magicIndicator.visibility = View.GONE
            isShowTopIndicator = false
        } else {
            isShowTopIndicator = true
        }
        mViewBinding.topVp.bindMagicIndicator(mViewBinding.magicIndicator)
    }

    private var isShowIndicator = true
    /**
     * Read by onIsExpand to decide whether the top tab strip should follow the expanded state.
     */
    private var isShowTopIndicator = true


    private fun createCoverImage(cover: String?): ImageView {
        val imageView = ImageView(mActivity)
        // Full width and 360 dp high; a tap opens the image viewer with the cover alone, or ""
        // when the cover is missing.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(360))
        imageView.loadImage(mActivity, cover, R.mipmap.cover_placeholder, errorImg = R.mipmap.cover_placeholder, centerCrop = true)
        imageView.clickWithTrigger {
            MyUtils.showBigImage(mActivity, 0, arrayListOf(cover ?: ""), {}, { text, ivPlanDeteShow, resId, position -> }, "封面图片")
        }
        return imageView
    }

    val videoUrl: String? get() {
        // These getters read the current caseBean, so they return null before the detail has
        // loaded.
        return caseBean?.videoUrl
    }

    val buildPics: MutableList<String>? get() {
        return caseBean?.buildPicture
    }

    val allPics: List<String>? get() {
        // Flattens spaces to groups to files, keeping non-null URLs, then puts the cover first.
        // Example: spaces with 3 and 2 file URLs plus a cover give 6 entries; with no spaces the
        // result is the cover alone, or null without one.
        val spacesImg = caseBean?.spaces
        if (!spacesImg.isNullOrEmpty()) {
            val list = mutableListOf<String>()
            list.addAll(caseBean?.spaces
                ?.flatMap { spaceBean ->
                    val groups = spaceBean.groups ?: emptyList()
                    groups
                }
                ?.flatMap { group ->
                    val files = group.files ?: emptyList()
                    files
                }
                ?.mapNotNull { file ->
                    file.url
                } ?: emptyList())
            //集合第一张图是cover
            caseBean?.cover?.let { list.add(0, it) }
            return list
        } else if (!caseBean?.cover.isNullOrEmpty())
            return listOf(caseBean?.cover!!)
        return null
    }

    private fun showPopup(popup: BasePopupView) {
        // isDestroyOnDismiss lets each bottom text popup be built fresh per tap.
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    private fun showCommentInput(commentData: Any? = null) {
        caseBean?.let {
            val adapter = mViewBinding.commentWidget.getCommentAdapter()
            // A new popup is built only when none is live. Drafts come back when lastId matches
            // the target: a comment's commentId, a reply's replyId, or "" for a top-level comment;
            // any other case opens empty.
            if (commentBottomInputPopup == null) {
                commentBottomInputPopup = when (commentData) {
                    is CommentListBean.Data.Children -> {
                        if (lastId == commentData.commentId) {
                            InputPopup(mActivity, workId, it.title.toString(), 2, adapter, commentData = commentData, lastMsg = lastMsg)
                        } else {
                            InputPopup(mActivity, workId, it.title.toString(), 2, adapter, commentData = commentData)
                        }
                    }
                    is CommentListBean.Data.Children.ReplyResp -> {
                        if (lastId == commentData.replyId) {
                            InputPopup(mActivity, workId, it.title.toString(), 2, adapter, replyBean = commentData, lastMsg = lastMsg)
                        } else {
                            InputPopup(mActivity, workId, it.title.toString(), 2, adapter, replyBean = commentData)
                        }
                    }
                    else -> {
                        if (lastId == "") {
                            InputPopup(mActivity, workId, it.title.toString(), 2, adapter, lastMsg = lastMsg)
                        } else {
                            InputPopup(mActivity, workId, it.title.toString(), 2, adapter)
                        }
                    }
                }
            }
            // Whether the device has a navigation bar is passed on so the popup lays out above it.
            val isNavBarExist = ImmersionBar.hasNavigationBar(mActivity)
            XPopup.Builder(mActivity).setPopupCallback(object : XPopupCallBack() {
                override fun onPopupShow(popupView: BasePopupView?) {
                }

                // Saves the unsent text and target id and drops the popup reference, so the next
                // open builds a new popup that can restore that draft.
                override fun onPopupDismiss(popupView: BasePopupView?) {
                    lastMsg = commentBottomInputPopup?.getEditMsg().toString()
                    lastId = commentBottomInputPopup?.getCommentId().toString()
                    if (commentBottomInputPopup != null) {
                        commentBottomInputPopup = null
                    }
                }

            }).autoFocusEditText(true)
                .autoOpenSoftInput(true).moveUpToKeyboard(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .hasNavigationBar(isNavBarExist)
                .asCustom(commentBottomInputPopup).show()
            // After a comment is sent, the bottom menu counts are reloaded for this work (type 2)
            // so the comment number updates.
            commentBottomInputPopup?.setRefreshCommentList {
                // 刷新评论数量
                mViewModel.refreshBottomMenu(workId, 2, true)
            }
        }
    }

    private fun showCatalogue() {
        val catalogue = WorkCataloguePopup(mActivity, catalogueList)
        XPopup.Builder(this).popupPosition(PopupPosition.Left)
            .hasStatusBarShadow(false)
            .isLightStatusBar(true)
            .asCustom(catalogue).show()
        catalogue.setCatalogueClick {
            // Picks the last space whose name matches the tapped entry and scrolls its spaceName
            // view to just under the top bar.
            val indexToScrollTo = caseTextMixingAdapter.data.indexOfLast { space -> space.spaceName == it.catalogueName }
            val view = caseTextMixingAdapter.getViewByPosition(indexToScrollTo, R.id.spaceName) as TextView
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            scrollByDistance(location[1] - getDetailTopBarHeight())
        }
    }

    /**
     * Option 0 shares the cover as a mini-program card, option 1 only shows a toast, and option 2
     * shows the report notice 500 ms later, only once the detail is loaded.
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
            .asCustom(ShareBottomPopup(mActivity, ShareType.CASE_SHARE) { position, _ ->
                when (position) {
                    0 -> {
                        // Option 0 passes this activity to SharePosterLoader and hands it to
                        // showSharePop.
                        showSharePop(SharePosterLoader(this))
                    }

                    1 -> {
                        toast("朋友圈分享")
                    }

                    2 -> {
                        if (caseBean != null) {
                            mViewBinding.shareFl.postDelayed(ReportNoticeRunnable(this), 500)
                        }
                    }
                }
            }).show()

    }

    private fun getDetailTopBarHeight(): Int {
        // With the floor bar shown, the offset is the top bar plus the floor bar; otherwise a
        // fixed 60 dp stands in for it. Example: top bar 150 px and hidden floor bar give 150 +
        // dp2px(60).
        return if (mViewBinding.indicatorRoot.isVisible()) {
            mViewBinding.topBar.height + mViewBinding.indicatorRoot.height
        } else {
            mViewBinding.topBar.height + dp2px(60)
        }
    }

    override fun onResume() {
        super.onResume()
        // A preview event is sent with equal start and end times when the page resumes; onStop
        // sends the same event with the real end time.
        startTime = System.currentTimeMillis()
        Track.getInstance()
            .track(startTime, startTime, TrackEvent.PREVIEW, "case_page", workId)
            .requestTrack()
        //登录之后打开订阅弹层
        if (loginSucceedShowAppoinPop) {
            // The flag is cleared before opening so the popup appears only once per login.
            loginSucceedShowAppoinPop = false
            showAppointDesignerPopup()
        }
    }

    override fun onStop() {
        // The finish event goes out before super.onStop and carries the work id and
        // getSharingRecordsId().
        LiveEventBus.get<Any>("page_finish_key").post(Triple("work_finish_key", workId, getSharingRecordsId()))
        super.onStop()
        endTime = System.currentTimeMillis()
        Track.getInstance()
            .track(startTime, endTime, TrackEvent.PREVIEW, "case_page", workId)
            .requestTrack()
    }

    /**
     * Compared with the name of the login bus bean to decide whether to open the appointment popup
     * after login.
     */
    private val LOGIN_SUCCEED_SHOW_APPOINPOP = "loginSucceedShowAppoinPop"
    private fun showAppointDesignerPopup() {
        // Needs a loaded case; the stored account id, the author's id, name, job and avatar and
        // the activity key go to the view model, which reports whether an appointment already
        // exists. Only when it does not is the popup shown, and its reference is kept so the
        // success observer can dismiss it.
        val item = caseBean ?: return
        val activityKey = TrackUtil.getActivityKey(mActivity)
        mViewModel.userIsAppointment(
            MmkvExt.getString("accountId", "") ?: "0", "", "", item.user?.userId.orEmpty(),
            item.user?.userName.orEmpty(), item.user?.job.orEmpty(), item.user?.userImgUrl.orEmpty(), activityKey
        ) { userIsAppointment ->
            if (userIsAppointment) {
                "您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。".toast()
            } else {
                appointPop =
                    XPopup.Builder(mActivity).isViewMode(false)
                        .maxWidth(DensityTools.dip2px(360))
                        .isDestroyOnDismiss(true)
                        .isLightNavigationBar(false)
                        .isLightStatusBar(false)
                        .autoOpenSoftInput(false)
                        .shadowBgColor(Color.parseColor("#4D000000"))
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            AppointDesignerPopup(mActivity, AppointDesignerResult(this, MmkvExt.getString("accountId", "") ?: "0", item, activityKey))
                        ).apply { show() }
            }
        }
    }
}
