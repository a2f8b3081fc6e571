/*
 * Shows a designer ranking: a horizontal strip of ranking categories above a paged,
 * pull-to-refresh list of designers, with a header that fades as the app bar collapses. Startup
 * loads the category list and the selected ranking's detail, and the category result then triggers
 * the first page of designers. Tapping a category changes compilationId and reloads page 1, while
 * load-more requests later pages through the shared currentPager. Booking a designer first checks
 * login and an existing appointment before showing a popup, and sharing sends the ranking as a
 * WeChat mini program card.
 */
package uni.UNI6E20F6C.ui.designer.rank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.track.Track
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.visible
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerRankListBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.other.login.bean.ToLoginParamsBean
import uni.UNI6E20F6C.ui.rank.DesignerRankInfoBean
import uni.UNI6E20F6C.ui.rank.DesignerRankListBean
import uni.UNI6E20F6C.util.ColorUtil
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.CenterLayoutManager
import uni.UNI6E20F6C.widget.LeftSpaceDecoration
import uni.UNI6E20F6C.widget.TopSpaceDecoration
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult
import uni.UNI6E20F6C.widget.xpop.AppointDesignerPopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.wxapi.WxShareUtil
import kotlin.math.abs

/**
 * Pairs DesignerRanksVM with the generated view binding; view-model LiveData drives every list,
 * title and popup update here.
 */
class DesignerRanksActivity : BaseActivity<DesignerRanksVM, ActivityDesignerRankListBinding>() {

    /**
     * Designer chosen for booking, kept so the booking popup can be reopened in onResume after a
     * login round trip.
     */
    private var designerRankListBean: DesignerRankListBean? = null
    /**
     * Set by the login-result event and cleared in onResume once the booking popup has been shown
     * again.
     */
    private var loginSucceedShowAppoinPop = false
    /**
     * Latest ranking detail; the share flow reads its url, rankName and description.
     */
    var rankDetailBean: DesignerRankInfoBean? = null

