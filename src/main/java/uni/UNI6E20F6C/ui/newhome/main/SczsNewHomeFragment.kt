/*
 * Runs a home screen fragment that requests four data sets through its view model and fills each
 * part of the page from the matching LiveData result. initDate and refreshData fire the same four
 * requests. The observers set up in initListener then rebuild one region each: quick cards, button
 * pages, banner ads, compilations, designer ranking, the house progress card and the bottom tab
 * pager. The pagers are bound in initView to the mutable lists btnFragments and fragments, so
 * those lists are refilled first and the adapter is notified afterwards. The flags userChange,
 * adObserversRegistered and pagerListenersAdded keep login-triggered reloads and one-time
 * registrations from repeating.
 */
package uni.UNI6E20F6C.ui.newhome.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.BaseApp
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.JumpBean
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setAdapterInFragment
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.bindMagicIndicator
import com.yy.mobile.rollingtextview.strategy.Strategy
import kotlin.math.ceil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.bean.HomeModule3Bean
import uni.UNI6E20F6C.bean.ModuleTitleBean
import uni.UNI6E20F6C.bean.NewQuickEntryBean
import uni.UNI6E20F6C.databinding.FragmentNewHome3Binding
import uni.UNI6E20F6C.ui.change.ChangePhoneActivity
import uni.UNI6E20F6C.ui.compilation.CompilationListActivity
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.myhome.MineHouseInfoBean
import uni.UNI6E20F6C.ui.newhome.CompilationAdapter
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.newhome.main.list.SczsNewHomeListFragment
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity
import uni.UNI6E20F6C.ui.other.login.bean.UpgradeBean
import uni.UNI6E20F6C.ui.search.SearchActivity
import uni.UNI6E20F6C.ui.works.v3_5.NewRankAdapter
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.LeftSpaceDecoration
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

class SczsNewHomeFragment : BaseLoadRefreshFragment<SczsNewHomeFragmentViewModel, FragmentNewHome3Binding>() {
    /**
     * Set when a true value arrives on login_succeed and consumed in onResume, so the reload after
     * a login happens once, when the fragment is next resumed.
     */
    private var userChange = false

    companion object {
        const val REFRESH_HOME = "refresh_home"
    }

    // 默认的首页标题样式，无缓存配置时使用
    private val titleJson = """{
    "listTitle":[
        {
            "str":"从这里开始，",
            "color":"#FF10120F",
            "size":17,
            "style":2
        },
        {
            "str":"探索家的灵感",
            "color":"#FF9B9DA9",
            "size":17,
            "style":1
        }
    ],
    "designerTitle":[
        {
            "str":"大宅设计师榜，",
            "color":"#FF10120F",
            "size":17,
            "style":2
        },
        {
            "str":"人气之选",
            "color":"#FF9B9DA9",
            "size":17,
            "style":1
        }
    ]
}"""


    /**
     * Backs the adapter that initView binds to btnVP; the getHomeModuleData observer refills it
     * and then calls notifyDataSetChanged, so the list must stay the same instance.
     */
    private val btnFragments: MutableList<Fragment> = mutableListOf()

    /**
     * Backs the adapter bound to viewPager2 in initView; initViewPagerAndTab clears and refills it
     * with one list fragment per tab.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    //快捷卡片
    private val quickCardWidgetList: MutableList<NewQuickEntryBean> = mutableListOf()

    /**
     * Inflated lazily on first access and then reused for every later access to mViewBinding.
     */
    private val binding: FragmentNewHome3Binding by lazy {
        FragmentNewHome3Binding.inflate(layoutInflater)
    }

    override val mViewBinding: FragmentNewHome3Binding
        get() = binding

    /**
     * Holds bannerType "2" entries from the latest home module response; it is cleared before each
     * refill.
     */
    private val btnList: MutableList<HouseKeepMain3BtnBean> = mutableListOf()

    private val advertisementList: MutableList<HouseKeepMain3BtnBean> = mutableListOf() // 广告

    /**
     * Number of four-button rows, used by calculateHeight; it is assigned only when there are more
     * than four buttons, so with four or fewer it keeps its previous value.
     */
    var lines: Int = 1

