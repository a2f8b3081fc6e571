/*
 * Builds a home screen from two view-model requests, one for module data and one for a designer
 * rank list, and renders their results as a banner, a compilation row, a designer rank row and a
 * tabbed ViewPager2. initDate starts both requests and wires the search and upload triggers.
 * initListener observes the LiveData results, hides empty sections and passes each non-empty
 * section to its setter. The pager and tabs are rebuilt by checkCreateVp only when the tab list
 * differs from lastTabData. Pull-to-refresh, reload, and the publish, delete and login events all
 * lead to refreshData, which repeats both requests.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setAdapterInFragment
import com.pellefen.core.utils.setGone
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
import uni.UNI6E20F6C.bean.TabBean
import uni.UNI6E20F6C.databinding.FragmentNewHome3Binding
import uni.UNI6E20F6C.ui.compilation.CompilationListActivity
import uni.UNI6E20F6C.ui.newhome.CompilationAdapter
import uni.UNI6E20F6C.ui.newhome.HomeAttachMenuPopup
import uni.UNI6E20F6C.ui.newhome.HomeBannerAdapter3
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.newhome.v2_2.NewHomeFragmentViewModel2
import uni.UNI6E20F6C.ui.newhome.v2_2.list.NewHomeListFragment
import uni.UNI6E20F6C.ui.other.login.bean.UpgradeBean
import uni.UNI6E20F6C.ui.search.SearchActivity
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.ui.works.v3_5.NewRankAdapter
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.LeftSpaceDecoration
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

/**
 * Uses NewHomeFragmentViewModel2 for data and the base class's refresh and load-state handling.
 * Views come from a lazily inflated binding.
 */
class NewHomeFragment3 : BaseLoadRefreshFragment<NewHomeFragmentViewModel2, FragmentNewHome3Binding>() {
    var isDarkMode = false
    /**
     * Set by "uploadnum" events: nowNum 2 of allNum 5 gives true, and 5 of 5 gives false.
     * showUploadPop reads it to block a second publish.
     */
    var isUploadIng: Boolean = false
    var needRefresh = false
    companion object {
        const val REFRESH_HOME = "refresh_home"
    }
    /**
     * Inflated from the fragment's layoutInflater on first access, so every view reference goes
     * through this one binding.
     */
    override val mViewBinding by lazy { FragmentNewHome3Binding.inflate(layoutInflater) }
    private val publishPopup by lazy { HomeAttachMenuPopup(requireActivity()) }
    /**
     * Default section-title spans, parsed as ModuleTitleBean when no "RENEWDATA" string is stored.
     * Each entry carries text, color, size and style, and setCompilationData renders style 2 in
     * bold.
     */
    private val titleJson = "{\n" +
        "    \"listTitle\":[\n" +
        "        {\n" +
        "            \"str\":\"从这里开始，\",\n" +
        "            \"color\":\"#FF10120F\",\n" +
        "            \"size\":17,\n" +
        "            \"style\":2\n" +
        "        },\n" +
        "        {\n" +
        "            \"str\":\"探索家的灵感\",\n" +
        "            \"color\":\"#FF9B9DA9\",\n" +
        "            \"size\":17,\n" +
        "            \"style\":1\n" +
        "        }\n" +
        "    ],\n" +
        "    \"designerTitle\":[\n" +
        "        {\n" +
        "            \"str\":\"大宅设计师榜，\",\n" +
        "            \"color\":\"#FF10120F\",\n" +
        "            \"size\":17,\n" +
        "            \"style\":2\n" +
        "        },\n" +
        "        {\n" +
        "            \"str\":\"人气之选\",\n" +
        "            \"color\":\"#FF9B9DA9\",\n" +
        "            \"size\":17,\n" +
        "            \"style\":1\n" +
        "        }\n" +
        "    ]\n" +
        "}"
    /**
     * The pager is attached to the fragments list while that list is still empty.
     * initViewPagerAndTab later refills the list in place and calls notifyDataSetChanged.
     * Registering this fragment routes pull gestures to refresh and loadMore.
     */
    override fun initView() {
        mViewBinding.toolBar.bringToFront()
        mViewBinding.magicIndicator.offsetTopAndBottom(-100)
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.viewPager2.setAdapterInFragment(this@NewHomeFragment3, fragments)
    }


