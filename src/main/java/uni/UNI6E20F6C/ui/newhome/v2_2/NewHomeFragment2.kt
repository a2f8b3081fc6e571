/*
 * Builds a home screen from two view-model requests: module data fills the banner, quick-entry
 * cards, compilation row and tab pager, and a separate request fills the designer rank row. Any
 * section whose list is null or empty is hidden. Tabs go through checkCreateVp, which compares
 * them with lastTabData and rebuilds the pager of NewHomeListFragment pages only when the tabs
 * changed. Event-bus messages for publish, delete and login trigger refreshData, and upload
 * progress updates isUploadIng, which blocks opening the upload screen. initView must run before
 * tabs arrive, because initViewPagerAndTab relies on the adapter it sets up.
 */
package uni.UNI6E20F6C.ui.newhome.v2_2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.track.Track
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.bindMagicIndicator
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
import uni.UNI6E20F6C.databinding.FragmentNewHome2Binding
import uni.UNI6E20F6C.ui.compilation.CompilationListActivity
import uni.UNI6E20F6C.ui.newhome.CompilationAdapter
import uni.UNI6E20F6C.ui.newhome.DesignerRankAdapter
import uni.UNI6E20F6C.ui.newhome.HomeAttachMenuPopup
import uni.UNI6E20F6C.ui.newhome.HomeBannerAdapter3
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.newhome.v2_2.list.NewHomeListFragment
import uni.UNI6E20F6C.ui.other.login.bean.LogoutToLogin
import uni.UNI6E20F6C.ui.other.login.bean.UpgradeBean
import uni.UNI6E20F6C.ui.rank.DesignerRankListActivity
import uni.UNI6E20F6C.ui.search.SearchActivity
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.LeftSpaceDecoration
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

class NewHomeFragment2 : BaseLoadRefreshFragment<NewHomeFragmentViewModel2, FragmentNewHome2Binding>() {

  /**
   * Page list handed to the ViewPager2 adapter in initView; initViewPagerAndTab clears and refills
   * this same list, then calls notifyDataSetChanged instead of building a new adapter.
   */
  private val fragments: MutableList<Fragment> = mutableListOf()
  override val mViewBinding: FragmentNewHome2Binding by lazy {
    FragmentNewHome2Binding.inflate(layoutInflater)
  }

  /**
   * True while an upload is still running, taken from "uploadnum" events as nowNum != allNum. For
   * example, 2 of 5 gives true and 5 of 5 gives false.
   */
  var isUploadIng = false

  private val publishPopup: HomeAttachMenuPopup by lazy {
    HomeAttachMenuPopup(requireActivity())
  }

  /**
   * Tabs the pager was last built from. Empty means no pager has been built yet, and login_succeed
   * clears it so the next module data forces a rebuild.
   */
  private var lastTabData = mutableListOf<TabBean>()
  var needRefresh = false
  /**
   * Ensures the page callback and the "lgj_scrolling" observer are registered only once, even
   * though initViewPagerAndTab can run many times.
   */
  private var pagerListenersAdded = false

  /**
   * Routes pull-to-refresh to refresh() and attaches the adapter while fragments is still empty;
   * pages are added later once tabs arrive.
   */
  override fun initView() {
    mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
    mViewBinding.viewPager2.setAdapterInFragment(this, fragments)
  }

  /**
   * Cast fails with ClassCastException if appBar is not inside a CoordinatorLayout. Does nothing
   * when the offset is already 0, so the bar is not re-expanded needlessly.
   */
  fun scrollTop() {
    val params = mViewBinding.appBar.layoutParams
    val behavior = (params as CoordinatorLayout.LayoutParams).behavior
    if (behavior is AppBarLayout.Behavior) {
      if (behavior.topAndBottomOffset != 0) {
        behavior.topAndBottomOffset = 0
        mViewBinding.appBar.setExpanded(true, true)
      }
    }
  }