    override fun initView() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Binds the adapter once to the shared btnFragments list; later updates mutate that list
        // instead of replacing the adapter.
        mViewBinding.btnVP.setAdapterInFragment(this, btnFragments)
        mViewBinding.viewPager2.setAdapterInFragment(this, fragments)
        mViewBinding.btn.setGone(true)
        // Opens ChangePhoneActivity; the new-task flag is added only if the context is not an
        // Activity, which cannot happen here because requireActivity is used.
        mViewBinding.btn.clickWithTrigger {
            val context: Context = requireActivity()
            val bundle = getDefaultOptions(context)
            val intent = Intent(context, ChangePhoneActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
    }

    /**
     * setLoadSir is called before the requests so that showContent and showNewFailure in the
     * observers have a target.
     */
    override fun initDate() {
        setLoadSir(mViewBinding.refreshLayout)
        mViewModel.getHomeModuleData(SczsNewHomeActivity.showLoading)
        mViewModel.getHomeDesignerRankListData()
        mViewModel.getDecorationTab()
        mViewModel.getMineHouseInfo()
    }

    override fun initListener() {
        // Any login change clears the cached tab list, so the next tab response always goes
        // through initViewPagerAndTab even if the tabs are unchanged.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this@SczsNewHomeFragment) {
            lastTabData.clear()
            // On login the reload is only flagged here and runs in onResume; on logout the house
            // card is swapped back to the banner at once.
            if (it) {
                userChange = true
            } else {
                // 退出登录之后还原首页无项目House样式
                mViewBinding.stageCL.setGone(true)
                mViewBinding.bannerRoot.setVisible(true)
            }
        }

        mViewBinding.searchTv.clickWithTrigger {
            val bundle = getDefaultOptions(requireContext())
            val context = requireContext()
            val intent = Intent(context, SearchActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
        mViewModel.run {
            // Each response rebuilds the quick cards, the button pages, the compilation row, the
            // ranking cards, the ad banner and the choice between house card and banner.
            getHomeModuleData.observe(this@SczsNewHomeFragment) {
                showContent()
                //快捷入口
                quickCardWidgetList.clear()
                btnList.clear()
                advertisementList.clear()
                // Sorts entries by bannerType: "1" into quick cards, "2" into buttons and "3" into
                // ads; any other value is dropped.
                it.bannerList.forEach { bean ->
                    when (bean.bannerType) {
                        "1" -> {
                            quickCardWidgetList.add(
                                NewQuickEntryBean(
                                    link = bean.link,
                                    moduleId = bean.id,
                                    resourcePath = bean.path,
                                    title = bean.title
                                )
                            )
                        }

                        "2" -> {
                            btnList.add(
                                HouseKeepMain3BtnBean(
                                    bean.id,
                                    bean.link,
                                    bean.path,
                                    bean.title
                                )
                            )
                        }

                        "3" -> {
                            advertisementList.add(
                                HouseKeepMain3BtnBean(
                                    bean.id,
                                    bean.link,
                                    bean.path,
                                    bean.title
                                )
                            )
                        }
                    }
                }
                // Visibility follows the count: with two entries the root, card 1 and card 2 stay
                // shown while cards 3 and 4 get setGone(true).
                mViewBinding.quickCardRoot.setGone(quickCardWidgetList.isEmpty())
                mViewBinding.quickCard2.setGone(quickCardWidgetList.size < 2)
                mViewBinding.quickCard3.setGone(quickCardWidgetList.size < 3)
                mViewBinding.quickCard4.setGone(quickCardWidgetList.size < 4)
                // The nested checks fill only as many cards as there are entries; a fifth or later
                // entry is ignored.
                if (quickCardWidgetList.size > 0) {
                    mViewBinding.quickCard1.setQuickCardData(quickCardWidgetList[0])
                    if (quickCardWidgetList.size > 1) {
                        mViewBinding.quickCard2.setQuickCardData(quickCardWidgetList[1])
                        if (quickCardWidgetList.size > 2) {
                            mViewBinding.quickCard3.setQuickCardData(quickCardWidgetList[2])
                            if (quickCardWidgetList.size > 3) {
                                mViewBinding.quickCard4.setQuickCardData(quickCardWidgetList[3])
                            }
                        }
                    }
                }
                //模板按钮
                btnFragments.clear()
                // With more than four buttons there are two pages: a compact page with the first
                // four and a full page with all of them. Six buttons give lines = ceil(6 / 4.0) =
                // 2.
                if (btnList.size > 4) {
                    val four = btnList.take(4)
                    val compactBtn = Gson().toJson(four)
                    btnFragments.add(NewHomeBtnFragment.newInstance(compactBtn))
                    val btn = Gson().toJson(btnList)
                    btnFragments.add(NewHomeBtnFragment.newInstance(btn))
                    lines = ceil(btnList.size.toDouble() / 4).toInt()
                    // 显示视图
                    MyUtils.setViewVisible(
                        mViewBinding.btnLine, mViewBinding.btnLine1, mViewBinding.btnLine2
                    )
                } else {
                    // With four or fewer buttons there is a single page and the arrow lines are
                    // hidden, so no swipe hint is shown.
                    MyUtils.setViewGone(
                        mViewBinding.btnLine, mViewBinding.btnLine1, mViewBinding.btnLine2
                    )
                    val btn = Gson().toJson(btnList)
                    btnFragments.add(NewHomeBtnFragment.newInstance(btn))
                }
                // Keeps every button page alive (one or two of them), so swiping between them
                // needs no rebuild.
                mViewBinding.btnVP.offscreenPageLimit = btnFragments.size
                mViewBinding.btnVP.adapter!!.notifyDataSetChanged()

                //珠玑
                mViewBinding.compilationRoot.setGone(it.compilation.isNullOrEmpty())

                // 大宅设计师榜
                if (!it.rankList.isNullOrEmpty()) {
                    // The ranking cards can be filled from here and also from the
                    // getHomeDesignerRankListData observer; whichever response arrives last
                    // decides what is shown.
                    setDesignerRankData(it.rankList)
                }

                if (!it.compilation.isNullOrEmpty()) {
                    setCompilationData(it.compilation)
                }

                //广告
                setAd(advertisementList)
                // Counts as logged in only if the isLogin1 flag is true and a non-empty
                // user_current_cuscode is stored.
                val isLogin =
                    MmkvExt.getBoolean("isLogin1", false) && !MmkvExt.getString(
                        "user_current_cuscode", ""
                    ).toString().isNullOrEmpty()
                // The house card and the banner are mutually exclusive; responseMineHouseInfo may
                // switch them again later through setHouseInfo.
                if (isLogin) {
                    mViewBinding.bannerRoot.setGone(true)
                    mViewBinding.stageCL.setVisible(true)
                } else {
                    mViewBinding.stageCL.setGone(true)
                    mViewBinding.bannerRoot.setVisible(true)
                }
                if (!it.designerListCover.isNullOrEmpty()) {
                    setDesignerCover(it.designerListCover)
                }
            }

            // Shows or hides the whole designer list root depending on whether the list is empty,
            // and fills the cards when it is not.
            getHomeDesignerRankListData.observe(this@SczsNewHomeFragment) {
                showContent()
                mViewBinding.designerListRoot.setGone(it.isNullOrEmpty())
                if (!it.isNullOrEmpty()) {
                    setDesignerRankData(it)
                }
            }

            getDecorationTab.observe(this@SczsNewHomeFragment) {
                showContent()
                // checkCreateVp compares the tabs with the cached copy and rebuilds the pager only
                // if they changed.
                checkCreateVp(it)
            }

            responseMineHouseInfo.observe(this@SczsNewHomeFragment) {
                setHouseInfo(it)
            }

            // Any error reported by the view model switches the page to the failure state,
            // whatever request failed.
            errorResponse.observe(this@SczsNewHomeFragment) {
                showNewFailure()
            }
        }
        // Each quick card opens the link at its own fixed index in quickCardWidgetList, which the
        // module observer fills in the same order as the cards.
        mViewBinding.quickCard1.clickWithTrigger {
            gotoLink(quickCardWidgetList[0].link)
        }
        mViewBinding.quickCard2.clickWithTrigger {
            gotoLink(quickCardWidgetList[1].link)
        }
        mViewBinding.quickCard3.clickWithTrigger {
            XPopup.Builder(mContext).run {
                gotoLink(quickCardWidgetList[2].link)
            }
        }
        mViewBinding.quickCard4.clickWithTrigger {
            gotoLink(quickCardWidgetList[3].link)
        }
        // Tapping the house card opens the house page of SczsNewHomeActivity and then records an
        // access track event.
        mViewBinding.stageCL.clickWithTrigger {
            SczsNewHomeActivity.startPage(BaseApp.CONTEXT, SczsNewHomeActivity.MINE_HOUSE)
            SczsTrack.instance.addAccessRecords("首页-中部banner").requestTrack()
        }

        // Another screen posting change_house makes this fragment fetch the house info again, and
        // setHouseInfo redraws the card.
        LiveEventBus.get<Boolean>("change_house").observe(this@SczsNewHomeFragment) {
            mViewModel.getMineHouseInfo()
        }

        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Resizes the button pager while it is being dragged, so its height follows the row
            // count of the page coming into view, and slides the arrow line along with it.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 根据滑动偏移计算目标高度
                val currentHeight = calculateHeight(position, positionOffset)

                // 设置ViewPager2的高度
                mViewBinding.btnVP.layoutParams.height = currentHeight
                // The height is changed directly on layoutParams, so requestLayout is needed for
                // the new value to be applied.
                mViewBinding.btnVP.requestLayout()

                // 计算箭头的偏移量
                val arrowMargin = (if (position == 1) 1.0f else positionOffset) * 17.dp2px()
                val params = mViewBinding.btnLine.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = arrowMargin.toInt()
                mViewBinding.btnLine.layoutParams = params
            }

            // Interpolates linearly between two heights of 70dp per row. With lines = 2 and a drag
            // offset of 0.5 on page 0, it returns 70 + (140 - 70) * 0.5 = 105dp, converted to
            // pixels.
            private fun calculateHeight(position: Int, positionOffset: Float): Int {
                if (position == 0) {
                    val fHeight = 70.dp2px()
                    val sHeight = (lines * 70).dp2px()
                    return (fHeight + (sHeight - fHeight) * positionOffset).toInt()
                } else {
                    val fHeight = (lines * 70).dp2px()
                    val sHeight = ((lines + 1) * 70).dp2px()
                    return (fHeight + (sHeight - fHeight) * positionOffset).toInt()
                }
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        }

        // 注册监听器
        mViewBinding.btnVP.registerOnPageChangeCallback(pageChangeCallback)

    }

    /**
     * Styles the compilation title from the homeTitle of the cached RENEWDATA JSON if present,
     * otherwise from the default titleJson, and then binds the horizontal compilation list.
     */
    private fun setCompilationData(list: List<HomeModule3Bean.Compilation>) {
        val jsonData = MmkvExt.getString("RENEWDATA", "").toString()
        val homeTitle = if (!jsonData.isNullOrEmpty()) {
            val dataBean = Gson().fromJson<UpgradeBean>(
                jsonData,
                object : TypeToken<UpgradeBean>() {}.type
            )
            dataBean.homeTitle
        } else {
            val jsonString = this.titleJson
            Gson().fromJson(jsonString, ModuleTitleBean::class.java)
        }
        // 设置标题样式
        homeTitle.listTitle?.let { list ->
            SpanUtils.with(mViewBinding.compilationTv).apply {
                list.forEach {
                    append(it.str ?: "").setForegroundColor(Color.parseColor(it.color)).setFontSize(
                        it.size ?: 14, true
                    ).apply {
                        if (it.style == 2) {
                            setBold()
                        }
                    }
                }
            }.create()
        }
        // A new adapter is created and attached on every call, so the list always shows the latest
        // response.
        val adapter = CompilationAdapter(requireActivity())
        mViewBinding.compilationRv.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setAdapter(adapter)
            setHasFixedSize(true)
        }
        for (i in 0 until mViewBinding.compilationRv.itemDecorationCount) {
            mViewBinding.compilationRv.removeItemDecorationAt(i)
        }
        // Adds a left spacing of 6 through LeftSpaceDecoration.
        mViewBinding.compilationRv.addItemDecoration(LeftSpaceDecoration(6))
        adapter.setList(list)
        // Tapping an item opens the compilation list with its id, or "" if the id is null.
        adapter.setOnItemClick {
            CompilationListActivity.start(requireActivity(), it.id.orEmpty())
        }
    }