    /**
     * Resets the AppBarLayout behavior's offset to zero and expands the bar with animation. It
     * does nothing when the offset is already zero or the behavior is not an
     * AppBarLayout.Behavior.
     */
    fun scrollTop(){
        val params = mViewBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0)
                mViewBinding.appBar.setExpanded(true, true)
            }
        }
    }

    /**
     * 设置搜索框样式
     */
    private fun setSearchViewDrawable(isLightMode: Boolean = false) {
        // Light mode gives a transparent box with a 1dp gray stroke, gray text and a gray icon.
        // Otherwise the box gets a translucent dark fill with white text and a white icon.
        val defaultBg = DrawableCreator.Builder().setSolidColor(Color.TRANSPARENT).setStrokeColor(Color.parseColor("#FF4F5059")).setCornersRadius(dp2px(1)).setStrokeWidth(dp2px(1)).build()
        val darkBg = DrawableCreator.Builder().setSolidColor(Color.parseColor("#5C000000")).setCornersRadius(dp2px(1)).build()
        mViewBinding.searchTv.background = if (isLightMode) defaultBg else darkBg
        mViewBinding.searchTv.setTextColor(if (isLightMode) requireContext().resources.getColor(R.color.gray_9b9) else Color.WHITE)
        // Index 0 of compoundDrawablesRelative is the start drawable, and the safe call skips
        // tinting when none is set.
        mViewBinding.searchTv.compoundDrawablesRelative[0]?.setTint(if (isLightMode) Color.parseColor("#4F5059") else Color.WHITE)
    }

    override fun initDate() {
        // The refresh layout is registered for load-state handling before the first requests, so
        // showContent and showNewFailure in the observers have a target.
        setLoadSir(mViewBinding.refreshLayout)
        mViewModel.getHomeModuleData(SczsNewHomeActivity.showLoading)
        mViewModel.getHomeDesignerRankListData()

        mViewBinding.searchTv.clickWithTrigger() {
            val options = getDefaultOptions(requireContext())
            val context = requireContext()
            val intent = Intent(context, SearchActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            isUploadIng = it.nowNum != it.allNum
        }
        // The event payload is ignored, and any "show_upload" post goes through the same
        // in-progress check.
        LiveEventBus.get("show_upload",String::class.java).observe(this) {
            showUploadPop()
        }
    }

    /**
     * Snapshot of the tab list the current pager was built from. When it is empty, the next tab
     * list always triggers a rebuild.
     */
    private val lastTabData = mutableListOf<TabBean>()

    /**
     * While an upload is in progress this shows a toast and starts nothing. Otherwise it opens
     * UpArticleActivity with the default options.
     */
    private fun showUploadPop() {
        if (isUploadIng) {
            "当前已有内容正在发布中，请稍后再试～".toast()
        } else {
            val options = getDefaultOptions(requireContext())
            val context = requireContext()
            val intent = Intent(context, UpArticleActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override fun initListener() {
        appBarLayoutListener()
        // showContent runs first, then each section's visibility follows its data. A null or empty
        // tabs list leaves the existing pager untouched.
        mViewModel.getHomeModuleData.observe(this){
            showContent()
            mViewBinding.bannerRoot.setGone(it.topBanner.isNullOrEmpty())
            mViewBinding.quickCardRoot.setGone(it.quickEntry.isNullOrEmpty())
            mViewBinding.compilationRoot.setGone(it.compilation.isNullOrEmpty())
            if(!it.topBanner.isNullOrEmpty()){
                setBannerData(it.topBanner!!)
            }
            if(!it.imgTextNavigation.isNullOrEmpty()){
                setQuickEntryData(it.imgTextNavigation!!)
            }
            if(!it.compilation.isNullOrEmpty()){
                setCompilationData(it.compilation!!)
            }
            if(!it.tabs.isNullOrEmpty()){
                checkCreateVp(it.tabs!!)
            }
            if(!it.designerListCover.isNullOrEmpty()){
                setDesignerCover(it.designerListCover!!)
            }
        }
        // The rank row is hidden for an empty result. setDesignerRankData then decides whether its
        // RecyclerView shows anything.
        mViewModel.getHomeDesignerRankListData.observe(this) {
            showContent()
            mViewBinding.designerListRoot.setGone(it.isNullOrEmpty())
            if (!it.isNullOrEmpty()) {
                setDesignerRankData(it)
            }
        }
        // A failed request switches to the failure state, and onReloadClick retries both requests
        // from there.
        mViewModel.errorResponse.observe(this) {
            showNewFailure()
        }

        LiveEventBus.get<String>("publish_case_succeed").observe(this){
            refreshData()
        }
        LiveEventBus.get<String>("delete_case_succeed").observe(this){
            refreshData()
        }

        //在此处监听一下登录状态，如果登录成功就需要刷新页面
        LiveEventBus.get<Boolean>("login_succeed").observe(this){
            "LOGIN_SUCCEED".logE("HJR-HOME")
            // Clearing the snapshot makes checkCreateVp rebuild the pager after login, even if the
            // server returns the same tabs.
            lastTabData.clear()
            refreshData()
        }
    }

    /**
     * 只有在tab发生变化时才重新创建ViewPager
     */
    private fun checkCreateVp(tabs: List<TabBean>) {
        // Example: previous tabs [A/1, B/2] and new [A/1, C/3] differ at index 1, so the pager is
        // rebuilt. New [A/1, B/2] matches and is kept. A new list of a different size is rebuilt
        // without comparing entries.
        if (lastTabData.isEmpty()) {
            lastTabData.addAll(tabs)
            initViewPagerAndTab(tabs)
        } else {
            if (lastTabData.size == tabs.size) {
                var changed = false
                for (i in 0 until lastTabData.size) {
                    // With the same tab count, a position counts as changed when either recName
                    // or id differs. Only when both match are the existing pager and fragments
                    // kept.
                    if (lastTabData[i].recName != tabs[i].recName || lastTabData[i].id != tabs[i].id) {
                        changed = true
                        break
                    }
                }
                if (changed) {
                    lastTabData.clear()
                    lastTabData.addAll(tabs)
                    initViewPagerAndTab(tabs)
                }
                // Returning here prevents the unconditional rebuild below from running when the
                // sizes match.
                return
            }
            lastTabData.clear()
            lastTabData.addAll(tabs)
            initViewPagerAndTab(tabs)
        }
    }

    /**
     * 设计师榜单适配器
     */
    private fun setDesignerRankData(designerRankData: List<DesignerRankBean>) {
        designerRankData.take(3)
        // The first three entries are not listed in this RecyclerView, so it is hidden for three
        // or fewer. With eight entries it shows entries 3 to 7, five items in all.
        mViewBinding.designerListRv.setGone(designerRankData.size <= 3)
        if(designerRankData.size>3){
            // A new adapter and layout manager are created on every call. The decoration check
            // keeps repeated calls from stacking spacing.
            val adapter = NewRankAdapter(requireContext())
            mViewBinding.designerListRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            mViewBinding.designerListRv.adapter = adapter
            //添加decoration 只添加一次
            if (mViewBinding.designerListRv.itemDecorationCount == 0) {
                mViewBinding.designerListRv.addItemDecoration(LeftSpaceDecoration(6))
            }
            adapter.setList(designerRankData.subList(3, designerRankData.size))
        }
    }

    //专辑
    private fun setCompilationData(compilation: List<HomeModule3Bean.Compilation>) {
        // A stored "RENEWDATA" string is parsed as UpgradeBean and its homeTitle is used. When
        // nothing is stored, the built-in titleJson is used instead.
        val local = MmkvExt.getString("RENEWDATA", "").toString()

        val homeTitle = if(local.isNullOrEmpty()){
            Gson().fromJson<ModuleTitleBean>(titleJson, ModuleTitleBean::class.java)
        }else{
            Gson().fromJson<UpgradeBean>(local, object : TypeToken<UpgradeBean>(){}.type).homeTitle
        }
        homeTitle.listTitle?.let { t ->
            val spanUtils = SpanUtils.with(mViewBinding.compilationTv)
            // Each entry becomes one span with its color and size, and the size defaults to 14.
            // Color.parseColor throws on a missing or malformed color string.
            t.forEach {
                spanUtils.append(it.str ?: "")
                    .setForegroundColor(Color.parseColor(it.color))
                    .setFontSize(it.size ?: 14, true).apply {
                        if (it.style == 2)
                            setBold()
                    }
            }
            spanUtils.create()
        }

        // The adapter is replaced on every data update, so the list always reflects the latest
        // compilation response.
        val adapter = CompilationAdapter(requireActivity())
        mViewBinding.compilationRv.layoutManager = LinearLayoutManager(mViewBinding.compilationRv.context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.compilationRv.adapter = adapter
        mViewBinding.compilationRv.setHasFixedSize(true)
            // 清除装饰项
            if (mViewBinding.compilationRv.itemDecorationCount > 0) {
                for (i in 0 until mViewBinding.compilationRv.itemDecorationCount) {
                    mViewBinding.compilationRv.removeItemDecorationAt(i)
                }
            }
        mViewBinding.compilationRv.addItemDecoration(LeftSpaceDecoration(6))
        adapter.setList(compilation)
        // The clicked compilation's id is passed to CompilationListActivity, with an empty string
        // when the id is null.
        adapter.setOnItemClick {
            CompilationListActivity.start(requireActivity(), it.id ?: "")
        }
    }

    override fun onReloadClick() {
        super.onReloadClick()
        refreshData()
    }

    //设置banner数据
    private fun setBannerData(topBanner: List<HomeModule3Bean.TopBanner>) {
        // The page callback keeps dotIndicator in step with the banner position. A click routes
        // the matching topBanner entry through AppConst.bannerRouter.
        mViewBinding.banner.run {
            registerLifecycleObserver(lifecycle)
            adapter = HomeBannerAdapter3(requireActivity())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewBinding.dotIndicator.setSelectedIndex(position)
                }
            })
            setOnPageClickListener { _, position ->
                AppConst.bannerRouter(requireActivity(), topBanner[position])
            }
            create()
            // This resolves to the banner's own refreshData taking the list, not the fragment's
            // no-argument refreshData.
            refreshData(topBanner)
            mViewBinding.dotIndicator.setCount(topBanner.size)
        }
    }

    /**
     * banner宫格数据
     */
    private fun setQuickEntryData(quickEntry: List<NewQuickEntryBean>) {
    }

    /**
     * 设计师封面
     */
    private fun setDesignerCover(easyDesignerListCover: List<String>) {

    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        //暂无加载更多
    }

    /**
     * Besides re-requesting home data, this posts "home_refresh_event" so observers elsewhere can
     * refresh too.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        refreshData()
        LiveEventBus.get<Boolean>("home_refresh_event").post(true)
    }

    private fun refreshData() {
        // Both requests are repeated, and the module request gets SczsNewHomeActivity.showLoading
        // as its flag.
        mViewModel.getHomeModuleData(SczsNewHomeActivity.showLoading)
        mViewModel.getHomeDesignerRankListData()
    }

    /**
     * This is the same list instance handed to the pager adapter in initView. It is cleared and
     * refilled in place, never reassigned.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Kept as a field so the unregister call in initViewPagerAndTab removes this same instance
     * before re-registering it, which avoids duplicate callbacks across rebuilds.
     */
    private val tabPageCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
        }
    }

    /**
     * Swiping the pager is disabled while the "lgj_scrolling" value is non-zero and enabled again
     * when it is 0.
     */
    private val scrollingObserver = Observer<Int> {
        mViewBinding.viewPager2.isUserInputEnabled = it == 0
    }

    //tab & ViewPager
    private fun initViewPagerAndTab(tab: List<TabBean>) {
        "initViewPagerAndTab".logE("HJR")
        // Tab id "6" gets a web page named by recName, and "7" gets the explore page. Any other id
        // gets a list page, with "0" used when the id is null. The selected index is the last tab
        // marked "1", or 0 if none is.
        fragments.clear()
        var selectedIndex = 0
        tab.forEachIndexed { index, it ->
            if (it.isSelected == "1") {
                selectedIndex = index
            }
            //创建fragment
            when (it.id) {
                "6" -> {
                    fragments.add(NewHomeWebFragment.newInstance(it.recName ?: ""))
                }
                "7" -> {
                    fragments.add(NewHomeExploreInspirationFragment.newInstance())
                }
                else -> {
                    fragments.add(NewHomeListFragment.newInstance(it.id ?: "0"))
                }
            }
        }

        //创建导航栏
        val commonNavigator = HCommonNavigator(requireActivity())
        // Titles come from each tab's recName, and tapping a title moves the pager to that index.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tab.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(requireActivity()).apply {
                    text = tab[index].recName
                    textSize = 17f
                    normalColor = resources.getColor(R.color.gray_9b9)
                    selectedColor = resources.getColor(R.color.black_101)
                    clickWithTrigger() {
                        mViewBinding.viewPager2.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    lineHeight = DensityTools.dip2px(0.8)
                    mode =  LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(resources.getColor(R.color.black_101))
                }
            }
        }
        mViewBinding.magicIndicator.navigator = commonNavigator
        // Keeping every page offscreen preserves all tab fragments. Tabs reaching here from
        // checkCreateVp are non-empty, so the limit is at least 1, as ViewPager2 requires.
        mViewBinding.viewPager2.offscreenPageLimit = fragments.size
        mViewBinding.viewPager2.bindMagicIndicator(mViewBinding.magicIndicator)
        mViewBinding.viewPager2.unregisterOnPageChangeCallback(tabPageCallback)
        mViewBinding.viewPager2.registerOnPageChangeCallback(tabPageCallback)

        // Removing before observing keeps one registration of scrollingObserver, however many
        // times the tabs are rebuilt.
        LiveEventBus.get<Int>("lgj_scrolling").removeObserver(scrollingObserver)
        LiveEventBus.get<Int>("lgj_scrolling").observe(this, scrollingObserver)

        // The pager and indicator are moved to the preselected tab before notifyDataSetChanged
        // makes the adapter rebind to the refilled fragments list.
        mViewBinding.viewPager2.currentItem = selectedIndex
        mViewBinding.magicIndicator.onPageSelected(selectedIndex)
        mViewBinding.viewPager2.adapter!!.notifyDataSetChanged()
    }


    /**
     * 设置导航栏颜色
     */
    private fun setStatusBar(isDarkMode: Boolean = false) {
        // Resets ImmersionBar before applying dark or light icons and the navigation bar color.
        // The default false gives light status bar text.
        ImmersionBar.with(this).reset()
            .statusBarDarkFont(isDarkMode)
            .navigationBarDarkIcon(isDarkMode)
            .navigationBarColor(R.color.gray_f9f9f8)
            .init()
    }

    /**
     * The status bar style is applied again whenever this screen resumes, so changes made while it
     * was away do not persist.
     */
    override fun onResume() {
        super.onResume()
        setStatusBar()
    }

    /**
     * When the fragment becomes visible again, the status bar style is reapplied and the JPush
     * registration ID is logged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBar()
            LogUtil.e("JPushInterface.getRegistrationID(mActivity)===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }



    private fun appBarLayoutListener() {

    }

}