    companion object {
        /**
         * Opens the screen for ranking id, passed as the "id" extra and read back in initView.
         */
        fun start(context: Context, id: String) {
            val extras = bundleOf(
                "id" to id
            )
            val pop = context.getDefaultOptions()

            val intent = Intent(context, DesignerRanksActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not itself an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(extras)
            ActivityCompat.startActivity(context, intent, pop)
        }
    }

    private var subscribeDesignerPopup: AppointDesignerPopup? = null
    override val mViewBinding: ActivityDesignerRankListBinding by lazy {
        ActivityDesignerRankListBinding.inflate(layoutInflater)
    }

    /**
     * Id of the ranking currently shown; it starts as the launch extra and changes on each
     * category tap.
     */
    var compilationId: String = ""

    private val tabAdapter by lazy {
        DesignerRanksClassifyAdapter(
            mActivity
        )
    }
    private val designerRanksAdapter by lazy {
        DesignerRanksAdapter(
            mActivity
        )
    }
    private val centerLayoutManager by lazy {
        CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Page number of the last list request; the list observer uses it to choose between replacing
     * and appending items.
     */
    private var currentPager = 1
    private var currentStarStatus = -1
    /**
     * Name sent with the login request and compared on return, so only a login started from this
     * screen reopens the booking popup.
     */
    private var LOGIN_SUCCEED_SHOW_APPOINPOP = "loginSucceedShowAppoinPop"

    override fun initView() {
        compilationId = intent.getStringExtra("id") ?: ""
        setStatusBar(this, statusBarDarkFont = false, fitsSystemWindows = false)
        mViewBinding.barTitle.text = "优质私宅设计榜"

        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = designerRanksAdapter
            setHasFixedSize(true)
        }
        // Booking needs a logged-in user; when logged out, the designer is remembered and a
        // logout/login event is posted instead of opening the popup.
        designerRanksAdapter.setSubscribeDesignerListener {
            designerRankListBean = it
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                Track.getInstance().loginEventClickTrack("bookDesignerClicked")
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE)
                    .post(Gson().toJson(ToLoginParamsBean(LOGIN_SUCCEED_SHOW_APPOINPOP, true)))
                return@setSubscribeDesignerListener
            }
            showSubscribeDesignerPopup(it)
        }
        // Refresh always reloads page 1; load-more bumps currentPager, and getDesignerListData
        // writes the same value back.
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getDesignerListData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPager++
                getDesignerListData(currentPager)
            }
        })
        mViewBinding.shareIv.clickWithTrigger {
            showSharePopup()
        }
    }

    /**
     * Fills the header from the ranking detail; both titles are fixed text and only the update
     * time and background image come from item.
     */
    private fun setTitleAndTime(item: DesignerRankInfoBean) {
        rankDetailBean = item
        mViewBinding.barTitle.text = "优质私宅设计榜"
        mViewBinding.rankTitleTV.text = "优质私宅设计榜"
        mViewBinding.lastUpdateTV.text = "${item.updateTime}已更新"
        mViewBinding.topBgIV.loadImage(mActivity, item.url)

    }

    /**
     * The detail requested here is requested again by getDesignerListData once the category list
     * arrives.
     */
    override fun initDate() {
        mViewModel.getHomeDesignerRankListData()
        mViewModel.getDesignerRankDetail(compilationId)
    }

    override fun initListener() {
        mViewModel.apply {
            // Parse failures are swallowed, so a malformed login payload leaves the reopen flag
            // unchanged.
            LiveEventBus.get("login_after_params", String::class.java).observe(this@DesignerRanksActivity) { loginParams ->
                loginParams?.let {
                    try {
                        val bean = Gson().fromJson(loginParams, ToLoginParamsBean::class.java)
                        if (LOGIN_SUCCEED_SHOW_APPOINPOP == bean.name) {
                            loginSucceedShowAppoinPop = bean.refresh
                        }
                    } catch (e: Exception) {
                        // 参数解析失败时忽略
                    }
                }
            }

            // One signal ends both refresh and load-more, whichever of the two is running.
            finishRefresh.observe(this@DesignerRanksActivity) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
            designerRankDetail.observe(this@DesignerRanksActivity) {
                setTitleAndTime(it)
            }
            // A subscribe result closes the booking popup and drops the reference so it is not
            // dismissed twice.
            subscribeDesigner.observe(this@DesignerRanksActivity) {
                subscribeDesignerPopup?.dismiss()
                subscribeDesignerPopup = null
            }
            // Loads page 1 first, then marks the category whose id matches compilationId; with no
            // match, index 0 is used for the scroll.
            getHomeDesignerRankListData.observe(this@DesignerRanksActivity) {
                getDesignerListData()
                if (!it.isNullOrEmpty()) {
                    var currentIndex = 0
                    for (index in it.indices) {
                        it[index].selected = it[index].id == compilationId
                        if (it[index].id == compilationId) {
                            currentIndex = index
                        }
                    }
                    tabAdapter.setList(it)
                    // Smooth-scrolls the strip so the selected category comes into view; for a
                    // third-category match, currentIndex is 2.
                    centerLayoutManager.smoothScrollToPosition(mViewBinding.tabRV, RecyclerView.State(), currentIndex)
                }
            }
            // Handles each page of designers, managing the footer, load-more, scroll position,
            // items and app bar behaviour.
            designerRankList.observe(this@DesignerRanksActivity) {
                showContent()
                "currentPager====>$currentPager".logE()
                // Load-more is turned off when the server flags the last page or as soon as any
                // page beyond the first has arrived, and the no-more footer is shown.
                if (it.isLastPage == true || currentPager > 1) {
                    designerRanksAdapter.setFooterView(getFooterView())
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    designerRanksAdapter.removeAllFooterView()
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                }
                designerRanksAdapter.setEmptyView(R.layout.layout_no_data)
                //第一页时回到顶部并重新设置RecyclerView布局
                if (currentPager == 1) {
                    // On page 1 the list jumps to the top and gets a fresh layout manager, so a
                    // newly chosen ranking does not keep the old scroll position.
                    mViewBinding.recyclerView.layoutManager?.scrollToPosition(0)
                    mViewBinding.recyclerView.removeAllViews()
                    mViewBinding.recyclerView.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = designerRanksAdapter
                        setHasFixedSize(true)
                    }
                }
                // Page 1 replaces the adapter data; later pages append, and a null children list
                // appends nothing.
                if (currentPager == 1) {
                    designerRanksAdapter.setList(it.children)
                } else {
                    it.children?.let { children -> designerRanksAdapter.addData(children) }
                }
                checkItemDecoration()
                //设置toolbar标题随着列表滚动而渐变
                val layoutParams: AppBarLayout.LayoutParams = mViewBinding.collapsing.layoutParams as AppBarLayout.LayoutParams
                // With no items the collapsing header is pinned (flags 0); otherwise it scrolls
                // and collapses, and the fade listener is attached.
                if (designerRanksAdapter.data.isEmpty()) {
                    layoutParams.scrollFlags = 0
                } else {
                    layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    appBarLayoutListener()
                }
            }
        }


        mViewBinding.tabRV.layoutManager = centerLayoutManager
        mViewBinding.tabRV.adapter = tabAdapter
        mViewBinding.tabRV.addItemDecoration(
            LeftSpaceDecoration(
                6
            )
        )
        // The strip scrolls to the tapped item even when it is already selected, but only a new
        // selection clears the other flags and reloads page 1.
        tabAdapter.setSubscribeItemClickListener { item, position ->
            centerLayoutManager.smoothScrollToPosition(mViewBinding.tabRV, RecyclerView.State(), position)
            if (item.selected) return@setSubscribeItemClickListener
            tabAdapter.data.forEach {
                it.selected = false
            }
            item.selected = true
            tabAdapter.notifyDataSetChanged()
            compilationId = item.id.toString()
            getDesignerListData(1)
        }
    }

    /**
     * Runs after returning from login; the popup opens only when a designer was stored, and the
     * flag is cleared only then.
     */
    override fun onResume() {
        super.onResume()
        if (loginSucceedShowAppoinPop) {
            designerRankListBean?.let {
                showSubscribeDesignerPopup(it)
                loginSucceedShowAppoinPop = false
            }
        }
    }

    /**
     * Both the ranking detail and the designer page are requested for the same compilationId, 30
     * items per page; currentPager is set before the list result arrives.
     */
    private fun getDesignerListData(pager: Int = 1) {
        mViewModel.getDesignerRankDetail(compilationId)
        currentPager = pager
        mViewModel.getDesignerRankList(compilationId, pager, 30)
    }

    /**
     * Clears existing decorations before adding a TopSpaceDecoration(11), so repeated page loads
     * do not keep stacking spacing.
     */
    private fun checkItemDecoration() {
        if (mViewBinding.recyclerView.itemDecorationCount > 0) {
            for (i in 0 until mViewBinding.recyclerView.itemDecorationCount) {
                mViewBinding.recyclerView.removeItemDecorationAt(i)
            }
        }
        mViewBinding.recyclerView.addItemDecoration(
            TopSpaceDecoration(
                11
            )
        )
    }

    private var appBarListenerAdded = false

    /**
     * Attaches the fade listener only once, because the list observer calls this after every
     * non-empty page.
     */
    private fun appBarLayoutListener() {
        if (appBarListenerAdded) return
        appBarListenerAdded = true
        val dra = mViewBinding.backIv.drawable
        // verticalOffset runs from 0 when expanded to -totalScrollRange when fully collapsed.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            Log.d(TAG, "appBarLayoutListener() , verticalOffset = [$verticalOffset]")
            // Shifts the background image by the same offset as the app bar.
            mViewBinding.topBgIV.translationY = verticalOffset.toFloat()
            val totalScrollRange: Int = appBarLayout.totalScrollRange

            val dd = verticalOffset + totalScrollRange
            // Collapse fraction: with totalScrollRange 400 and offset -300, alpha is 0.75; at -100
            // it is 0.25.
            val alpha: Float = abs(verticalOffset).toFloat() / totalScrollRange
            // The back icon is tinted white in both branches; only the title visibility changes,
            // and the title appears once past half collapse.
            if (alpha <= 0.5f) {
                dra.setTint(Color.WHITE)
                mViewBinding.barTitle.gone()

            } else {
                dra.setTint(Color.WHITE)
                mViewBinding.barTitle.visible()
            }

            // dd is the remaining scroll distance; 0 means fully collapsed, so the title bar gets
            // the solid colour and the listener returns early.
            if (dd == 0) {
                mViewBinding.titleBar.setBackgroundColor(Color.parseColor("#FF2E1A10"))
                mViewBinding.tabCSL.setBackgroundColor(
                    ColorUtil.changeAlpha2x(
                        Color.parseColor("#FF2E1A10"), alpha
                    )
                )
                return@OnOffsetChangedListener
            }

            // The category strip gets a background only in the last 30% of the collapse: remaining
            // 100 of 400 is 0.25 and is coloured, remaining 300 of 400 is 0.75 and stays
            // transparent.
            if (dd.toFloat() / totalScrollRange < 0.3f) {
                mViewBinding.tabCSL.setBackgroundColor(
                    ColorUtil.changeAlpha2x(
                        Color.parseColor("#FF2E1A10"), alpha
                    )
                )
            } else {
                mViewBinding.tabCSL.setBackgroundColor(
                    ContextCompat.getColor(
                        mActivity, R.color.transparent
                    )
                )
            }

            // The title bar background follows alpha through ColorUtil.changeAlpha2x, from almost
            // clear when expanded to strong near collapse.
            mViewBinding.titleBar.setBackgroundColor(ColorUtil.changeAlpha2x(Color.parseColor("#FF2E1A10"), alpha))
        })

    }

    /**
     * The STAR_STATUS branch adds nothing beyond the base class handling.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        when (statusData.statusType) {
            StatusType.STAR_STATUS -> {
            }
            else -> {}
        }
    }

    /**
     * Footer shown under the list once no more pages will load, padded 30dp at the bottom.
     */
    private fun getFooterView(): View {
        val noMoreView = FootNomoreView(mActivity)
        noMoreView.setPadding(0, 0, 0, DensityTools.dip2px(30))
        return noMoreView
    }

    /**
     * 弹出设计师订阅弹窗
     */
    private fun showSubscribeDesignerPopup(it: DesignerRankListBean) {
        // The "0" fallback applies only when MMKV returns null; a missing key gives the default
        // "".
        val accountId = MmkvExt.getString("accountId", "") ?: "0"

        val pageDes = TrackUtil.getActivityKey(mActivity)
        // Asks the server whether this account already booked the designer; the callback decides
        // between a toast and the booking popup.
        mViewModel.userIsAppointment(
            accountId,
            "",
            "",
            it.user?.userId ?: "",
            it.user?.userName ?: "",
            it.user?.job ?: "",
            it.user?.userImgUrl ?: "",
            pageDes
        ) { isAppointed ->
            //没有预约过时弹出订阅设计师选择框，选择之后调用订阅接口
            if (isAppointed) {
                "您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。".toast()
            } else {
                // The popup's callback submits the booking, passing value before key; the
                // subscribeDesigner observer later closes it.
                subscribeDesignerPopup = AppointDesignerPopup(
                    mActivity,
                    object : SelectKeyValueResult {
                        // Designer fields fall back to empty strings, the same as in the
                        // appointment check.
                        override fun backCall(key: String, value: String, id: Long) {
                            mViewModel.subscribeDesigner(
                                accountId,
                                value,
                                key,
                                it.user?.userId ?: "",
                                it.user?.userName ?: "",
                                it.user?.job ?: "",
                                it.user?.userImgUrl ?: "",
                                pageDes
                            )
                        }
                    },
                )
                // Back press and outside touches do not close this popup, so it stays until the
                // booking result or its own controls close it.
                XPopup.Builder(mActivity)
                    .isViewMode(false)
                    .maxWidth(DensityTools.dip2px(360))
                    .isDestroyOnDismiss(true)
                    .isLightNavigationBar(false)
                    .isLightStatusBar(false)
                    .autoOpenSoftInput(false)
                    .shadowBgColor(Color.parseColor("#4D000000"))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(subscribeDesignerPopup)
                    .show()
            }
        }
    }

    /**
     * Share options popup; option 0 shares a mini program card, option 2 shows a report notice,
     * and any other choice does nothing.
     */
    private fun showSharePopup() {
        XPopup
            .Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity, ShareType.CASE_SHARE) { shareType, _ ->
                when (shareType) {
                    0 -> {
                        // Image loading and sharing happen only when a ranking detail has already
                        // arrived; a null rankDetailBean makes this a no-op.
                        showSharePop {
                            rankDetailBean?.apply {
                                // When url is empty a bundled default image is loaded, so the
                                // share card always has a thumbnail.
                                Glide.with(this@DesignerRanksActivity)
                                    .load(
                                        //为空时加载默认图
                                        if (url.isNullOrEmpty()) com.pellefen.core.R.mipmap.error_1125x2046 else url
                                    )
                                    .optionalCenterCrop()
                                    .into(object : CustomTarget<Drawable>() {
                                        // Sharing starts only after Glide delivers the image,
                                        // which is converted to a bitmap for the card;
                                        // compilationId identifies the ranking.
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                            WxShareUtil.shareMiniProgram(
                                                mActivity,
                                                "www.www.com",
                                                WxShareUtil.curentMiniType,
                                                48,
                                                compilationId,
                                                rankName ?: "",
                                                description ?: "",
                                                BitmapUtil.drawableToBitmap(resource),
                                                true
                                            )
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })
                            }
                        }
                    }

                    // The report confirmation is posted 500 ms later on shareIv, after the share
                    // popup has had time to close.
                    2 -> {
                        mViewBinding.shareIv.postDelayed({
                            toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                        }, 500)
                    }
                }
            }).show()
    }
}
