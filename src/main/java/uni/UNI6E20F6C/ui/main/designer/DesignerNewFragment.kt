/*
 * Shows a user profile page: a header with avatar, background, an optional looping intro video,
 * counters and designer details, above a tab strip whose pages are child fragments for the same
 * account. initView sets up the muted video, the sound toggle and the pull-down header that scales
 * the video cover. initDate builds the tabs and the app-bar fade and calls refreshData, which
 * reads the login flag from MmkvExt and asks DesignerVM for user info and creative counts. The
 * userR and responseCreative observers fill the header and keep bean and creativeBean, which
 * dealNumTxt, the follow button and the popups read later. Event-bus messages about login, profile
 * edits and uploads only set flags, and onResume or onHiddenChanged act on those flags.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.glide.GlideCircleTransform
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setAdapterInFragment
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setRoundCorner
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import java.util.regex.Matcher
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentDesingerBinding
import uni.UNI6E20F6C.databinding.ItemDesignerExcellentBinding
import uni.UNI6E20F6C.ui.coupon.CouponListActivity
import uni.UNI6E20F6C.ui.designer.DesignerVM
import uni.UNI6E20F6C.ui.designer.adapter.DesignerLabelNewdapter
import uni.UNI6E20F6C.ui.designer.fragment.DesignerAlbumFragment
import uni.UNI6E20F6C.ui.designer.fragment.DesignerCollectFragment
import uni.UNI6E20F6C.ui.designer.fragment.DesignerDynamicFragment
import uni.UNI6E20F6C.ui.designer.fragment.DesignerHomeFragment
import uni.UNI6E20F6C.ui.main.mine.bean.CreativeBean
import uni.UNI6E20F6C.ui.other.editUser.EditUserActivity
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.other.editUserBg.EditUserBgActivity
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity
import uni.UNI6E20F6C.ui.other.login.bean.ToLoginParamsBean
import uni.UNI6E20F6C.ui.other.login.bean.setNickName
import uni.UNI6E20F6C.ui.other.login.bean.setUserHead
import uni.UNI6E20F6C.ui.other.login.bean.setUserJob
import uni.UNI6E20F6C.ui.other.login.bean.setUserSex
import uni.UNI6E20F6C.ui.other.login.bean.setUserSign
import uni.UNI6E20F6C.ui.upload.edit.PopupVpBean
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.video.DesignerHeaderVideoView
import uni.UNI6E20F6C.video.VideoDesignerActivity
import uni.UNI6E20F6C.video.VolumeChangeHelper
import uni.UNI6E20F6C.widget.pop.PopDesignerBigImage
import uni.UNI6E20F6C.widget.pop.PopUpload
import uni.UNI6E20F6C.widget.xpop.DesignerExtraPop
import uni.UNI6E20F6C.widget.xpop.DesignerInfoNew1Popup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import kotlin.jvm.JvmStatic

/**
 * BaseFragment gets DesignerVM and FragmentDesingerBinding as type arguments, and through them
 * this class gets mViewModel and the mViewBinding it overrides below.
 */
class DesignerNewFragment : BaseFragment<DesignerVM, FragmentDesingerBinding>() {
    /**
     * Inflates on first access and reuses the result. layoutInflater needs the fragment attached
     * to a host, so the binding must not be read before then.
     */
    override val mViewBinding by lazy { FragmentDesingerBinding.inflate(layoutInflater) }
    /**
     * Copied from the "type" argument in initView. An empty value selects the own-page layout
     * (edit, extra and create buttons, collect tab). Any other value selects the visitor layout
     * (back and follow buttons, appointment area).
     */
    internal var designerType = ""
    /**
     * The account shown, read from the "idKey" argument and "" when it is absent. Child fragments,
     * follow calls and refreshData all use it, and an empty value also decides which count label
     * dealNumTxt chooses.
     */
    internal val accountId: String by lazy { arguments?.getString("idKey") ?: "" }
    /**
     * Read lazily from the arguments. Only the second newInstance overload stores this key, so
     * pages made by the first overload read "".
     */
    private val messageId: String by lazy { arguments?.getString("messageId") ?: "" }
    private val messageType: String by lazy { arguments?.getString("messageType") ?: "" }

    /**
     * Tab titles. They must stay index-aligned with fragments because the indicator looks up
     * titleTabs[index] and the pager shows fragments[index]. initTabAndViewPager inserts into both
     * lists at the same index.
     */
    internal val titleTabs = mutableListOf("主页", "相册", "动态")

    /**
     * Lazy, so accountId and requireActivity() are read only when the pager setup first touches
     * the list, after the arguments exist and the fragment is attached.
     */
    private val fragments: MutableList<Fragment>
            by lazy {
                mutableListOf(
                    DesignerHomeFragment.newInstance(accountId),
                    DesignerAlbumFragment.newInstance(accountId),
                    DesignerDynamicFragment.newInstance(requireActivity(), accountId)
                )
            }

    /**
     * Local copy of the mute state that picks which icon soundIV shows. Every place that changes
     * it also sets GSYVideoManager's global isNeedMute, so the flag and the player stay in step.
     */
    internal var isNoSound = true

    /**
     * Builds the static parts of the page: the audio toggle, the video and refresh callbacks, the
     * button set for own or visitor mode, the refresh-finish observer and the avatar and login
     * clicks. Loaded data is applied later by the observers in initListener.
     */
    override fun initView() {
        // A missing bundle and a missing key both give "", which means the own-page layout.
        designerType = if (arguments == null) "" else arguments?.getString("type") ?: ""
        // Created here because onDestroy calls unregisterReceiver on it. The field is lateinit, so
        // tearing down without this line having run would throw.
        volumeChangeHelper = VolumeChangeHelper(requireContext())
        volumeChangeHelper.registerVolumeChangeListener(object :
            VolumeChangeHelper.VolumeChangeListener {
            override fun onVolumeChanged(streamType: Int, volumeValue: Int) {

            }

            override fun onMuteModeOpened() {

            }

            override fun onMuteModeClosed() {

            }
        })

        // Every page starts muted: the local flag, the global player setting and the icon are all
        // set together.
        isNoSound = true

        GSYVideoManager.instance().isNeedMute = true
        mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_no_sound)

