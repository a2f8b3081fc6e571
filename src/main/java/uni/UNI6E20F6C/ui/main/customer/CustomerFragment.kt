/*
 * Shows the signed-in customer's profile page: avatar, background and counts, house and style-test
 * summaries, shortcut tiles to orders, packages, address, coupons and wallet, and a one-tab pager.
 * Login state is read from the isLogin1 flag in MmkvExt on each refresh and tap. Gated taps post
 * "-1" on CoreConst.KEY_LOGOUT_OBSERVE when logged out. refreshData asks CustomerFragmentVM for
 * data, and observers set up in initListener fill the views and cache the avatar URL, phone and
 * authentication. LiveEventBus messages mark a pending refresh that onResume runs, and scroll
 * offsets drive toolbar alpha, icon tint and header zoom.
 */
package uni.UNI6E20F6C.ui.main.customer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.track.Track
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setAdapterInFragment
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.glide.GlideCircleTransform
import com.pellefen.core.utils.glide.GlideUtil

import java.util.regex.Matcher

import kotlin.math.abs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentCustomerBinding
import uni.UNI6E20F6C.ui.designer.DesignerActivity
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderListActivity
import uni.UNI6E20F6C.ui.housekeep.wallet.HKWalletActivity
import uni.UNI6E20F6C.ui.main.mine.AboutUsActivity
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.main.web.HKUrlUtil
import uni.UNI6E20F6C.ui.other.editUser.EditUserActivity
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.other.editUserBg.EditUserBgActivity
import uni.UNI6E20F6C.ui.other.login.bean.setNickName
import uni.UNI6E20F6C.ui.other.login.bean.setUserHead
import uni.UNI6E20F6C.ui.other.login.bean.setUserJob
import uni.UNI6E20F6C.ui.other.login.bean.setUserSex
import uni.UNI6E20F6C.ui.other.login.bean.setUserSign
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface
import uni.UNI6E20F6C.widget.pop.PopDesignerBigImage
import uni.UNI6E20F6C.widget.pop.PopUpload
import uni.UNI6E20F6C.widget.xpop.CallPopup
import uni.UNI6E20F6C.widget.xpop.DesignerExtraPop

/**
 * Uses the BaseFragment lifecycle hooks. initView wires the pull header and tiles, initDate builds
 * tabs and the app bar and does the first load, and initListener registers the bus and ViewModel
 * observers that fill the page.
 */
class CustomerFragment : BaseFragment<CustomerFragmentVM, FragmentCustomerBinding>() {

    /**
     * Inflated lazily from the fragment's layoutInflater on first access, so every mViewBinding
     * use shares one binding instance.
     */
    override val mViewBinding: FragmentCustomerBinding by lazy {
        FragmentCustomerBinding.inflate(layoutInflater)
    }

    /**
     * true : 我自己
     */
    var IS_DESIGNER_SELF = false


    /**
     * Read once from the "type" argument that newInstance stores, with "" when there are no
     * arguments or no value.
     */
    private val designerType: String by lazy {
        arguments?.getString("type") ?: ""
    }

    private val accountId: String
        get() {
        // The getter reads the id on every use, so a later login is picked up.
        // The "0" fallback applies only if getString returns
        // null despite the "" default.
        return MmkvExt.getString("accountId", "") ?: "0"
    }
    /**
     * Filled from the "messageId" argument that only the five-parameter newInstance puts into the
     * bundle. Otherwise it is "".
     */
    private val messageId: String by lazy {
        arguments?.getString("messageId") ?: ""
    }
    private val messageType: String by lazy {
        arguments?.getString("messageType") ?: ""
    }

    /**
     * Guards the pull-to-refresh trigger so one release fires refreshData(true) only once.
     * onHeaderMoving clears it when the header is back at percent 0.
     */
    var isDragRefreshing = false

    /**
     * Holds the last account detail delivered by responseDetail. It stays null until the first
     * detail arrives.
     */
    var bean: UserInfoBean? = null