    /**
     * Cover paths are matched to the three rank cards by position: the left card first, then the
     * top right, then the bottom right.
     */
    private fun setDesignerCover(list: List<String>) {
        // 创建一个包含所有卡片组件的固定列表
        val cardComponents = listOf(
            mViewBinding.leftRankCard, mViewBinding.rightRankCardTop, mViewBinding.rightRankCardBottom
        )
        list.forEachIndexed { index, path ->
            cardComponents[index].loadCoverBg(path)
        }
    }

    /**
     * Puts the first three designers into the cards and the rest into a horizontal list; with 5
     * designers, indices 0 to 2 go to the cards and subList(3, 5) goes to the list.
     */
    private fun setDesignerRankData(list: List<DesignerRankBean>) {
        val designerRankData = list.take(3)
        // Shows the right column and the bottom card again first, because an earlier call with one
        // or two designers may have hidden them.
        mViewBinding.cardRankRightRoot.setVisible(true)
        mViewBinding.rightRankCardBottom.setVisible(true)
        when (designerRankData.size) {
            // With one designer the whole right column is hidden; with two, only the bottom right
            // card is hidden.
            1 -> {
                mViewBinding.cardRankRightRoot.gone()
                mViewBinding.leftRankCard.setQuickCardData(designerRankData[0])
            }

            2 -> {
                mViewBinding.rightRankCardBottom.gone()
                mViewBinding.leftRankCard.setQuickCardData(designerRankData[0])
                mViewBinding.rightRankCardTop.setQuickCardData(designerRankData[1])
            }

            3 -> {
                mViewBinding.leftRankCard.setQuickCardData(designerRankData[0])
                mViewBinding.rightRankCardTop.setQuickCardData(designerRankData[1])
                mViewBinding.rightRankCardBottom.setQuickCardData(designerRankData[2])
            }

            0 -> {
                mViewBinding.cardRankRoot.gone()
            }

            else -> {
                mViewBinding.leftRankCard.setQuickCardData(designerRankData[0])
                mViewBinding.rightRankCardTop.setQuickCardData(designerRankData[1])
                mViewBinding.rightRankCardBottom.setQuickCardData(designerRankData[2])
            }
        }
        // 设计师榜
        mViewBinding.designerListRv.setGone(!list.size.let { it > 3 })
        if (list.size > 3) {
            val adapter2 = NewRankAdapter(requireContext())
            mViewBinding.designerListRv.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                setAdapter(adapter2)
            }
            // The spacing decoration is added only if none is present, so repeated calls do not
            // stack the spacing.
            if (mViewBinding.designerListRv.itemDecorationCount == 0) {
                mViewBinding.designerListRv.addItemDecoration(LeftSpaceDecoration(6))
            }
            adapter2.setList(list.subList(3, list.size))
        }
    }

    /**
     * Makes sure the banner's lifecycle observer and page callback are registered only once,
     * however many times setAd runs.
     */
    private var adObserversRegistered = false

    /**
     * Gives the banner a fresh adapter and the new ad data on every call, and sizes the dot
     * indicator to the number of ads so that the dot for the selected page is highlighted.
     */
    private fun setAd(topBanner: List<HouseKeepMain3BtnBean>) {
        val banner = mViewBinding.banner
        val firstSetup = !adObserversRegistered
        adObserversRegistered = true
        if (firstSetup) banner.registerLifecycleObserver(lifecycle)
        banner.setAdapter(SczsNewHomeFragmentAdapter(mContext))
        if (firstSetup) banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBinding.dotIndicator.setSelectedIndex(position)
            }
        })
        banner.create(topBanner)
        mViewBinding.dotIndicator.setCount(topBanner.size)
    }

    /**
     * Reads the link as JSON into a JumpBean. If needLogin is set and the isLogin1 flag is false,
     * the auto-login screen opens with "-1". Otherwise a link containing "+" goes whole to
     * AppConst.gotoActivity, and any other link opens jumpPath in H5ShowActivity.
     */
    private fun gotoLink(path: String) {
        // An empty link does nothing, so cards without a link can be tapped safely.
        if (path.isNullOrEmpty()) return
        val jumpBean = Gson().fromJson<JumpBean>(
            path,
            object : TypeToken<JumpBean>() {}.type
        )
        if (jumpBean.needLogin) {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                SczsAutoLoginActivity.start(mContext, "-1")
            } else if (path.contains("+")) {
                AppConst.gotoActivity(mContext, path)
            } else {
                H5ShowActivity.start(mContext, jumpBean.jumpPath)
            }
        } else {
            if (path.contains("+")) {
                AppConst.gotoActivity(mContext, path)
            } else {
                H5ShowActivity.start(mContext, jumpBean.jumpPath)
            }
        }
    }

    /**
     * Last tab list used to build the pager; it is cleared on login changes and compared with each
     * new tab response.
     */
    private var lastTabData: MutableList<HouseKeepMainTabBean> = mutableListOf()
    /**
     * Makes sure the pager callback and the lgj_scrolling observer are added only once, even if
     * the tabs are rebuilt several times.
     */
    private var pagerListenersAdded = false
    /**
     * Rebuilds the tab pages only when nothing is cached, when the tab count differs, or when some
     * index differs in recName or id.
     */
    private fun checkCreateVp(date: List<HouseKeepMainTabBean>) {
        //无论切换页面多少次都不需要重新加载
        if (lastTabData.isEmpty()) {
            lastTabData.addAll(date)
            initViewPagerAndTab(date)
        } else if (lastTabData.size == date.size) {
            //集合数量一样判断item
            var useOldData = false
            (0 until lastTabData.size).forEach { index ->
                if (lastTabData[index].recName != date[index].recName || lastTabData[index].id != date[index].id) {
                    useOldData = true
                    return@forEach
                }
            }
            // The cache is replaced before the rebuild, so the next response is compared against
            // the tabs now shown.
            if (useOldData) {
                lastTabData.clear()
                lastTabData.addAll(date)
                initViewPagerAndTab(date)
            }
        } else {
            // A different tab count always leads to a rebuild.
            lastTabData.clear()
            lastTabData.addAll(date)
            initViewPagerAndTab(date)
        }
    }

    /**
     * The lazy prefix stops at the first digit, so (\d+) takes the first whole run of digits. For
     * example "Day 12 of work" gives "Day ", "12" and " of work", and "a12b34" gives "a", "12" and
     * "b34".
     */
    private val regex by lazy { Regex("(.*?)(\\d+)(.*)") }
    /**
     * Called from the failure state; it sends the same requests as a pull-to-refresh.
     */
    override fun onReloadClick() {
        super.onReloadClick()
        refreshData()

    }

    /**
     * Shows the house card only if the first entry has isShowHome == 1. Every entry in the list
     * then writes to the same views, so the last one is what stays on screen.
     */
    private fun setHouseInfo(it: List<MineHouseInfoBean>) {
        if (it.isNotEmpty() && it.first().isShowHome == 1) {
            mViewBinding.bannerRoot.setGone(true)
            mViewBinding.stageCL.setVisible(true)
            for (bean in it) {
                mViewBinding.stageIV.loadImage(mContext, bean.bannerImgUrl)
                val matchResult = regex.find(bean.showDesc ?: "")
                if (matchResult != null) {
                    // The number between the two text parts rolls from 0 to 9 over 2000ms; the
                    // animation flag is set only for values of 1 or more.
                    val (s1, s2, s3) = matchResult.destructured
                    mViewBinding.startText.text = s1
                    mViewBinding.centerText.run {
                        animationDuration = 2000
                        charStrategy = Strategy.NormalAnimation()
                        addCharOrder("0123456789")
                        animationInterpolator = AccelerateDecelerateInterpolator()
                        setText(s2, s2.toInt() >= 1)
                    }
                    mViewBinding.endText.text = s3
                } else {
                    mViewBinding.startText.text = bean.showDesc
                    mViewBinding.centerText.setText("", false)
                    mViewBinding.endText.text = ""
                }
                mViewBinding.stageTv.setGone(bean.stageProgress.isNullOrEmpty())
                mViewBinding.stageTv.text = bean.stageProgress
                mViewBinding.houseInfoTv.text = bean.propertyName + " " + bean.mpNum
                mViewBinding.areaTv.text = "｜${bean.coveredArea}㎡"
                mViewBinding.progressStatusTv.setGone(bean.currentStage.isNullOrEmpty())
                mViewBinding.progressStatusTv.text = bean.currentStage
                // The percentage label is hidden at exactly 0; a null percentage draws the bar at
                // 0.
                mViewBinding.circleBar1ValueTV.setGone(bean.progressPercentage == 0)
                mViewBinding.circleBar1.setValue(bean.progressPercentage?.toFloat() ?: 0.0f)
                mViewBinding.circleBar1ValueTV.text = "${bean.progressPercentage}%"
            }
        } else {
            mViewBinding.stageCL.setGone(true)
            mViewBinding.bannerRoot.setVisible(true)
        }
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * Left empty, so loading more has no effect on this page.
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Sends the same four requests as initDate and posts home_refresh_event, which other listeners
     * can use to refresh at the same time.
     */
    private fun refreshData() {
        mViewModel.getHomeModuleData(SczsNewHomeActivity.showLoading)
        mViewModel.getHomeDesignerRankListData()
        mViewModel.getDecorationTab()
        mViewModel.getMineHouseInfo()
        LiveEventBus.get<Boolean>("home_refresh_event").post(true)
    }

    /**
     * Rebuilds one list fragment per tab (a null id becomes "0"), sets up a new navigator for the
     * title bar and links it to viewPager2. The adapter is notified last so it picks up the
     * refilled fragments list.
     */
    private fun initViewPagerAndTab(tabs: List<HouseKeepMainTabBean>) {
        "initViewPagerAndTab".logE("HJR")
        fragments.clear()
        tabs.forEach {
            val id = it.id ?: "0"
            val fragment = SczsNewHomeListFragment.newInstance(id, it.categoryName, it.platformSource)
            fragments.add(fragment)
        }
        val navigator =
            HCommonNavigator(requireActivity()).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabs.size
                    }

                    override fun getTitleView(
                        context: Context?, index: Int
                    ): IPagerTitleView {
                        return ScaleTransitionPagerTitleView(requireActivity()).apply {
                            // A minimum scale of 14/16 = 0.875 makes unselected titles look 14sp
                            // next to the 16sp selected title.
                            minScale = 14.0f / 16.0f
                            text = tabs[index].recName
                            textSize = 16.0f
                            normalColor = resources.getColor(R.color.gray_9b9)
                            selectedColor = resources.getColor(R.color.black_101)
                            // Tapping a title moves the pager to that tab index.
                            clickWithTrigger {
                                mViewBinding.viewPager2.currentItem = index
                            }
                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // Draws a 0.8dp underline that wraps the width of the selected title.
                            lineHeight = DensityTools.dip2px(0.8).toFloat()
                            mode = LinePagerIndicator.MODE_WRAP_CONTENT
                            setColors(this.resources.getColor(R.color.black_101))
                        }
                    }
                }
            }
        mViewBinding.magicIndicator.navigator = navigator
        // Keeps all tab pages alive, so switching tabs does not recreate their lists.
        mViewBinding.viewPager2.offscreenPageLimit = fragments.size
        mViewBinding.viewPager2.bindMagicIndicator(mViewBinding.magicIndicator)
        if (!pagerListenersAdded) {
            pagerListenersAdded = true
            mViewBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                }
            })
            // Swiping between tabs is allowed only while lgj_scrolling reports 0, which keeps the
            // tab pager from taking over while another value is posted.
            LiveEventBus.get<Int>("lgj_scrolling").observe(this) {
                mViewBinding.viewPager2.isUserInputEnabled = it == 0
            }
        }
        mViewBinding.viewPager2.adapter!!.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()
        // Sets light status bar icons and the gray_f9f9f8 navigation bar colour each time the
        // fragment resumes, and again in onHiddenChanged when it is shown.
        ImmersionBar.with(this).reset().statusBarDarkFont(false).navigationBarDarkIcon(false)
            .navigationBarColor(R.color.gray_f9f9f8).init()
        // The flag is cleared before refreshData, so a login triggers one reload only.
        if (userChange) {
            userChange = false
            refreshData()
        }
    }

    /**
     * When the fragment is shown again, it applies the same bar styling as onResume and logs the
     * JPush registration ID.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this).reset().statusBarDarkFont(false).navigationBarDarkIcon(false)
                .navigationBarColor(R.color.gray_f9f9f8).init()
            LogUtil.e("JPushInterface.getRegistrationID(mActivity)===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }
}