        // Flips all three mute values at once. isNeedMute lives on the GSYVideoManager instance,
        // so the toggle reaches every video that instance drives, not only the header one.
        mViewBinding.soundIV.clickWithTrigger(200) {


            if (isNoSound) {
                isNoSound = false
                GSYVideoManager.instance().isNeedMute = false
                mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_open_sound)
            } else {
                isNoSound = true
                GSYVideoManager.instance().isNeedMute = true
                mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_no_sound)
            }
        }

        // All of these callbacks only log, except onAutoComplete.
        mViewBinding.videoView.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                "onStartPrepared===>".logE();
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                "onPrepared===>".logE();
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                "onClickStartIcon===>".logE();
            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {
                "onClickStartError===>".logE();
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                "onClickStop===>".logE();
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                "onClickStopFullscreen===>".logE();
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                "onClickResume===>".logE();
            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                "onClickResumeFullscreen===>".logE();
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {
               "onClickSeekbar===>".logE();
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
                "onClickSeekbarFullscreen===>".logE();
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
               // After a run finishes, the next start seeks to position 1 rather than to a
               // position remembered by onHeaderReleased.
               mViewBinding.videoView.seekOnStart = 1;
                "onAutoComplete===>".logE();

            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
               "onEnterFullscreen===>".logE();

            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                "onQuitFullscreen===>".logE();
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
                "onQuitSmallWidget===>".logE();
            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
                "onEnterSmallWidget===>".logE();
            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
               "onTouchScreenSeekVolume===>".logE();
            }

            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
               "onTouchScreenSeekPosition===>".logE();
            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
                "onTouchScreenSeekLight===>".logE();
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
               "onPlayError===>".logE();
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                "onClickStartThumb===>".logE();
            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {
                "onClickBlank===>".logE();
            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
                "onClickBlankFullscreen===>".logE();
            }
        })
        // Own page (empty type): hide back and follow, show settings, extra and create. Visitor
        // page: the reverse.
        if (designerType.isNullOrEmpty()) {
            mViewBinding.backIcon.setGone(true)
            mViewBinding.settingIcon.setGone(false)
            mViewBinding.extraIcon.setGone(false)
            mViewBinding.createBtn.setGone(false)
            mViewBinding.followBtn.setGone(true)

        } else {
            mViewBinding.backIcon.setGone(false)
            mViewBinding.settingIcon.setGone(true)
            mViewBinding.extraIcon.setGone(true)
            mViewBinding.createBtn.setGone(true)
            mViewBinding.followBtn.setGone(false)

            // A non-empty type with no account id falls back to the own-page buttons and the
            // combined count label, and still keeps the back button.
            if (accountId.isNullOrEmpty()) {
                mViewBinding.followBtn.setGone(true)
                mViewBinding.extraIcon.setGone(false)
                mViewBinding.collectTV.text = "获赞与收藏"
                mViewBinding.createBtn.setGone(false)

            }
        }

        // Callbacks from the pull-down header. They pause the video while dragging, make the video
        // cover follow the drag, and restart playback when the header closes.
        mViewBinding.smartRefreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }

            // isDragRefreshing is set for the whole drag and cleared in onHeaderFinish. The bezier
            // wave shows only when there is no intro video: bean null gives null != true, which is
            // true, so the wave shows; a non-empty aboutVideo hides it.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                (TAG + "=======setOnMultiListener===onRefresh===>").logE();
                isDragRefreshing = true
                mViewBinding.smartHeader.setShowBezierWave((bean?.aboutVideo?.isNotEmpty() != true))
                mViewBinding.videoView.onVideoPause()
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                ("$percent=======setOnMultiListener===onHeaderMoving===>" + offset).logE();
                // Hides the seek-time text while dragging. The userR observer turns it back on
                // when a new video is set up.
                mViewBinding.videoView.setShowDragProgressTextOnSeekBar(false)


                // Passes the drag percent to viewScaleX2/viewScaleY2 and moves the cover down by
                // the header's pixel offset, so it tracks the finger. onHeaderFinish undoes both.
                mViewBinding.videoCoverCSL.viewScaleX2(percent)
                mViewBinding.videoCoverCSL.viewScaleY2(percent)

                mViewBinding.videoCoverCSL.translationY = offset.toFloat()
            }

            override fun onHeaderReleased(
                header: RefreshHeader?,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                (TAG + "=======setOnMultiListener===onHeaderReleased===>").logE();
                // Saves the current play position when the finger lifts, so a later start can
                // resume from there instead of from the beginning.
                mViewBinding.videoView.seekOnStart = mViewBinding.videoView.currentPlayer.currentPositionWhenPlaying.toLong()
            }

            override fun onHeaderStartAnimator(
                header: RefreshHeader?,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                (TAG + "=======setOnMultiListener===onHeaderStartAnimator===>").logE();
            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
                "$success ===setOnMultiListener===onHeaderFinish===>".logE();
                // Returns the cover to scale 1 and offset 0 whatever the outcome was.
                isDragRefreshing = false

                mViewBinding.videoCoverCSL.viewScaleX(1f)
                mViewBinding.videoCoverCSL.viewScaleY(1f)
                mViewBinding.videoCoverCSL.translationY = 0f

                // Playback restarts from position 1 only when the refresh succeeded and the video
                // cover is not visible. Otherwise the paused state from onRefresh is left as it
                // is.
                if (mViewBinding.videoCoverCSL.isVisible != true && success) {
                    mViewBinding.videoView.seekOnStart = 1
                    mViewBinding.videoView.startPlayLogic()
                }

            }

            override fun onFooterReleased(
                footer: RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {

            }

            override fun onFooterStartAnimator(
                footer: RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {

            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                "$percent=======setOnMultiListener===onFooterMoving===>${isDragging}====   $offset".logE();

            }

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
                "=======setOnMultiListener===onFooterFinish===>".logE();

            }
        })
        // Starts with no wave. onRefresh turns the wave on per drag when there is no video.
        mViewBinding.smartHeader.setColorSchemeResources(R.color.colorPrimary)
        mViewBinding.smartHeader.setShowBezierWave(false)
        // Pure scroll mode is the starting state. The userR observer later enables or disables
        // refresh depending on whether the user has an intro video.
        mViewBinding.smartRefreshLayout.setEnablePureScrollMode(true)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        // The view model signals the end of a load, and this stops both the refresh and the
        // load-more animations, so neither spinner is left running after a failed request.
        mViewModel.finishRefresh.observe(this) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }

        // Opens auto-login with "-1". After a login, the login_succeed event in initListener swaps
        // the page back to the logged-in layout.
        mViewBinding.goToLoginCSL.clickWithTrigger {
            SczsAutoLoginActivity.start(it.context, "-1")
        }
        // The tapped avatar view is passed as the source view of the image viewer; the cast holds
        // because this listener is attached only to userAvatar.
        mViewBinding.userAvatar.clickWithTrigger {
            showBigImagePop(it as ImageView)

        }
    }

    /**
     * Only touches the own page (empty designerType). Visitor pages stay the same whatever the
     * login state.
     */
    private fun initNoLoginView(isLogin: Boolean) {
        if (designerType.isNullOrEmpty()) {
            // Logged out: hide every identity field and action, show the login prompt, and reset
            // the texts, the counters ("0") and the images to placeholders, so data from a
            // previous session does not stay visible.
            if (!isLogin) {
                mViewBinding.jobTV.setGone(true)
                mViewBinding.userNameLl.setGone(true)
                mViewBinding.sexCSL.setGone(true)
                mViewBinding.designerTagLL.setGone(true)
                mViewBinding.blurFollowBg.setGone(true)
                mViewBinding.userProTagTV.setGone(true)
                mViewBinding.settingIcon.setGone(true)
                mViewBinding.shareIcon.setGone(true)
                mViewBinding.extraIcon.setGone(true)
                mViewBinding.createBtn.setGone(true)
                mViewBinding.excellentRV.setGone(true)
                mViewBinding.goToLoginCSL.setGone(false)
                mViewBinding.cityTV.stringText("")
                mViewBinding.serviceYearTV.stringText("")

                mViewBinding.userNameTV.stringText("")

                mViewBinding.userAvatar.setImageResource(R.mipmap.head222)
                mViewBinding.userBg.setImageResource(R.color.gray_b8c1c9)

                mViewBinding.followNumTV.stringText("0")
                mViewBinding.fansNumTV.stringText("0")
                mViewBinding.collectNumTV.stringText("0")
                // After 60 ms, if the AppBarLayout behavior has a non-zero offset, resets it to 0
                // and expands the bar, so a collapsed header opens to show the login prompt. If
                // the behavior is of another type or the offset is already 0, it does nothing.
                mViewBinding.appBar.postDelayed({
                    val behavior =
                        (mViewBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                    if (behavior is AppBarLayout.Behavior) {
                        val appBarLayoutBehavior: AppBarLayout.Behavior? =
                            behavior as AppBarLayout.Behavior?
                        if (appBarLayoutBehavior != null && appBarLayoutBehavior.topAndBottomOffset != 0) {
                            appBarLayoutBehavior.topAndBottomOffset = 0
                            mViewBinding.appBar.setExpanded(true, true)
                            LogUtil.e("mViewBinding.appBar.setExpanded(true, true)")

                        }
                    }
                },60)




            } else {

                // Logged in: restores the actions and hides the prompt. designerTagLL,
                // blurFollowBg, userProTagTV and excellentRV are left for the userR observer and
                // userFollowBtnStatus to set from data.
                mViewBinding.jobTV.setGone(false)
                mViewBinding.userNameLl.setGone(false)
                mViewBinding.sexCSL.setGone(false)
                mViewBinding.settingIcon.setGone(false)
                mViewBinding.shareIcon.setGone(false)
                mViewBinding.extraIcon.setGone(false)
                mViewBinding.createBtn.setGone(false)
                mViewBinding.goToLoginCSL.setGone(true)
            }
        }
    }

    /**
     * Written by the app-bar offset listener (true only when fully collapsed) and read by every
     * ImmersionBar setup, so returning to the page restores the status-bar font that matches the
     * bar's current position.
     */
    var statusBarDarkFont: Boolean = false
    private lateinit var volumeChangeHelper: VolumeChangeHelper
    /**
     * Set true in onRefresh and false in onHeaderFinish.
     */
    var isDragRefreshing = false
    /**
     * True while an upload reported on the "uploadnum" channel is unfinished. The create button
     * shows the upload progress popup instead of starting a new upload.
     */
    var isUploadIng = false
    /**
     * Order matters: the tabs must be built from the lazy fragments before data arrives, and the
     * app-bar listener must be in place before the first layout pass moves the bar.
     */
    override fun initDate() {
        setImmersionBarB()
        initTabAndViewPager()
        initAppBarLayout()
        refreshData()

        // For example, nowNum 2 and allNum 5 gives true, and 5 and 5 gives false. Equal counts are
        // treated as finished.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            isUploadIng = it.nowNum != it.allNum
        }
    }

    /**
     * Chooses what to load from designerType and the stored login flag. The results come back
     * through the userR and responseCreative observers, not through return values. all = true also
     * posts true on "designer_refresh_all" for any listener of that channel.
     */
    internal fun refreshData(all: Boolean = false) {
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        // localId is only logged. The requests below use the fragment's own accountId.
        val localId = MmkvExt.getString("accountId", "")
        "localId==ACCOUNT_ID==>${localId ?: 0}".logE()

        if (designerType.isNullOrEmpty()) {
            // Own page while logged out: only the layout is reset, and no request is sent.
            if (!isLogin) {
                initNoLoginView(false)
            } else {
                // Own page while logged in: user info is asked for with accountId (normally ""
                // here) and creative counts with an explicit "".
                initNoLoginView(true)
                mViewModel.getUserInfo(accountId)
                mViewModel.getCreative("")
            }
        } else {
            // Visitor page: both requests use the viewed account, whatever the login state.
            mViewModel.getUserInfo(accountId)
            mViewModel.getCreative(accountId)
        }

        if (all) {
            LiveEventBus.get<Boolean>("designer_refresh_all").post(true)
        }
    }

    /**
     * Runs on every return to the page. It restores the status bar, performs a pending reload
     * requested by REFRESH_USER or login_succeed, and restarts the header video.
     */
    override fun onResume() {
        super.onResume()

        // The same chain is used in onHiddenChanged and the app-bar listener, so the bar looks the
        // same whichever of the three ran last.
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .statusBarDarkFont(statusBarDarkFont)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init();
        // The flag is cleared before reloading, so one event causes one full reload even if
        // onResume runs again before the data arrives.
        if (refreshUser) {
            refreshUser = false

            refreshData(true)
        }


        "$TAG=======onResume===>".logE();
        // The full-screen button disables itself on click before opening the video screen. It is
        // re-enabled here so it works again after coming back.
        mViewBinding.fullPlayIV.isClickable = true
        // Only users with an intro video get a delayed clickStartIconPublic call, one second after
        // resuming.
        if (bean?.aboutVideo?.isNotEmpty() == true) {
            mViewBinding.videoView.postDelayed({
                "${mViewBinding.videoView.isInPlayingState}=======onResume===>".logE();
                mViewBinding.videoView.clickStartIconPublic ()
            }, 1000)
        }


    }

    /**
     * Pauses whatever GSYVideoManager is playing while the page is off screen. onResume starts it
     * again.
     */
    override fun onPause() {
        super.onPause()

        GSYVideoManager.onPause()
        "$TAG=======onPause()===>".logE();
    }

    /**
     * Called when a host shows or hides this fragment without pausing it, so onResume does not
     * run. On becoming visible, it reapplies the bar style and performs a full refresh every time.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(statusBarDarkFont)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init();
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>${JPushInterface.getRegistrationID(requireActivity())}")
            refreshData(true)
        }
    }

    /**
     * 1 means following, and any other value means not following. It is written only by
     * userFollowBtnStatus and read by the follow button to choose between follow and cancel.
     */
    var currentFollowStatus = 0
    /**
     * 0 until the first user info arrives, then 1 or 2 as described at the assignment.
     */
    var authentication = 0
    /**
     * The latest user info, null until userR first emits. Ask, share, more-info, extra-menu and
     * count logic all read it and skip or fall back when it is null.
     */
    var bean: UserInfoBean? = null
    /**
     * The latest creative counts, null until responseCreative emits. dealNumTxt leaves the count
     * text unchanged while it is null.
     */
    var creativeBean: CreativeBean? = null
    /**
     * The appointment popup. It is kept so the success observer can dismiss it and so a popup that
     * is still showing is reused rather than stacked.
     */
    var appointPop: BasePopupView? = null

    /**
     * URL of the intro video that was last set up. Comparing against it stops a refresh that
     * returns the same URL from restarting the player.
     */
    var playingVideoUrl = ""
    /**
     * Set from a login_after_params message and consumed by the userR observer, which opens the
     * appointment popup once after login when the viewed user is a designer.
     */
    private var loginSucceedShowAppoinPop = false
    /**
     * The name a ToLoginParamsBean must carry to set the flag above.
     */
    internal var LOGIN_SUCCEED_SHOW_APPOINPOP = "loginSucceedShowAppoinPop"
    private var popUpload: PopUpload? = null
    /**
     * Registers the event-bus, view-model and click handlers that respond to data and user actions
     * after the page is built.
     */
    override fun initListener() {
        // Only marks the page stale. The reload happens in the next onResume.
        LiveEventBus.get("REFRESH_USER", String::class.java).observe(this) {
            refreshUser = true
        }


        // A null payload is ignored. true marks a reload and shows the logged-in layout right
        // away; false shows the logged-out layout.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            it?.let {
                if (it) {
                    refreshUser = true
                   initNoLoginView(true)
                } else {
                    initNoLoginView(false)
                }
            }
        }
        // Expects JSON for ToLoginParamsBean. Malformed JSON is caught and ignored, and the flag
        // stays unchanged. For example, a name equal to LOGIN_SUCCEED_SHOW_APPOINPOP with refresh
        // true sets the flag, and the next user info for a designer opens the appointment popup.
        LiveEventBus.get("login_after_params", String::class.java).observe(this) {
            it?.let {
                try {
                    Gson().fromJson(it, ToLoginParamsBean::class.java)
                        .let { toLoginBean ->
                            if (LOGIN_SUCCEED_SHOW_APPOINPOP == toLoginBean.name) {
                                loginSucceedShowAppoinPop = toLoginBean.refresh
                            }
                        }
                } catch (e: Exception) {
                }
            }
        }


        // A profile edit reloads the header without the "designer_refresh_all" broadcast.
        LiveEventBus.get("edituser_succeed", String::class.java).observe(this) {
            it.logD()
            refreshData(false)
        }
        // A true result shows the success toast and closes the appointment popup. Any other value
        // leaves the popup open.
        mViewModel.responseAppointmentDesigner.observe(this) {
            if (it == true) {
                "预约成功，我们会尽快给您致电".toast()
                appointPop?.dismiss()
            }
        }

        // Designers get the native appointment popup, or the login screen when logged out. Anyone
        // else gets a web page opened through PoPHouseActivity with request code 1999.
        mViewBinding.askBtn.clickWithTrigger {
            if (bean?.designer == true) {
                //设计机构
                if (MmkvExt.getBoolean("isLogin1", false)) {
                    showAppointDesignerPopup()
                } else {
                    SczsAutoLoginActivity.start(
                        requireActivity(),
                        "-1"
                    )
                }

            } else {
                //个人
                val account = MmkvExt.getString("accountId", "") ?: ""
                // The payload is "viewer|viewed|yushi", encoded with URL-safe, no-wrap Base64. For
                // example, viewer "12" and id "34" give "12|34|yushi". A null bean puts the text
                // "null" in the middle.
                val param = "$account|${bean?.id}|yushi"
                val promise = NativeToJsBean(
                    content = "http://test.app.example/#/pages/designer-appointment/index?info=${
                        param.base64Encode(
                            Base64.URL_SAFE or Base64.NO_WRAP
                        )
                    }"
                )
                PoPHouseActivity.start(requireActivity(), Gson().toJson(promise), "", 1999)
            }
        }

        mViewBinding.followBtn.clickWithTrigger {
            // 1 means already following, as stored by userFollowBtnStatus. The callbacks set the
            // button to the stored state and relabel the counters.
            when (1 == currentFollowStatus) {
                true -> {
                    mViewModel.cancelFollow(accountId) {
                        userFollowBtnStatus(0)
                        dealNumTxt()
                    }
                }

                else -> {
                    mViewModel.follow(accountId) {
                        userFollowBtnStatus(1)
                        dealNumTxt()
                    }
                }
            }
        }

        // Does something only when userR has marked the page as the viewer's own
        // (IS_DESIGNER_SELF). During an upload it shows progress; otherwise designers open the
        // article editor and other users pick one file.
        mViewBinding.createBtn.clickWithTrigger {
            if (IS_DESIGNER_SELF) {
                if (isUploadIng) {
                    if (isUploadIng) {
                        popUpload = PopUpload(requireActivity())
                        popUpload?.show()
                    }
                } else {
                    MmkvExt.getBoolean("is_designer", false).let {
                        if (it) {
                            UpArticleActivity.start(requireActivity(), "")
                        } else {
                            // Routes by the MIME type of the first picked file: MP4 and AVI go to
                            // the video handler, and GIF and every other type go to the photo
                            // handler.
                            selectPic(this, 1) { result ->
                                when (LibFileUtils.getMimeType(result[0].path)) {
                                    "video/mp4", "video/x-msvideo" -> AlbumUploadActivity.processVideoResult(
                                        requireActivity(), result
                                    )

                                    "image/gif" -> AlbumUploadActivity.processPhotoResult(
                                        requireActivity(),
                                        result
                                    )

                                    else -> AlbumUploadActivity.processPhotoResult(
                                        requireActivity(),
                                        result
                                    )
                                }
                            }
                        }
                    }
                }


            }
        }
        // Opens the profile editor. Saving there is expected to post edituser_succeed, which
        // reloads the header.
        mViewBinding.settingIcon.clickWithTrigger {
            EditUserActivity.start(requireActivity(), false, "-1")
        }
        // The tapped view is passed on so the menu can be anchored to it.
        mViewBinding.extraIcon.clickWithTrigger {

            showExtraPop(it)
        }
        mViewBinding.shareIcon.clickWithTrigger {
            showSharePop()
        }

        // Only shown on visitor pages, which are hosted by their own activity, so back closes that
        // activity.
        mViewBinding.backIcon.clickWithTrigger {
            requireActivity().finish()
        }

        // A null result is ignored. dealNumTxt then puts either the combined count or the
        // favorites count into collectNumTV, depending on the current label.
        mViewModel.responseCreative.observe(this) {
            it?.let {
                creativeBean = it
                mViewBinding.followNumTV.stringText("" + it.invNumber)
                mViewBinding.fansNumTV.stringText("" + it.fansNumber)
                dealNumTxt()
            }
        }
        // The main binder for user info. It stores bean, sets up or removes the intro video, fills
        // the header texts and images, builds the summary lines, sets the follow state and marks
        // whether this is the viewer's own page.
        mViewModel.userR.observe(this) {
            it?.let {
                // 1 means authenticated and 2 means not.
                authentication = if (it.authentication) 1 else 2
                bean = it

                // Example: the first load with URL "a" sets up and starts the player. A refresh
                // returning "a" skips setup, so playback is not interrupted. A refresh returning
                // "" takes the else branch and hides the video.
                if (it.aboutVideo.isNotEmpty()) {
                    if (playingVideoUrl != it.aboutVideo) {
                        playingVideoUrl = it.aboutVideo
                        mViewBinding.videoCoverCSL.setGone(false)
                        mViewBinding.videoPlayView.setGone(false)
                        // While a video is shown, pull-to-refresh is off and the avatar moves down
                        // 120dp to sit below the video. The else branch turns refresh on and uses
                        // an 11dp margin.
                        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
                        (mViewBinding.userAvatar.layoutParams as ConstraintLayout.LayoutParams).let {
                            it.topMargin = DensityTools.dip2px(120)
                            mViewBinding.userAvatar.layoutParams = it
                        }

                        // Sets up a looping, vertical, muted header video with a static thumbnail,
                        // then starts it. The true passed to setUp is GSY's cache flag.
                        mViewBinding.videoView.run {
                            setThumbImageView(ImageView(requireActivity()).apply {
                                setImageResource(
                                    R.mipmap.bg_designer_header_video
                                )
                            })
                            setThumbPlay(true)
                            setShowDragProgressTextOnSeekBar(true)
                            isLooping = true
                            setVideoRotation(DesignerHeaderVideoView.VERTICAL_VIDEO)
                            setUp(it.aboutVideo, true, "")
                            GSYVideoManager.instance().isNeedMute = true;
                            startPlayLogic()

                        }
                        // Mute is also set on the current player object, so the player that just
                        // started follows the global mute.
                        mViewBinding.videoView.gsyVideoManager?.player?.setNeedMute(true)
                        GSYVideoManager.instance().isNeedMute = true;
                        // This lambda captures the URL from this emission. The videoPlayView
                        // handler below reads the latest bean instead.
                        mViewBinding.fullPlayIV.clickWithTrigger { view ->
                            view.isClickable = false
                            VideoDesignerActivity.start(requireActivity(), it.aboutVideo)
                        }

                        mViewBinding.videoPlayView.clickWithTrigger {
                            VideoDesignerActivity.start(requireActivity(), bean!!.aboutVideo)
                        }
                    }
                } else {
                    mViewBinding.videoCoverCSL.setGone(true)
                    mViewBinding.videoPlayView.setGone(true)
                    mViewBinding.smartRefreshLayout.setEnableRefresh(true)
                    (mViewBinding.userAvatar.layoutParams as ConstraintLayout.LayoutParams).let {
                        it.topMargin = DensityTools.dip2px(11)
                        mViewBinding.userAvatar.layoutParams = it
                    }
                }
                // Falls back to the real name when there is no nickname. The chosen name, avatar,
                // job, sign and sex are also handed to the setNickName, setUserHead, setUserJob,
                // setUserSign and setUserSex functions.
                if (it.nickName.isNullOrEmpty()) {

                    mViewBinding.userNameTV.text = it.name
                    setNickName(it.name)
                } else {

                    mViewBinding.userNameTV.text = it.nickName
                    setNickName(it.nickName)
                }
                setUserHead(it.imgUrl)
                setUserJob(it.job)
                setUserSign(it.userSign)
                setUserSex(it.sex)
                // The gray color is used both while the background loads and when the load fails.
                mViewBinding.userBg.loadImage(
                    requireContext(), it.backgroundImage,
                    R.color.gray_b8c1c9, errorImg = R.color.gray_b8c1c9
                )
                // Kept for showBigImagePop, which shows the full avatar. It stays "-1" until the
                // first user info arrives.
                userAvatarUrl = it.imgUrl

                // Loads the avatar as a circle through GlideCircleTransform with a 1dp white
                // setting, and shows normal_avatar when the load fails.
                GlideUtil.loadCircleImageWithUrl(
                    requireActivity(),
                    mViewBinding.userAvatar,
                    it.imgUrl,
                    errorImg = R.drawable.normal_avatar,
                    transformation = GlideCircleTransform(
                        requireActivity(),
                        DensityTools.dip2px(1),
                        Color.parseColor("#ffffff")
                    )
                )


                it.introduction
                mViewBinding.userProTagTV.visibility =
                    if (it.identification.isNullOrEmpty()) View.GONE else View.VISIBLE
                // This tag shows the user sign and is hidden when the sign is empty.
                mViewBinding.userProTagTV.setGone(it.userSign.isNullOrEmpty())
                mViewBinding.userProTagTV.text = it.userSign
                // Only sex == 1 picks the male icon. Every other value, including unset, shows the
                // female icon.
                mViewBinding.sexIV.setImageResource(if (it.sex == 1) R.mipmap.ic_sex_man else R.mipmap.ic_sex_woman)
                // Each separator line is hidden together with the field it leads into, so an empty
                // city leaves no stray divider.
                mViewBinding.line1v.setGone(it.city.isNullOrEmpty())
                mViewBinding.cityTV.setGone(it.city.isNullOrEmpty())
                mViewBinding.cityTV.text = it.city

                mViewBinding.line2v.setGone(it.yearsService.isNullOrEmpty())
                mViewBinding.serviceYearTV.setGone(it.yearsService.isNullOrEmpty())
                // For example, yearsService "5" puts 5 between the two label parts. The view is
                // hidden when the value is empty.
                mViewBinding.serviceYearTV.text = "从业${it.yearsService}年"

                // Hidden only when both rank and job are empty. The text prefers rank, so rank ""
                // with job "Lead" shows "Lead".
                mViewBinding.jobTV.setGone(it.job.isNullOrEmpty() && it.rank.isNullOrEmpty())
                mViewBinding.jobTV.text = it.rank.ifEmpty { it.job }

                mViewBinding.designerTagLL.setGone(!it.designer)
                // The ask area never shows on the own page. On a visitor page it shows for
                // designers, and a pending post-login request opens the appointment popup once
                // here.
                if (designerType.isNullOrEmpty()) {
                    mViewBinding.askCSL.setGone(true)
                } else {
                    mViewBinding.askCSL.setGone(!it.designer)

                    if (it.designer && loginSucceedShowAppoinPop) {
                        showAppointDesignerPopup()
                        loginSucceedShowAppoinPop = false
                    }

                }

                dealNumTxt()

                var labelLists = it.userLabelLists

                // Tag chips are shown only when labels exist, with a new adapter on every
                // emission.
                if (labelLists.isNotEmpty()) {
                    mViewBinding.tagTFL.setGone(false)
                    val instrumentAdapter = DesignerLabelNewdapter(requireActivity(), labelLists)
                    mViewBinding.tagTFL.adapter = instrumentAdapter
                    mViewBinding.tagTFL.setOnTagClickListener { view, position, parent -> false }
                } else {
                    mViewBinding.tagTFL.setGone(true)
                }
                // Each summary line is the prefix plus "name(year)" pieces joined with "、". For
                // example, [A/2020, B/2021] gives the prefix followed by "A(2020)、B(2021)". A line
                // with an empty list is hidden.
                var str1 = "项目经验："
                if (it.projectExperienceVoList.isNotEmpty()) str1 = "项目经验：" +
                        it.projectExperienceVoList.joinToString("、"){
                            if(!it?.name.isNullOrEmpty())
                                return@joinToString "${it?.name}(${it?.year})"
                            else ""
                        }
                mViewBinding.excellentStyleTV.text = str1
                mViewBinding.excellentStyleTV.setGone(it.projectExperienceVoList.isEmpty())

                str1 = "所获奖项："
                if (it.awardVoList.isNotEmpty()) str1 = "所获奖项：" +
                        it.awardVoList.joinToString("、"){
                            if(!it?.name.isNullOrEmpty())
                                return@joinToString "${it?.name}(${it?.year})"
                            else ""
                        }
                mViewBinding.awardListTV.text = str1
                mViewBinding.awardListTV.setGone(it.awardVoList.isEmpty())

                str1 = "行业资质："
                if (it.qualificationVoList.isNotEmpty()) str1 = "行业资质：" +
                        it.qualificationVoList.joinToString("、") {
                            if(!it?.name.isNullOrEmpty())
                                return@joinToString "${it?.name}(${it?.year})"
                            else ""
                        }
                mViewBinding.qualificationListTV.text = str1
                mViewBinding.qualificationListTV.setGone(it.qualificationVoList.isEmpty())
                // When all three summary lists are empty, the block is hidden: with setInvisible
                // when there are also no excellent items and no labels, and with setGone
                // otherwise.
                if (it.excellentList.isEmpty() && labelLists.isEmpty()) mViewBinding.designerStyleCSL.setInvisible(
                    (it.projectExperienceVoList.isEmpty() && it.awardVoList.isEmpty()
                            && it.qualificationVoList.isEmpty())
                )
                else mViewBinding.designerStyleCSL.setGone(
                    (it.projectExperienceVoList.isEmpty() && it.awardVoList.isEmpty()
                            && it.qualificationVoList.isEmpty())
                )
                mViewBinding.blurBg.setRoundCorner(6)
                // Both the "more" text and the whole block open the full info popup, which reads
                // the same bean.
                clickWithTrigger(mViewBinding.designerMoreTV, mViewBinding.designerStyleCSL) {
                    showMoreInfoPop()
                }

                // "1" means the follow button applies, so this is someone else's page. Any other
                // value, null included, marks the page as the viewer's own. The result is posted
                // on "is_designer_self" and also kept in IS_DESIGNER_SELF for the create button.
                if ("1" == it.isInterestButton) {
                    LiveEventBus.get<Boolean>("is_designer_self").post(false)
                    IS_DESIGNER_SELF = false
                } else {
                    LiveEventBus.get<Boolean>("is_designer_self").post(true)
                    IS_DESIGNER_SELF = true
                }
                // The server's isInterest string is parsed to an int, and only 1 renders as
                // following.
                userFollowBtnStatus(StringConvertUtil.parseInt(it.isInterest))

                mViewBinding.excellentRV.setGone(it.excellentList.isEmpty())

                if (it.excellentList.isNotEmpty()) {
                    // A new binding adapter and vertical layout manager are set on every emission,
                    // and the adapter is then given the excellent list.
                    val adapterE = object :
                        BaseBindingQuickAdapter<String, ItemDesignerExcellentBinding>(
                            ItemDesignerExcellentBinding::inflate
                        ) {
                        override fun convert(
                            holder: BaseBindingQuickAdapter.BaseBindingHolder,
                            item: String
                        ) {
                        }
                    }
                    mViewBinding.excellentRV.run {
                        layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL, false
                        )
                        adapter = adapterE
                        setHasFixedSize(true)
                    }

                    adapterE.setList(it.excellentList)
                }
            }
        }
    }

    private var preSound = 0
    /**
     * Set by the REFRESH_USER and login_succeed events, and cleared by onResume when it performs
     * the reload.
     */
    private var refreshUser = false
    /**
     * Asks the server first. The popup opens only when the callback says no booking exists yet (a
     * true answer means one is already booked). appointPop is built again whenever it is not showing.
     */
    fun showAppointDesignerPopup() {
        bean?.let {

            // "0" is used only when getString returns null. An empty stored id is passed on as "".
            val ACCOUNT_ID = MmkvExt.getString("accountId", "") ?: "0"
            mViewModel.userIsAppointment(
                ACCOUNT_ID, "",
                "",
                designerAccountId = it.id,
                designerName = it.name,
                job = it.job,
                imgUrl = it.imgUrl
            ) { isAppointment ->
                if (isAppointment != true) {
                    if (appointPop == null || appointPop?.isDismiss == true) {
                        appointPop = XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .hasShadowBg(true)
                            .shadowBgColor(Color.parseColor("#4D000000"))
                            .maxWidth(DensityTools.dip2px(360))
                            .isViewMode(false)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .isLightNavigationBar(false)
                            .isLightStatusBar(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .isThreeDrag(false) //是否开启三阶拖拽，如果设置enableDrag(false)则无效
                            .autoOpenSoftInput(false)
                            .popupAnimation(PopupAnimation.FromRight)
                            .asCustom(
                                DesignerAppointBottomPop(
                                    requireContext(), it,
                                    cancelCLClick = { appointPop?.dismiss() },
                                    yesAppointTVClick = { bean ->
                                        mViewModel.requestAppointmentDesigner(
                                            ACCOUNT_ID, "", "", bean
                                        )
                                    }
                                )
                            )
                    }
                    appointPop?.show()
                }

            }

        }

    }

    /**
     * First sets the label from bean, then chooses the number by comparing the label text. A
     * designer seen on a visitor page (non-empty accountId) shows favoriteNumber; the own page and
     * non-designers show praiseAndfavoriteNumber. If bean is null, the label set earlier decides.
     */
    private fun dealNumTxt() {
        bean?.let {
            if (it.designer) {
                if (accountId.isNullOrEmpty()) {
                    mViewBinding.collectTV.text = "获赞与收藏"
                } else {
                    mViewBinding.collectTV.text = "收藏"
                }
            } else {
                mViewBinding.collectTV.text = "获赞与收藏"
            }
        }
        creativeBean?.let {
            // The decision rests on the label text, so the label must be set before this
            // comparison. The block above and the initView branches do that.
            if ("获赞与收藏" == mViewBinding.collectTV.text.toString()) {
                mViewBinding.collectNumTV.stringText("" + it.praiseAndfavoriteNumber)
            } else {
                mViewBinding.collectNumTV.stringText("" + it.favoriteNumber)
            }
        }
    }

    /**
     * "-1" until userR supplies the avatar URL.
     */
    var userAvatarUrl = "-1"

    /**
     * Set on each user-info load from isInterestButton. false until then, so the create button
     * does nothing before the data arrives.
     */
    var IS_DESIGNER_SELF = false

    /**
     * Full-screen avatar viewer on black, without indicator, placeholder or save button.
     * normal_avatar is the loader's fallback. Back closes it, but a tap outside does not.
     */
    internal fun showBigImagePop(srcView: ImageView? = null) {
        PopDesignerBigImage(
            requireActivity(),
            false,
            url = userAvatarUrl,
            onClickEditListener = {

            }).apply {
            setSingleSrcView(srcView, userAvatarUrl)
            setXPopupImageLoader(SmartGlideImageLoader(R.drawable.normal_avatar))
            setBgColor(ContextCompat.getColor(requireActivity(), R.color.black))
            isShowIndicator(false)
            isShowPlaceholder(false)
            isShowSaveButton(false)
        }.let {

            XPopup.Builder(requireActivity())
                .isViewMode(false)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .autoOpenSoftInput(false)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(it)
                .show()
        }

    }


    /**
     * The own page gets a fourth tab: the collect title and DesignerCollectFragment are inserted
     * at index 2 of both lists, so the dynamic tab moves to index 3. Calling this twice would
     * insert a second collect tab.
     */
    private fun initTabAndViewPager() {
        if (designerType.isNullOrEmpty()) {
            try {
                titleTabs.add(2, "收藏")
                // This is the first access to fragments, so the lazy list is built here, after the
                // arguments are readable.
                fragments.add(2, DesignerCollectFragment.newInstance(accountId, ""))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // true blocks swiping between tabs. false or null allows it again.
        LiveEventBus.get("designer_tab_scroll_ban", Boolean::class.java).observe(this) {
            mViewBinding.viewPager2.isUserInputEnabled = it != true
        }

        mViewBinding.viewPager2.setAdapterInFragment(this, fragments)
        val commonNavigator = CommonNavigator(requireActivity()).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titleTabs.size
                // Each title shows titleTabs[index] and selects the same pager index on click.
                // Selected and normal colors are equal, so only the indicator marks the current
                // tab.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                    MagicIndicatorHelper.getNormalTitle(
                        index,
                        titleTabs[index],
                        textSize = DensityTools.sp2px(16),
                        onTabClick = {
                            mViewBinding.viewPager2.currentItem = index
                        },
                        selBold = false,
                        normalBold = false,
                        normalColor = resources.getColor(R.color.black_040),
                        selectColor = resources.getColor(R.color.black_040)
                    ).also {

                        return it
                    }
                }

                // The indicator is a white rounded pill with a 1px outline, padded 10dp vertically
                // and 20dp horizontally around the title.
                override fun getIndicator(context: Context): IPagerIndicator {
                    return WrapPagerIndicator(context).apply {
                        fillColor = context.resources.getColor(R.color.white)
                        verticalPadding = DensityTools.dip2px(10f)
                        horizontalPadding = DensityTools.dip2px(20f)
                        roundRadius = DensityTools.dip2px(15f).toFloat()
                        strokeWidth = 1f
                        roundRadius = DensityTools.dip2px(15f).toFloat()
                        strokeColor = context.resources.getColor(R.color.black_040)
                    }
                }


            }
        }
        mViewBinding.magicIndicator.navigator = commonNavigator
        // Keeps every page alive, so switching tabs does not recreate the child fragments or
        // reload their lists.
        mViewBinding.viewPager2.offscreenPageLimit = fragments.size
        mViewBinding.viewPager2.bindMagicIndicator(mViewBinding.magicIndicator)
    }


    /**
     * Makes the header fade as the app bar collapses. alpha = |offset| / totalScrollRange; for
     * example, offset -150 with range 300 gives 0.5. Icons take black_040 at that alpha, the
     * toolbar takes white at that alpha, and ImmersionBar is reapplied on every offset change.
     */
    private fun initAppBarLayout() {
        //监听AppBarLayout滚动的百分比
        mViewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxOffset = abs(1f * verticalOffset)
            val alpha: Float = maxOffset / appBarLayout.totalScrollRange
            "mViewBinding.appBar.verticalOffset===>$verticalOffset".logE()
            // A range of 0 at offset 0 gives 0f/0 = NaN, which would break the tint math, so such
            // callbacks are skipped.
            if (alpha.isNaN()) return@OnOffsetChangedListener


            // Moves the top picture with the bar so it scrolls at the same rate as the header.
            mViewBinding.topPicCSL.translationY = verticalOffset.toFloat()
            val color = changeAlpha(resources.getColor(R.color.black_040), alpha)
            val menuItem = mViewBinding.shareIV
            val backIcon = mViewBinding.backIV
            val settingIcon = mViewBinding.settingIV
            val extraIcon = mViewBinding.extraIV
            val itemIcon = menuItem.drawable
            val menuBack = backIcon.drawable
            val menuSet = settingIcon.drawable
            val menuExtra = extraIcon.drawable

            menuBack.setTint(color)
            itemIcon.setTint(color)
            menuSet.setTint(color)
            menuExtra.setTint(color)

            // Fully collapsed: a flat tab background and dark status-bar text. Otherwise: the
            // rounded-top background and light text.
            if (alpha == 1f) {
                mViewBinding.tabParentLayout.setBackgroundResource(R.color.gray_f9f9f8)
                statusBarDarkFont = true
            } else {
                mViewBinding.tabParentLayout.setBackgroundResource(R.drawable.radius_f9f9f8_left_right_top_8)
                statusBarDarkFont = false
                // At 5% collapse or less, the icons stay fully white against the background image
                // instead of showing a faint black.
                if (alpha <= 0.05f) {
                    //几乎完全展开时图标改为白色
                    menuBack.setTint(resources.getColor(R.color.white))
                    itemIcon.setTint(resources.getColor(R.color.white))
                    menuSet.setTint(resources.getColor(R.color.white))
                    menuExtra.setTint(resources.getColor(R.color.white))
                }

            }
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(statusBarDarkFont)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init();

            //toolbar的渐变色
            mViewBinding.toolBar.setBackgroundColor(changeAlpha(resources.getColor(R.color.white), alpha))

        })
    }

    /**
     * Keeps the RGB channels and scales only the alpha channel, truncating the result. For
     * example, alpha 255 with fraction 0.5 gives 127, and fraction 0 gives a fully transparent
     * color.
     */
    private fun changeAlpha(@ColorInt color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha: Int = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Adds up estimated label widths against a 330dp budget. Each label counts as its text width
     * plus 6dp on each side and 8dp of spacing. Empty input returns an empty list.
     */
    private fun getOneLineData(labelLists: MutableList<PopupVpBean>): MutableList<PopupVpBean> {
        if (labelLists.isNullOrEmpty()) return mutableListOf()

        val allowMaxWidth = DensityTools.dip2px(330)
        var measureWidth = 0
        var posEnd = -1
        var posWith = 0
        "allowMaxWidth===>$allowMaxWidth".logE()
        var list = mutableListOf<PopupVpBean>()
        for (i in labelLists.indices) {
            // For example, at density 1 a three-character label is 36 + 12 + 8 = 56px.
            posWith =
                getTxtInTextWidth(labelLists[i].labelName) + DensityTools.dip2px(6) * 2 + DensityTools.dip2px(
                    8
                )

            "posWith====>$posWith".logE()

            measureWidth += posWith
            // When a label pushes the total past the budget, the loop stops at its index, and the
            // copy below keeps only the labels before it.
            if (measureWidth > allowMaxWidth) {
                posEnd = i
                break
            }
            posEnd = i
        }
        "measureWidth = $measureWidth allowMaxWidth = $allowMaxWidth".logE("dev-designer")
        if (posEnd == -1) return mutableListOf()
        for (i in 0 until posEnd) {
            list.add(labelLists[i])
        }
        return list
    }

    /**
     *  估算指定文字在TextView中占用的宽度（每个字按12dp计）
     */
    fun getTxtInTextWidth(txt: String): Int {
        // An empty label counts as 0 width, so getOneLineData counts only its padding.
        if (txt.isNullOrEmpty()) {
            return 0
        }
        // The count is by UTF-16 units, so for example "abcd" gives 4 × dip2px(12).
        val txtLength =
            DensityTools.dip2px(12) * txt.length
        "getTxtInTextWidth===>$txtLength  ".logE()
        return txtLength
    }


    /**
     * The only writer of currentFollowStatus. 1 shows the followed text and outlined background
     * and hides the blurred backing. Any other value shows the plain follow text on a transparent
     * background with the blur visible. Both cases round the blur by 15.
     */
    internal fun userFollowBtnStatus(isFollow: Int) {
        currentFollowStatus = isFollow
        //是否关注 1关注
        if (1 == (isFollow)) {
            mViewBinding.followBtn.text = "已关注"
            mViewBinding.followBtn.setBackgroundResource(R.drawable.transparent_fffff_1_15)
            mViewBinding.blurFollowBg.setGone(true)
            mViewBinding.blurFollowBg.setRoundCorner(15)
        } else {
            mViewBinding.followBtn.text = "关注"
            mViewBinding.followBtn.setBackgroundResource(R.color.transparent)
            mViewBinding.blurFollowBg.setGone(false)
            mViewBinding.blurFollowBg.setRoundCorner(15)
        }
    }

    /**
     * Bottom share sheet that can be closed neither by back nor by tapping outside. Id 0 calls the
     * showSharePop overload that takes a lambda, and id 1 only shows a toast.
     */
    internal fun showSharePop() {

        XPopup.Builder(requireActivity())
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(
                    requireActivity(),
                    ShareType.DESIGNER_SHARE,
                    mRecyclerViewInterface = { id, s ->
                        com.pellefen.core.utils.LogUtil.e("initListener() called with: position = [$id], id = [$s]")
                        when (id) {
                            0 -> {
                                showSharePop {
                                    "==========why====>".logE()
                                }
                            }

                            1 -> "朋友圈分享".toast()

                            2 -> {
                                if (bean != null) {
                                    mViewBinding.shareIcon.postDelayed({ }, 500)
                                }
                            }


                        }
                    }
                )
            )
            .show()
    }

    /**
     * Does nothing until user info has loaded. Otherwise it opens a draggable, blurred info popup
     * built from the same bean.
     */
    internal fun showMoreInfoPop() {
        bean?.let {
            XPopup.Builder(requireActivity())
                .isViewMode(false)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasNavigationBar(true)
                .hasBlurBg(true)
                .hasShadowBg(true)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .enableDrag(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    DesignerInfoNew1Popup(requireActivity(), it, mRecyclerViewInterface = { _, _ -> })
                )
                .show()
        }
    }

    /**
     * Builds the overflow menu as (label, id) pairs. Edit profile (0) and background (1) are
     * always there. Coupons (2) are added only when the user is logged in, the stored is_designer
     * flag is set and bean.isShowCoupon is true.
     */
    internal fun showExtraPop(view: View) {
        val imagesBean = mutableListOf<Pair<String, Int>>()
        imagesBean.add(Pair("编辑资料", 0))
        imagesBean.add(Pair("设置背景图", 1))
        val isLogin = MmkvExt.getBoolean("isLogin1",false)
        val isDesigner = MmkvExt.getBoolean("is_designer",false)
        if (isLogin && bean?.isShowCoupon == true &&  isDesigner) {
            imagesBean.add(Pair("优惠券", 2))
        }

        // Ids map to screens: 0 opens the profile editor, 1 the background editor and 2 the coupon
        // list. Other ids are ignored.
        val popUpload = DesignerExtraPop(requireActivity(), imagesBean, "", mRecyclerViewInterface = { id, s ->
            when (id) {
                0 -> {
                    EditUserActivity.start(requireActivity(), false, "-1")
                    Matcher.quoteReplacement("HUAWEI&system=10&netType=wifi").logD("quoteReplacement")
                }

                1 -> {
                    EditUserBgActivity.start(requireActivity())
                }

                2 -> {
                    CouponListActivity.start(requireActivity())
                }
            }
        })
        // Anchored to the tapped view, shifted 20dp left and 18dp up, with no shadow. Back or an
        // outside tap closes it.
        XPopup.Builder(requireActivity())
            .hasShadowBg(
                false
            )
            .atView(view)
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-DensityTools.dip2px(20))
            .offsetY(-DensityTools.dip2px(18))
            .asCustom(popUpload)
            .show()

    }

    /**
     * Unregisters the volume receiver and releases every GSY video before the base teardown. This
     * depends on initView having created volumeChangeHelper.
     */
    override fun onDestroy() {
        volumeChangeHelper.unregisterReceiver()
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    /**
     * Both factories put "type" and "idKey" into the arguments. The defaults ("") give the
     * own-page layout and an empty account id.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            accountId: String = "",
            type: String = ""
        ): DesignerNewFragment {
            val fragment = DesignerNewFragment()
            val bundle = Bundle().apply {
                putString("type", type)
                putString("idKey", accountId)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as the overload above, but also stores messageId and messageType, which the lazy
         * properties read.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            accountId: String = "",
            type: String = "",
            messageId: String,
            messageType: String,
        ): DesignerNewFragment {
            val fragment = DesignerNewFragment()
            val bundle = Bundle().apply {
                putString("type", type)
                putString("idKey", accountId)
                putString("messageId", messageId)
                putString("messageType", messageType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