    override fun initView() {
        mViewBinding.seeUserPageTV.setGone(true)
        // The refresh layout is in pure scroll mode and finishes any refresh at once, so this
        // listener does the real work. It turns header movement into a zoom and shift of the top
        // picture and decides when a release counts as a refresh.
        mViewBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                LogUtil.e(
                    "onHeaderMoving() called with: header = [$], isDragging = [$isDragging], percent = [$percent], " +
                            "offset = [$offset], headerHeight = [$headerHeight], maxDragHeight = [$maxDragHeight]"
                )
                // The content moves at half the drag distance. For example, a 120 px offset moves
                // mainCDL down 60 px.
                mViewBinding.mainCDL.translationY = offset.toFloat() / 2
                // The scale grows linearly with the pull. With offset 100 and maxDragHeight 400 it
                // is 1 + 200/400 = 1.5, and at offset 0 it is 1.
                val scale = 1 + offset.toFloat() * 2.0f / maxDragHeight
                mViewBinding.topPicCSL.let {
                    it.scaleX = scale
                    it.scaleY = scale
                }
                // A refresh fires only after the finger lifts while the header is between 80% and
                // 150% of its trigger height. A release at 0.5 does nothing, and one at 1.0 loads
                // once.
                if (!isDragging && percent > 0.8f && percent < 1.5f && !isDragRefreshing) {
                    refreshData(true)
                    isDragRefreshing = true
                }
                // When the header has fully returned, the one-shot guard is re-armed and the zoom
                // is reset. Without this, the picture could stay at the last computed scale.
                if (!isDragging && (0.0f == percent)) {
                    isDragRefreshing = false
                    mViewBinding.topPicCSL.let {
                        it.scaleX = 1.0f
                        it.scaleY = 1.0f
                    }
                }
            }
        })
        mViewBinding.smartHeader.setColorSchemeResources(R.color.colorPrimary)
        mViewBinding.smartHeader.setShowBezierWave(false)
        // With pure scroll mode on, the layout only over-scrolls. Loading is started from
        // onHeaderMoving, not from onRefresh.
        mViewBinding.smartRefreshLayout.setEnablePureScrollMode(true)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Ends the layout's own refresh state at once, because data loading runs through
                // refreshData and ends through finishRefresh from the ViewModel.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })

        // The ViewModel signals here when its request ends, and both refresh and load-more states
        // are closed.
        mViewModel.finishRefresh.observe(this) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
        // Only acts when logged out. It records a loginClicked track event and then posts "-1" on
        // the logout key, which the same handlers below use to send logged-out users onward.
        mViewBinding.goToLoginCSL.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                Track.getInstance().loginEventClickTrack("loginClicked")
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            }
        }
        // Logged-out users are sent down the logout-key path. While userAvatarUrl still holds the
        // "-1" sentinel, meaning no detail has loaded yet, the tap is ignored. Otherwise the
        // avatar opens full screen.
        mViewBinding.userAvatar.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            if (userAvatarUrl == "-1") {
                return@clickWithTrigger
            }
            showBigImagePop(mViewBinding.userAvatar)
        }
        mViewBinding.orderCSL.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            HKOrderListActivity.start(requireActivity())
        }
        mViewBinding.taoCanCSL.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            // The package list is an H5 page. Its address is the host from
            // HKUrlUtil.getHKUrlHost() plus the fixed path.
            H5ShowActivity.start(mContext, HKUrlUtil.getHKUrlHost() + "pages/my/package/list")
        }
        mViewBinding.addressCSL.clickWithTrigger {
            // This local value shadows the accountId property and comes from the separate
            // "customer_id" key, defaulting to "". It is read before the login check but only used
            // after it, as the id query parameter.
            val accountId = MmkvExt.getString("customer_id", "") ?: ""
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            H5ShowActivity.start(mContext, HKUrlUtil.getHKUrlHost() + "pages/my/address?id=" + accountId)
        }
        mViewBinding.couponCSL.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            H5ShowActivity.start(requireActivity(), HKUrlUtil.getHKUrlHost() + "pages/my/coupon")
        }
        mViewBinding.walletCSL.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            HKWalletActivity.start(requireActivity())
        }
        // Unlike the tiles above, the house and style-test tiles have no login check and go
        // straight to the AppConst entry points.
        mViewBinding.houseCSL.clickWithTrigger {
            AppConst.gotoSmartMatch(mContext)
        }
        mViewBinding.styleTestCSL.clickWithTrigger {
            AppConst.gotoTestStyle(mContext)
        }
    }
    /**
     * Passing false resets the header to placeholder images, an empty name and "0" counts, and
     * switches to the empty house and style-test states. Passing true only swaps the login prompt
     * for the name, and the real values come later from the ViewModel observers.
     */
    private fun initNoLoginView(isLogin : Boolean){
        if(!isLogin){
            mViewBinding.goToLoginCSL.setGone(false)
            mViewBinding.userNameTV.setGone(true)
            mViewBinding.userAvatar.setImageResource(R.mipmap.head222)
            mViewBinding.userBg.setImageResource(R.mipmap.bg_customer)
            mViewBinding.userNameTV.stringText("")
            mViewBinding.followNumTV.stringText("0")
            mViewBinding.fansNumTV.stringText("0")
            mViewBinding.collectNumTV.stringText("0")

            mViewBinding.noHouseTV.setGone(false)
            mViewBinding.loginHouseInfoCSL.setGone(true)

            mViewBinding.noTestTV.setGone(false)
            mViewBinding.loginStyleTestInfoCSL.setGone(true)
        }else{
            mViewBinding.goToLoginCSL.setGone(true)
            mViewBinding.userNameTV.setGone(false)
        }
    }

    /**
     * The order matters: the status bar is set up, then the tab pager, then the app bar listener,
     * and only then is the first load made, because its results are written into views those steps
     * prepare.
     */
    override fun initDate() {
        setImmersionBarB()
        initTabAndViewPager()
        initAppBarLayout()
        refreshData(false)
        // Upload progress is tracked as a flag. It is true while nowNum differs from allNum. For
        // example, 2 of 5 gives true and 5 of 5 gives false.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) { num ->
            isUploadIng = (num.nowNum != num.allNum)
        }
    }

    /**
     * The logged-out case only resets the views. The logged-in case asks the ViewModel for account
     * detail and for creative counts keyed by the current accountId. With refreshAll true it also
     * posts true on "customer_refresh_all" for other observers of that key.
     */
    private fun refreshData(refreshAll: Boolean = false) {
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        // localId is only logged, and the request below uses the accountId property instead.
        val localId = MmkvExt.getString("accountId", "")
        "localId==ACCOUNT_ID==>${localId ?: "0"}".logE()
        if (!isLogin) {
            initNoLoginView(false)
        } else {
            initNoLoginView(true)
            mViewModel.userAccountInfo3(true)
            mViewModel.getCreative(accountId)
        }
        if (refreshAll) {
            LiveEventBus.get<Boolean>("customer_refresh_all").post(true)
        }
    }

    /**
     * A pending-refresh flag set by the REFRESH_USER and successful login_succeed events. The
     * reload is deferred until the page is resumed.
     */
    private var refreshUser = false
    override fun onResume() {
        super.onResume()
        // The status bar is rebuilt on every resume. The second statusBarDarkFont call carries the
        // flag that the app bar listener last computed, so the bar matches the current scroll
        // position.
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .statusBarDarkFont(statusBarDarkFont)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // The flag is cleared before reloading, so a resume runs at most one full refresh per
        // pending event.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }

    /**
     * When a hidden fragment is shown again, onResume is not called, so the same status bar setup
     * is repeated here.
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
                .init()
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }

    override fun initListener() {
        // Any REFRESH_USER message, whatever its text, only marks a refresh for the next onResume.
        LiveEventBus.get("REFRESH_USER", String::class.java).observe(this) {
            refreshUser = true
        }

        // Null messages are ignored. true switches the header to the logged-in layout at once and
        // queues a full refresh, while false resets the page to the logged-out placeholders.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            if (it == null) return@observe
            if (it) {
                refreshUser = true
                initNoLoginView(true)
            }else{
                initNoLoginView(false)
            }
        }
        // After a profile edit, the data is reloaded without posting "customer_refresh_all".
        LiveEventBus.get("edituser_succeed", String::class.java).observe(this) {
            it.logD()
            refreshData(false)
        }

        mViewBinding.settingIcon.clickWithTrigger {
            // authentication is 0 until detail has arrived, then 1 or 2, and that value is passed
            // to AboutUsActivity as it stands.
            AboutUsActivity.start(mContext, authentication)
        }
        // Calling the service number needs a login and a customerTelephone taken from the last
        // detail. Without either, the tap does nothing or takes the logout-key path.
        mViewBinding.headsetIcon.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            if (customerTelephone.isNullOrEmpty()) return@clickWithTrigger
            XPopup.Builder(requireActivity())
                .isViewMode(false)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .autoOpenSoftInput(false)
                .enableDrag(false)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(CallPopup(requireActivity(), customerTelephone!!) {
                    // The number chosen in CallPopup is handed to PhoneUtil.start2Dialing.
                    PhoneUtil.start2Dialing(mContext, it)
                })
                .show()
        }
        mViewBinding.seeUserPageTV.clickWithTrigger {
            DesignerActivity.start(mContext,"")
        }
        // Null results are skipped. The three counters show invNumber, fansNumber and
        // praiseAndfavoriteNumber as plain text.
        mViewModel.responseCreative.observe(this) {
            it ?: return@observe
            mViewBinding.followNumTV.stringText("${it.invNumber}")
            mViewBinding.fansNumTV.stringText("${it.fansNumber}")
            mViewBinding.collectNumTV.stringText("${it.praiseAndfavoriteNumber}")
        }

        // Fills the whole header from one detail and caches values that later taps rely on: bean,
        // authentication, customerTelephone and userAvatarUrl.
        mViewModel.responseDetail.observe(this) {
            it ?: return@observe
            // 1 means authenticated and 2 means not. It stays 0 until the first detail arrives and
            // is passed to AboutUsActivity.
            authentication = if (it.authentication) 1 else 2
            bean = it
            // When the nickname is null or empty, the display falls back to the account name. The
            // chosen name is also handed to setNickName, so both stay the same.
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
            customerTelephone = it.customerTelephone
            // The background uses bg_customer both as placeholder and as error image, so an empty
            // backgroundImage still shows the default picture.
            mViewBinding.userBg.loadImage(requireContext(), it.backgroundImage, R.mipmap.bg_customer, true, R.mipmap.bg_customer)
            // Replaces the "-1" sentinel, which lets the avatar tap open the large image from now
            // on.
            userAvatarUrl = it.imgUrl
            GlideUtil.loadCircleImageWithUrl(
                requireActivity(), mViewBinding.userAvatar, it.imgUrl, 0, R.drawable.normal_avatar,
                GlideCircleTransform(requireActivity(), DensityTools.dip2px(1), Color.parseColor("#ffffff"))
            )
            // With house info present, the filled card shows and the empty text is hidden. The
            // address line is hidden when residenceName is null or empty, and area and layout are
            // joined with " | ", so area 90 and layout A read "90 | A".
            if (it.userHouseInfoVo != null) {
                mViewBinding.noHouseTV.setGone(true)
                mViewBinding.loginHouseInfoCSL.setGone(false)
                val userHouse = it.userHouseInfoVo!!
                mViewBinding.houseAddressTV.text = userHouse.residenceName
                mViewBinding.houseAddressTV.setGone(userHouse.residenceName.isNullOrEmpty())
                mViewBinding.expectedTimeTV.text = userHouse.expectedTime
                mViewBinding.areaLayoutTV.text = "${userHouse.area} | ${userHouse.layout}"
            }else{
                mViewBinding.noHouseTV.setGone(false)
                mViewBinding.loginHouseInfoCSL.setGone(true)
            }

            // Up to three style results are shown. An empty list shows the no-test state, and
            // entries past the third are ignored.
            if(it.styleLabelList.isNotEmpty()){
                mViewBinding.noTestTV.setGone(true)
                mViewBinding.loginStyleTestInfoCSL.setGone(false)


                // The size picks the visible slots. For example, size 1 hides slots 2 and 3, size
                // 2 hides only slot 3, and 3 or more shows all three.
                when{
                    it.styleLabelList.size == 1 -> {
                        mViewBinding.test2CSL.setGone(true)
                        mViewBinding.test3CSL.setGone(true)
                    }

                    it.styleLabelList.size == 2 -> {
                        mViewBinding.test2CSL.setGone(false)
                        mViewBinding.test3CSL.setGone(true)
                    }

                    else -> {
                        mViewBinding.test2CSL.setGone(false)
                        mViewBinding.test3CSL.setGone(false)
                    }
                }
                // proportion is a string. It is parsed to a float for the ring, while the raw
                // string is shown as the label.
                mViewBinding.circleBar1.setValue(StringConvertUtil.parseFloat(it.styleLabelList[0].proportion))
                mViewBinding.circleTxt1TV.text = it.styleLabelList[0].styleName
                mViewBinding.test1bgIV.loadImage(requireActivity(), it.styleLabelList[0].coverDrawing)

                // The label is the proportion at 11 dp followed by "%" at 8 dp, both white. A
                // proportion of "35" reads "35%".
                SpanUtils.with(mViewBinding.circleBar1ValueTV).append(it.styleLabelList[0].proportion).setForegroundColor(Color.parseColor("#ffffff")).setFontSize(11,true)
                    .append("%").setForegroundColor(Color.parseColor("#ffffff")).setFontSize(8,true).create()

                // Each later slot is filled only when the list reaches that index, which keeps
                // list access within its size.
                if(it.styleLabelList.size > 1){
                    mViewBinding.circleBar2.setValue(StringConvertUtil.parseFloat(it.styleLabelList[1].proportion))
                    mViewBinding.circleTxt2TV.text = it.styleLabelList[1].styleName
                    mViewBinding.test2bgIV.loadImage(requireActivity(), it.styleLabelList[1].coverDrawing)

                    SpanUtils.with(mViewBinding.circleBar2ValueTV).append(it.styleLabelList[1].proportion).setForegroundColor(Color.parseColor("#ffffff")).setFontSize(11,true)
                        .append("%").setForegroundColor(Color.parseColor("#ffffff")).setFontSize(8,true).create()
                }
                if(it.styleLabelList.size > 2){
                    mViewBinding.circleBar3.setValue(StringConvertUtil.parseFloat(it.styleLabelList[2].proportion))
                    mViewBinding.circleTxt3TV.text = it.styleLabelList[2].styleName
                    mViewBinding.test3bgIV.loadImage(requireActivity(), it.styleLabelList[2].coverDrawing)

                    SpanUtils.with(mViewBinding.circleBar3ValueTV).append(it.styleLabelList[2].proportion).setForegroundColor(Color.parseColor("#ffffff")).setFontSize(11,true)
                        .append("%").setForegroundColor(Color.parseColor("#ffffff")).setFontSize(8,true).create()
                }

            }else{
                mViewBinding.noTestTV.setGone(false)
                mViewBinding.loginStyleTestInfoCSL.setGone(true)
            }
        }
    }

    /**
     * Upload popup holder, typed as PopUpload and starting null.
     */
    private var popUpload: PopUpload? = null
    /**
     * Set from the "uploadnum" bus messages registered in initDate.
     */
    var isUploadIng = false
    var authentication = 0

    var customerTelephone: String? = null

    /**
     * "-1" means no avatar URL has arrived yet, and the avatar tap checks for it before opening
     * the viewer.
     */
    var userAvatarUrl = "-1"
    /**
     * Opens the avatar full screen in view-only mode, with editing off, a black background, no
     * indicator, placeholder or save button, and normal_avatar as the loader's fallback. srcView
     * is passed along as the single source view with the same URL.
     */
    private fun showBigImagePop(srcView: ImageView? = null) {
        val xpopup = XPopup.Builder(requireActivity())
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                PopDesignerBigImage(requireActivity(), canEdit = false, url = userAvatarUrl, onClickEditListener = {

                })
                    .setSingleSrcView(srcView, userAvatarUrl)
                    .setXPopupImageLoader(SmartGlideImageLoader(R.drawable.normal_avatar))
                    .setBgColor(ContextCompat.getColor(requireActivity(), R.color.black))
                    .isShowIndicator(false).isShowPlaceholder(false).isShowSaveButton(false)
            )
        xpopup.show()
    }

    var appointPop: BasePopupView? = null
    /**
     * The last follow state passed to userFollowBtnStatus. It starts at 0.
     */
    var currentFollowStatus = 0

    /**
     * True only when the app bar is fully collapsed. onResume and onHiddenChanged reuse it to
     * restore the status bar font.
     */
    var statusBarDarkFont = false

    /**
     * Tab titles and fragments are matched by index, so both lists must keep the same length. Here
     * there is one tab, "我的收藏", backed by CustomerCollectFragment.
     */
    private val titleTabs = mutableListOf(
        "我的收藏"
    )
    private val fragments: List<Fragment> by lazy {
        return@lazy arrayListOf(
            CustomerCollectFragment.newInstance()
        )
    }


    /**
     * 设置tab 和 ViewPager 界面
     */
    private fun initTabAndViewPager() {
        // Turns off swiping between pages while a true ban is posted. false or null turns swiping
        // back on.
        LiveEventBus.get("designer_tab_scroll_ban", Boolean::class.java)
            .observe(this) { ban ->
                mViewBinding.viewPager2.isUserInputEnabled = ban != true
            }

        // The pager adapter is attached before the navigator, then bindMagicIndicator links the
        // indicator and pager so each follows the other.
        mViewBinding.viewPager2.setAdapterInFragment(this, fragments)
        val commonNavigator = object : HCommonNavigator(requireActivity()) {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.e("$TAG------>onPageSelected() called with: position = [$position]")
            }
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from titleTabs, so adding a title also needs a matching entry in
            // fragments.
            override fun getCount(): Int = titleTabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitle = ScaleTransitionPagerTitleView(requireActivity())
                pagerTitle.setPadding(
                    DensityTools.dip2px(17), 0,
                    DensityTools.dip2px(17), 0
                )
                pagerTitle.text = titleTabs[index]
                pagerTitle.textSize = 17f
                pagerTitle.normalColor = pagerTitle.resources.getColor(R.color.gray_9b9)
                pagerTitle.selectedColor = pagerTitle.resources.getColor(R.color.black_101)
                // A tap on a title moves the pager to that index, and the navigator's selection
                // then follows the pager.
                pagerTitle.clickWithTrigger {
                    mViewBinding.viewPager2.currentItem = index
                }
                return pagerTitle
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = DensityTools.dip2px(0.8).toFloat()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(indicator.resources.getColor(R.color.black_101))
                // The negative x offset of 4 dp widens the line on each side beyond the wrapped
                // title text.
                indicator.xOffset = -indicator.dp2px(4).toFloat()
                return indicator
            }
        }

        mViewBinding.magicIndicator.navigator = commonNavigator
        // The limit equals the page count, so every page stays alive and none is rebuilt while
        // switching.
        mViewBinding.viewPager2.offscreenPageLimit = fragments.size
        mViewBinding.viewPager2.bindMagicIndicator(mViewBinding.magicIndicator)
    }

    /**
     * Maps app bar collapse to a fraction from 0 (fully open) to 1 (fully collapsed). That
     * fraction drives the picture shift, icon tint, status bar font and toolbar alpha.
     */
    private fun initAppBarLayout() {
        mViewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = (abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange)
            // A totalScrollRange of 0 with a zero offset gives 0/0 = NaN, and that callback is
            // skipped.
            if (offset.isNaN()) return@OnOffsetChangedListener
            // The top picture moves by the raw offset, so it scrolls together with the collapsing
            // bar.
            mViewBinding.topPicCSL.translationY = verticalOffset.toFloat()
            "initAppBarLayout() called with: appBarLayout = [$], verticalOffset = [$verticalOffset]".logE()
            val color = resources.getColor(R.color.black_040)
            // Icon tint alpha follows the collapse. At verticalOffset -150 with range 300, the
            // fraction is 0.5 and black_040 is drawn at half its alpha.
            val changeColor = changeAlpha(color, offset)
            val settingDrawable = mViewBinding.settingIV.drawable
            val headsetDrawable = mViewBinding.headsetIV.drawable
            settingDrawable.setTint(changeColor)
            headsetDrawable.setTint(changeColor)
            // Dark status bar text is chosen only at full collapse. At or below 5% collapse, the
            // icons are tinted plain white, overriding the faded tint set just before.
            if (offset == 1f) {
                statusBarDarkFont = true
            } else {
                statusBarDarkFont = false
                if(offset <= 0.05f){
                    settingDrawable.setTint(resources.getColor(R.color.white))
                    headsetDrawable.setTint(resources.getColor(R.color.white))
                }
            }

            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(statusBarDarkFont)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
            // The toolbar fades in from clear to white. At fraction 0.5, opaque white gets an
            // alpha of 127.
            mViewBinding.toolBar.setBackgroundColor(changeAlpha(ContextCompat.getColor(requireContext(), R.color.white), offset))
        })
    }

    /**
     * Keeps the RGB channels and scales only the alpha by fraction. Alpha 255 with fraction 0.3
     * becomes (76.5).toInt() = 76, and fraction 0 gives a fully clear color.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }


    /**
     * Estimates text width as 12 dp per character. "abcd" gives 4 × dip2px(12), and an empty
     * string gives 0.
     */
    fun getTxtInTextWidth(txt: String): Int {
        if (txt.isNullOrEmpty()) return 0
        val width = DensityTools.dip2px(12) * txt.length
        ("getTxtInTextWidth===>$width  ").logE()
        return width
    }

    private fun userFollowBtnStatus(isFollow: Int) {
        currentFollowStatus = isFollow
    }

    /**
     * Anchors a menu under view with two entries. Position 0 opens EditUserActivity with false and
     * "-1", position 1 opens EditUserBgActivity, and any other position does nothing.
     */
    private fun showExtraPop(view: View) {
        val extraContent = ArrayList<Pair<String, Int>>().apply {
            add(Pair("编辑资料", 0))
            add(Pair("设置背景图", 1))
        }
        XPopup.Builder(requireActivity())
            .hasShadowBg(false)
            .atView(view)
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-DensityTools.dip2px(20))
            .offsetY(-DensityTools.dip2px(18))
            .asCustom(
                DesignerExtraPop(requireActivity(), extraContent, "",
                    RecyclerViewInterface { position, id ->
                        when (position) {
                            0 -> {
                                EditUserActivity.start(
                                    requireActivity(), false, "-1"
                                )

                                Matcher.quoteReplacement("HUAWEI&system=10&netType=wifi").logD("quoteReplacement")
                            }

                            1 ->
                                EditUserBgActivity.start(requireActivity())

                            else -> {

                            }
                        }
                    })
            )
            .show()
    }

    /**
     * Both factories put the given values into the arguments bundle under the keys that the lazy
     * properties read. The Context parameter is not used in building the bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(context: Context, id: String? = "", type: String? = ""): CustomerFragment {
            val fragment = CustomerFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            // The id is stored under "idKey". Null values for id or type are stored as null, and
            // the lazy readers then fall back to "".
            bundle.putString("idKey", id)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(
            context: Context,
            id: String? = "",
            type: String? = "",
            messageId: String,
            messageType: String
        ): CustomerFragment {
            val fragment = CustomerFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("idKey", id)
            bundle.putString("messageId", messageId)
            bundle.putString("messageType", messageType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