  /**
   * The load-state container must be set on refreshLayout before the first requests so that
   * showContent and showNewFailure have something to switch.
   */
  override fun initDate() {
    setLoadSir(mViewBinding.refreshLayout)
    mViewModel.getHomeModuleData(SczsNewHomeActivity.showLoading)
    mViewModel.getHomeDesignerRankListData()

    mViewBinding.searchIv.clickWithTrigger {
      val options = getDefaultOptions(requireContext())
      val context = requireContext()
      val intent = Intent(context, SearchActivity::class.java)
      // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      ActivityCompat.startActivity(context, intent, options)
    }

    LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
      isUploadIng = (it.nowNum != it.allNum)
    }
    // Same key that the add button passes to LogoutToLogin when the user is not logged in.
    LiveEventBus.get("show_upload", String::class.java).observe(this) {
      showUploadPop()
    }

    mViewBinding.addFl.clickWithTrigger {
      // Logged-out users get a tracked click and are sent to login instead of the upload screen.
      if (!MmkvExt.getBoolean("isLogin1", false)) { //未登录，点击埋点统计后跳转登录
        Track.getInstance().loginEventClickTrack("publishClicked")
        LogoutToLogin("show_upload")
        return@clickWithTrigger
      } else {
        showUploadPop()
      }
    }
  }
  /**
   * Opens the article upload screen only when no upload is in progress; otherwise it shows a toast
   * and stays put.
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
    // Switches to content first, then sets each section's visibility from its list. A null or
    // empty tabs list skips checkCreateVp, so the existing pager stays as it was.
    mViewModel.getHomeModuleData.observe(this) {
      showContent()
      with(it) {
        mViewBinding.bannerRoot.setGone(topBanner.isNullOrEmpty())
        mViewBinding.quickCardRoot.setGone(quickEntry.isNullOrEmpty())
        mViewBinding.compilationRoot.setGone(compilation.isNullOrEmpty())

        if (!topBanner.isNullOrEmpty()) setBannerData(topBanner)

        if (!quickEntry.isNullOrEmpty()) setQuickEntryData(quickEntry)

        if (!compilation.isNullOrEmpty()) setCompilationData(compilation)

        if (!tabs.isNullOrEmpty()) checkCreateVp(tabs!!)
      }
    }
    // The designer row is handled on its own, so it can appear or hide independently of the module
    // data.
    mViewModel.getHomeDesignerRankListData.observe(this) {
      showContent()
      mViewBinding.designerListRoot.setGone(it.isNullOrEmpty())
      if (!it.isNullOrEmpty()) setDesignerRankData(it)
    }
    // Any error from the view model switches the whole page to the failure view; onReloadClick
    // then refetches.
    mViewModel.errorResponse.observe(this) { showNewFailure() }

    LiveEventBus.get<String>("publish_case_succeed").observe(this) {
      refreshData()
    }
    LiveEventBus.get<String>("delete_case_succeed").observe(this) {
      refreshData()
    }
    // Clearing lastTabData makes the next checkCreateVp call take its first-build branch and
    // rebuild the pager unconditionally.
    LiveEventBus.get<Boolean>("login_succeed").observe(this) {
      "LOGIN_SUCCEED".logE("DEV-HOME")
      lastTabData.clear()
      refreshData()
    }
  }

  /**
   * 检测是否需要重建tab和viewpager2
   * 1、上一次未创建，若上一次创建成功存入lastTabData则不触发
   * 2、当前标签个数与上一次不一致，则重建
   * 3、标签名称不一致，且标签id不一致，则重建
   * */
  private fun checkCreateVp(tabData: List<TabBean>) {
    // First build, or the first build after login cleared the cache.
    if (lastTabData.isEmpty()) {  //1、上一次未创建，若上一次创建成功存入lastTabData则不触发
      lastTabData.addAll(tabData)
      initViewPagerAndTab(tabData)
    } else {
      var needReCreate = false
      // Same count: compare index by index. With last [A#1, B#2] and new [A#1, C#2], index 1
      // differs by name, so the pager is rebuilt. Identical lists leave the pager and its
      // fragments untouched.
      if (lastTabData.size == tabData.size) { //2、当前标签个数与上一个不一致，则重建
        //3、标签名称不一致，且标签id不一致，则重建
        for (index in lastTabData.indices) {
          // A rebuild happens when either the name or the id differs at the same index.
          if ((lastTabData[index].recName != tabData[index].recName) || (lastTabData[index].id != tabData[index].id)) {
            needReCreate = true
            break
          }
        }
        // The cache is replaced before rebuilding so that later comparisons use the new tabs.
        if (needReCreate) {
          lastTabData.clear()
          lastTabData.addAll(tabData)
          initViewPagerAndTab(tabData)
        }
      } else {
        // Count changed, for example 4 tabs becoming 5, so the pager is always rebuilt.
        lastTabData.clear()
        lastTabData.addAll(tabData)
        initViewPagerAndTab(tabData)
      }
    }
  }

  /**
   * Title segments come from the cached "RENEWDATA" JSON, parsed as UpgradeBean and read through
   * its homeTitle, or from titleJson when nothing is cached. Each segment is appended with its
   * color and a size in dp (14 if null); style 2 makes it bold.
   */
  private fun setDesignerRankData(designerRankData: List<DesignerRankBean>) {
    val titleStr = MmkvExt.getString("RENEWDATA", "").toString()
    val title =
      if (!titleStr.isNullOrEmpty()) {
        val responseBean: UpgradeBean = Gson().fromJson(
          titleStr,
          object : TypeToken<UpgradeBean?>() {}.type
        )
        responseBean.homeTitle
      } else {
        Gson().fromJson(titleJson, ModuleTitleBean::class.java)
      }

    val designerTitle = title.designerTitle
    if (designerTitle != null) {
      val spanUtils = SpanUtils.with(mViewBinding.designerListTv)
      designerTitle.forEach {
        spanUtils
          .append(it.str?:"")
          .setForegroundColor(Color.parseColor(it.color))
          .setFontSize(it.size?:14, true)
        when (it.style) {
          2 -> spanUtils.setBold()
        }
      }
      spanUtils.create()
    }

    // A new adapter is created on every call, so a refresh replaces the whole row rather than
    // updating it in place.
    val rankAdapter = DesignerRankAdapter(requireActivity())
    mViewBinding.designerListRv.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      adapter = rankAdapter
      setHasFixedSize(true)
    }
    // Earlier decorations are removed before the spacing decoration is added, because this method
    // runs on every refresh.
    if (mViewBinding.designerListRv.itemDecorationCount > 0) {
      for (i in 0 until mViewBinding.designerListRv.itemDecorationCount) {
        mViewBinding.designerListRv.removeItemDecorationAt(i)
      }
    }
    mViewBinding.designerListRv.addItemDecoration(LeftSpaceDecoration(6))
    rankAdapter.setList(designerRankData)
    // Opens the rank list for the tapped item, using an empty id when the item has none.
    rankAdapter.setTopBarClickListener {
      DesignerRankListActivity.start(requireActivity(), it.id?:"")
    }
  }

  /**
   * Same title and row setup as setDesignerRankData, but it reads listTitle and fills the
   * compilation row, opening CompilationListActivity on tap.
   */
  private fun setCompilationData(compilation: List<HomeModule3Bean.Compilation>) {
    val titleStr = MmkvExt.getString("RENEWDATA", "").toString()
    val title =
      if (!titleStr.isNullOrEmpty()) {
        val responseBean: UpgradeBean = Gson().fromJson(
          titleStr,
          object : TypeToken<UpgradeBean?>() {}.type
        )
        responseBean.homeTitle
      } else {
        Gson().fromJson(titleJson, ModuleTitleBean::class.java)
      }

    val listTitle = title.listTitle
    if (listTitle != null) {
      val spanUtils = SpanUtils.with(mViewBinding.compilationTv)
      listTitle.forEach {
        spanUtils
          .append(it.str?:"")
          .setForegroundColor(Color.parseColor(it.color))
          .setFontSize(it.size?:14, true)
        when (it.style) {
          2 -> spanUtils.setBold()
        }
      }
      spanUtils.create()
    }

    val compilationAdapter = CompilationAdapter(requireActivity())
    mViewBinding.compilationRv.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      adapter = compilationAdapter
      setHasFixedSize(true)
    }
    if (mViewBinding.compilationRv.itemDecorationCount > 0) {
      for (i in 0 until mViewBinding.compilationRv.itemDecorationCount) {
        mViewBinding.compilationRv.removeItemDecorationAt(i)
      }
    }
    mViewBinding.compilationRv.addItemDecoration(LeftSpaceDecoration(6))
    compilationAdapter.setList(compilation)
    compilationAdapter.setOnItemClick {
      CompilationListActivity.start(requireActivity(), it.id?:"")
    }
  }

  /**
   * The reload button on the failure view refetches both requests after the base class handles its
   * own state.
   */
  override fun onReloadClick() {
    super.onReloadClick()
    refreshData()
  }

  /**
   * Layout depends on count: 1 entry makes card1 full width with cards 2 and 3 hidden; 2 entries
   * give cards 180dp wide, with card2 201dp tall; 3 or more fill all three, with cards 2 and 3
   * each 100dp tall. Entries after the third are ignored, and card1's height is never changed.
   */
  private fun setQuickEntryData(quickEntry: List<NewQuickEntryBean>) {
    mViewBinding.quickCard2.setGone(quickEntry.size < 2)
    mViewBinding.quickCard3.setGone(quickEntry.size < 3)
    when {
      quickEntry.size == 1 -> {
        mViewBinding.quickCard1.setQuickCardData(quickEntry[0])
        val params0: ViewGroup.LayoutParams = mViewBinding.quickCard1.layoutParams
        params0.width = ViewGroup.LayoutParams.MATCH_PARENT
        mViewBinding.quickCard1.layoutParams = params0
      }
      quickEntry.size == 2 -> {
        mViewBinding.quickCard1.setQuickCardData(quickEntry[0])
        mViewBinding.quickCard2.setQuickCardData(quickEntry[1])

        val params0: ViewGroup.LayoutParams = mViewBinding.quickCard1.layoutParams
        val params1: ViewGroup.LayoutParams = mViewBinding.quickCard2.layoutParams
        params0.width = 180.dp2px()
        params1.width = 180.dp2px()
        params1.height = 201.dp2px()
        mViewBinding.quickCard1.layoutParams = params0
        mViewBinding.quickCard2.layoutParams = params1
      }
      quickEntry.size >= 3 -> {
        mViewBinding.quickCard1.setQuickCardData(quickEntry[0])
        mViewBinding.quickCard2.setQuickCardData(quickEntry[1])
        mViewBinding.quickCard3.setQuickCardData(quickEntry[2])

        val params0: ViewGroup.LayoutParams = mViewBinding.quickCard1.layoutParams
        val params1: ViewGroup.LayoutParams = mViewBinding.quickCard2.layoutParams
        val params2: ViewGroup.LayoutParams = mViewBinding.quickCard3.layoutParams
        params0.width = 180.dp2px()
        params1.width = 180.dp2px()
        params1.height = 100.dp2px()
        params2.width = 180.dp2px()
        params2.height = 100.dp2px()
        mViewBinding.quickCard1.layoutParams = params0
        mViewBinding.quickCard2.layoutParams = params1
        mViewBinding.quickCard3.layoutParams = params2
      }
    }
  }

  /**
   * Ties the banner to this fragment's lifecycle, keeps dotIndicator in step with the selected
   * page, and routes a tapped page through AppConst.bannerRouter using the same topBanner list
   * passed to create.
   */
  private fun setBannerData(topBanner: List<HomeModule3Bean.TopBanner>) {
      mViewBinding.banner.apply {
        registerLifecycleObserver(lifecycle)
        setAdapter(HomeBannerAdapter3(requireActivity()))
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mViewBinding.dotIndicator.setSelectedIndex(position)
          }
        })
        setOnPageClickListener { view, pos ->
          AppConst.bannerRouter(requireActivity(), topBanner[pos])
        }
        create(topBanner)
      }
      mViewBinding.dotIndicator.setCount(topBanner.size)
  }

  override fun loadMore(refreshLayout: RefreshLayout) {

  }

  /**
   * Besides reloading this screen, it posts "home_refresh_event" so other observers of that key
   * can react to the pull.
   */
  override fun refresh(refreshLayout: RefreshLayout) {
    refreshData()
    LiveEventBus.get<Boolean>("home_refresh_event").post(true)
  }

  private fun refreshData() {
    mViewModel.getHomeModuleData(SczsNewHomeActivity.showLoading)
    mViewModel.getHomeDesignerRankListData()
  }

  /**
   * Default title configuration used when no "RENEWDATA" is cached. Each title has two size-17
   * segments: a dark first one with style 2 (bold) and a gray second one with style 1.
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
   * Builds one NewHomeListFragment per tab, using the tab id or "0" when it is null. The tab
   * titles change pages on tap, and a wrap-content line marks the selected tab.
   */
  private fun initViewPagerAndTab(tabData: List<TabBean>) {
    "initViewPagerAndTab".logE("DEV")
    fragments.clear()
    tabData.forEach {
      fragments.add(NewHomeListFragment.newInstance(typeValue = it.id ?: "0"))
    }

    val headerNavigator = HCommonNavigator(requireActivity()).apply {
      adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
          return tabData.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
          return ScaleTransitionPagerTitleView(requireActivity()).apply {
            this.text = tabData[index].recName
            textSize = 17f
            normalColor = resources.getColor(R.color.gray_9b9)
            selectedColor = resources.getColor(R.color.black_101)
            clickWithTrigger {
              mViewBinding.viewPager2.currentItem = index
            }
          }
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
          return LinePagerIndicator(context).apply {
            lineHeight = DensityTools.dip2px(0.8).toFloat()
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
            setColors(resources.getColor(R.color.black_101))
          }
        }
      }
    }
    mViewBinding.magicIndicator.navigator = headerNavigator
    // Keeps every tab's fragment alive. checkCreateVp only runs with a non-empty tab list, so the
    // limit is at least 1.
    mViewBinding.viewPager2.offscreenPageLimit = fragments.size
    mViewBinding.viewPager2.bindMagicIndicator(mViewBinding.magicIndicator)
    if (!pagerListenersAdded) {
      pagerListenersAdded = true
      mViewBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
      })
      // Swiping between tabs is disabled whenever the last "lgj_scrolling" value is not 0.
      LiveEventBus.get<Int>("lgj_scrolling").observe(this) {
        mViewBinding.viewPager2.isUserInputEnabled = (it == 0)
      }
    }

    // The !! relies on initView having set the adapter; it then picks up the refilled fragments
    // list.
    mViewBinding.viewPager2.adapter!!.notifyDataSetChanged()
  }


  /**
   * Reapplies light status-bar text and the navigation bar color each time the fragment resumes.
   */
  override fun onResume() {
    super.onResume()
    ImmersionBar.with(this)
      .reset()
      .statusBarDarkFont(false)
      .navigationBarDarkIcon(false)
      .navigationBarColor(R.color.gray_f9f9f8)
      .init()
  }

  /**
   * Show and hide transactions do not call onResume, so the same bar styling is reapplied here
   * when the fragment becomes visible, and the push registration id is logged.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden) {
      ImmersionBar.with(this)
        .reset()
        .statusBarDarkFont(false)
        .navigationBarDarkIcon(false)
        .navigationBarColor(R.color.gray_f9f9f8)
        .init()
      LogUtil.e("JPushInterface.getRegistrationID(mActivity)===>${JPushInterface.getRegistrationID(requireActivity())}")
    }
  }

  companion object {
    const val REFRESH_HOME = "refresh_home"
  }

}
