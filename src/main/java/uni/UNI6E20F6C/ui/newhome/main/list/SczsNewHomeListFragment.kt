/*
 * Shows one home tab's paged content in a two-column staggered grid with pull-to-refresh and
 * load-more. The three arguments set by newInstance go into every page request to the view model,
 * while currentPage and isLoadingMore track paging and are rolled back when a load-more fails.
 * Results observed in initListener replace the list on page 1 and append on later pages. They also
 * toggle load-more and the end footer, and rebuild the spacing decoration around header and footer
 * counts. The recommend tab also fetches a banner header, and refresh or login events restart
 * paging from page 1.
 */
package uni.UNI6E20F6C.ui.newhome.main.list

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.widget.FootNomoreView
import java.lang.reflect.Method
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentNewHomeListLayoutBinding
import uni.UNI6E20F6C.ui.newhome.BannerRecommendBean
import uni.UNI6E20F6C.ui.newhome.NewHomeContentV3Adapter
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.newhome.main.SczsNewHomeFragment
import uni.UNI6E20F6C.widget.HomeBannerWidget
import uni.UNI6E20F6C.widget.decoration.GridSpaceItemDecoration2

class SczsNewHomeListFragment :
    BaseLoadRefreshFragment<SczsNewHomeListViewModel, FragmentNewHomeListLayoutBinding>() {

    /**
     * Assigned in initView, so reading it before then throws UninitializedPropertyAccessException;
     * the scroll listener in initListener reads it.
     */
    private lateinit var mCheckForGapMethod: Method
    override val mViewBinding: FragmentNewHomeListLayoutBinding by lazy {
        FragmentNewHomeListLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to "0" when arguments or the key are missing; compared with RECOMMEND_PAGE to
     * decide whether a banner is requested.
     */
    private val typeValue: String by lazy {
        arguments?.getString("typeValue", "0") ?: "0"
    }

    private val categoryName: String by lazy {
        arguments?.getString("categoryName", "") ?: ""
    }

    private val platformSource: String by lazy {
        arguments?.getString("platformSource", "") ?: ""
    }

    private var weekHeaderView: HomeBannerWidget? = null

    private val newHomeListAdapter: NewHomeContentV3Adapter by lazy {
        NewHomeContentV3Adapter(requireActivity())
    }

    /**
     * Page index starting at 1; a result for page 1 replaces the adapter data, any later page is
     * appended.
     */
    private var currentPage = 1

    /**
     * Set only by loadMore and cleared on the next result or error, so an error can tell a failed
     * load-more from a failed refresh.
     */
    private var isLoadingMore = false


    private val staggeredGridLayoutManager: StaggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    companion object {
        /**
         * The typeValue for which initDate also requests the week banner data.
         */
        const val RECOMMEND_PAGE = "1"

        fun newInstance(
            typeValue: String,
            categoryName: String,
            platformSource: String
        ): SczsNewHomeListFragment {
            // The lazy argument fields read this bundle on first use, so it must be set before the
            // fragment reads them, as done here.
            return SczsNewHomeListFragment().apply {
                arguments = bundleOf(
                    "typeValue" to typeValue,
                    "categoryName" to categoryName,
                    "platformSource" to platformSource

                )
            }
        }
    }

    override fun initView() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        setLoadSir(mViewBinding.refreshLayout)
        // With no item animator, list replacements and appends are applied without change
        // animations.
        mViewBinding.recyclerView.itemAnimator = null
        // getDeclaredMethod only finds methods declared on StaggeredGridLayoutManager itself, and
        // isAccessible is needed because the method is not public.
        mCheckForGapMethod =
            StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod.isAccessible = true
    }

    override fun initDate() {
        if (typeValue == RECOMMEND_PAGE) {
            mViewModel.getWeekBannerData()
        }
        mViewModel.getHomeTabContentPage(
            typeValue, currentPage,
            showLoading = SczsNewHomeActivity.showLoading,
            categoryName = categoryName,
            platformSource = platformSource,
        )

        // The first page request above is already sent; its result arrives through the
        // homeTabContentPage observer.
        mViewBinding.recyclerView.layoutManager = staggeredGridLayoutManager
        mViewBinding.recyclerView.adapter = newHomeListAdapter

    }

    override fun initListener() {
        with(mViewModel) {
            homeTabContentPage.observe(this@SczsNewHomeListFragment) {
                isLoadingMore = false
                showContent()
                // Compared with true, so a null isLastPage counts as more pages available and
                // keeps load-more enabled.
                if (it.isLastPage == true) {
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                    newHomeListAdapter.setFooterView(getFooterView())
                } else {
                    mViewBinding.refreshLayout.setEnableLoadMore(true)
                    newHomeListAdapter.removeAllFooterView()
                }
                // An empty first page gives the list a fixed 500 dp height for the empty view set
                // below, and any other result makes it fill its parent.
                if (currentPage == 1 && it.children.isEmpty()) {
                    mViewBinding.recyclerView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (500).dp2px()
                    )
                } else {
                    mViewBinding.recyclerView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                newHomeListAdapter.setEmptyView(R.layout.create_refound_empty)

                if (currentPage == 1) {
                    newHomeListAdapter.setList(it.children)
                } else {
                    newHomeListAdapter.addData(it.children)
                }
                // Runs after footers and data change, because the decoration's skip ranges depend
                // on the current header and footer counts.
                checkItemDecoration()
            }

            customerDemandList.observe(this@SczsNewHomeListFragment) {
                newHomeListAdapter.removeQuestionItem()
            }

            errorResponse.observe(this@SczsNewHomeListFragment) {
                // Example: loadMore raised currentPage from 2 to 3, and the error brings it back
                // to 2, so the next load-more asks for page 3 again; refresh errors leave it at 1.
                if (isLoadingMore && currentPage > 1) {
                    currentPage--
                }
                isLoadingMore = false
                showNewFailure()
            }
            getHomeWeekCaseBannerData.observe(this@SczsNewHomeListFragment) {
                // Reuses the existing banner widget when one is known. Otherwise a new header is
                // created, which also happens when the adapter has a header but weekHeaderView is
                // null.
                if (newHomeListAdapter.hasHeaderLayout()) {
                    weekHeaderView?.also { widget ->
                        widget.setBannerData(it)
                    } ?: createHeaderView(it)

                } else {
                    createHeaderView(it)
                }
                checkItemDecoration()

            }
        }

        newHomeListAdapter.setOnQuestionItemClick({ questionBean, position ->
            val optionId = questionBean.optionList?.get(position)?.optionId ?: ""
            val optionName = questionBean.optionList?.get(position)?.optionName ?: ""
            val questionsId = questionBean.questionsId ?: ""
            val questionsName = questionBean.questionsName ?: ""
            mViewModel.updateCustomerDemand(
                optionId,
                optionName,
                questionsId,
                questionsName
            )
        }, { questionBean, position ->
            val questionsId = questionBean.questionsId ?: ""
            val questionsName = questionBean.questionsName ?: ""
            mViewModel.updateCustomerDemand(
                "",
                "",
                questionsId,
                questionsName
            )
        })
        mViewBinding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Calls the reflected checkForGaps on every scroll callback; invoke throws if the
                // current layout manager is not a StaggeredGridLayoutManager.
                val canChangeGap =
                    mCheckForGapMethod.invoke(mViewBinding.recyclerView.layoutManager) as Boolean
            }
        })

        LiveEventBus.get<Boolean>("home_refresh_event")
            .observe(this) {
                // Only a resumed fragment reloads, so tabs that are not resumed ignore the
                // broadcast.
                if (isResumed) {
                    refreshData()
                }
            }


        LiveEventBus.get<Boolean>("login_succeed")
            .observe(this) {
                // Unlike the refresh event, login reloads and scrolls up whether or not the
                // fragment is resumed.
                refreshData()
                scrollToTop()
            }
    }

    private fun createHeaderView(data: List<BannerRecommendBean>) {
        // Empty banner data adds no header and leaves weekHeaderView unchanged.
        if(data.isEmpty()){
            return
        }
        val bannerWidget = HomeBannerWidget(
            requireActivity()
        ).apply {
            setBannerData(data)
            setPadding(0, 0, 0, (14).dp2px())
            setWidgetHeight((240).dp2px())
        }
        newHomeListAdapter.addHeaderView(bannerWidget)
        weekHeaderView = bannerWidget

    }

    override fun onReloadClick() {
        super.onReloadClick()
        refreshData()
    }

    private fun checkItemDecoration() {
        val decorationCount = mViewBinding.recyclerView.itemDecorationCount
        // Example: with one banner header and the end footer, spacing starts after adapter
        // position 0 and skips the last position.
        val splace = GridSpaceItemDecoration2(
            gridCount = 2,
            gridSpacingPx = (9).dp2px(),
            false
        ).setStartFrom(newHomeListAdapter.headerLayoutCount).setEndFromSize(
            newHomeListAdapter.footerLayoutCount
        )
        if (decorationCount == 0) {  //没有装饰，我们就要添加了。
            mViewBinding.recyclerView.addItemDecoration(splace)
        } else {//如果有 那我们就替换
            for (index in 0 until decorationCount) {
                mViewBinding.recyclerView.removeItemDecorationAt(index)
            }
            mViewBinding.recyclerView.addItemDecoration(splace)
        }

    }


    private fun scrollToTop() {
        mViewBinding.recyclerView.scrollToPosition(0)
        (requireParentFragment() as SczsNewHomeFragment).mViewBinding.appBar.setExpanded(true, true)
    }


    override fun loadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; the errorResponse observer undoes it if this request
        // fails.
        currentPage++
        isLoadingMore = true
        mViewModel.getHomeTabContentPage(
            typeValue,
            currentPage,
            showLoading = SczsNewHomeActivity.showLoading,
            categoryName = categoryName,
            platformSource = platformSource
        )
    }

    fun refreshData() {
        // Resets only the page; the page-1 result then replaces the list through the
        // homeTabContentPage observer.
        currentPage = 1
        mViewModel.getHomeTabContentPage(
            typeValue,
            currentPage,
            showLoading = SczsNewHomeActivity.showLoading,
            categoryName = categoryName,
            platformSource = platformSource
        )
    }

    private fun getFooterView(): View {
        // A new footer is built each time the last page arrives, with 67 bottom padding.
        return FootNomoreView(requireActivity()).apply {
            setPadding(0, 0, 0, (67).dip2px())
        }
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        mViewModel.getHomeTabContentPage(
            typeValue,
            currentPage,
            showLoading = SczsNewHomeActivity.showLoading,
            categoryName = categoryName,
            platformSource = platformSource
        )
    }


    override fun onResume() {
        super.onResume()
        // Resets the status and navigation bar styling each time the fragment resumes.
        ImmersionBar.with(this).reset()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .navigationBarColor(R.color.gray_f9f9f8)
            .init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so the bar styling is repeated here.
        if (!hidden) {
            ImmersionBar.with(this).reset()
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.gray_f9f9f8)
                .init()
            // Logs the push registration id each time the fragment becomes visible.
            LogUtil.e("JPushInterface.getRegistrationID(mActivity)===>${JPushInterface.getRegistrationID(requireActivity())}")
        }
    }

}
