/*
 * Shows one kind of search result (pictures, cases or designers) in a single refreshable list,
 * chosen by the "pageKey" argument. initDate picks the layout, adapter and spacing for that key
 * and asks the view model for page 1. The three LiveData observers fill the matching adapter,
 * replacing the list on page 1 and appending otherwise. currentPage holds the page last requested
 * and loadedPage the page last delivered, so refresh, load-more and keyword changes all go through
 * these two counters.
 */
package uni.UNI6E20F6C.ui.search.v2_2

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.logE
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setLeftMargin
import com.pellefen.core.utils.setRightMargin
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.databinding.FragmentSearchResult2LayoutBinding
import uni.UNI6E20F6C.ui.designer.list.v2_2.DesignerListAdapter
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration

class SearchResultFragment2 :
    BaseLoadRefreshFragment<SearchResultActivity2ViewModel, FragmentSearchResult2LayoutBinding>() {
    // view
    override val mViewBinding: FragmentSearchResult2LayoutBinding by lazy {
        FragmentSearchResult2LayoutBinding.inflate(layoutInflater)
    }

    /**
     * Defaults to "全部", which none of the when branches match, so with no argument no layout,
     * adapter or request is set up.
     */
    private val pageKey: String by lazy {
        arguments?.getString("pageKey")
            ?: "全部"
    }

    /**
     * Starts empty and is filled from the argument in initDate; SEARCH_KEYWORD_CHANGE events later
     * replace it, so refresh and load-more use the latest keyword.
     */
    private var keyWord = ""

    private val keyWordArgument: String by lazy {
        arguments?.getString("keyWord") ?: ""
    }

    // data
    private var currentPage = 1
    /**
     * Set only in the observers, so it holds the last page that actually arrived; loadMore builds
     * on it rather than on currentPage.
     */
    private var loadedPage = 1

    private val caseAdapter: CaseAdapter by lazy {
        CaseAdapter()
    }

    private val imageAdapter: PictureAdapter by lazy {
        PictureAdapter(requireActivity())
    }

    private val designerAdapter: DesignerListAdapter by lazy {
        DesignerListAdapter(requireActivity(), true)
    }

    companion object {
        /**
         * The bundle keys must match the ones read by pageKey and keyWordArgument.
         */
        fun newInstance(pageKey: String, keyWord: String) = SearchResultFragment2().apply {
            arguments = bundleOf(
                "pageKey" to pageKey,
                "keyWord" to keyWord
            )
        }
    }

    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Without an item animator, rows redrawn in place by setData or follow updates change
        // without an animation.
        mViewBinding.searchResultRlv.itemAnimator = null
    }

    override fun initDate() {
        keyWord = keyWordArgument
        // Each branch sets its own layout manager, adapter and side margins before the first
        // request.
        when (pageKey) {
            "图片" -> {
                mViewBinding.searchResultRlv.layoutManager =
                    GridLayoutManager(
                        mViewBinding.searchResultRlv.context,
                        2,
                        GridLayoutManager.VERTICAL, false
                    )
                mViewBinding.searchResultRlv.adapter = imageAdapter
                mViewBinding.searchResultRlv.setHasFixedSize(true)
                // 这里要做等宽的图片间隔
                mViewBinding.searchResultRlv.addItemDecoration(
                    GridSpaceItemDecoration(
                        2,
                        dp2px(10),
                        dp2px(10)
                    )
                )
                // The picture grid gets 15dp side margins plus 10dp gaps from the decoration,
                // while the linear branches below set the margins back to 0.
                mViewBinding.searchResultRlv.setRightMargin(dp2px(15))
                mViewBinding.searchResultRlv.setLeftMargin(dp2px(15))
                mViewModel.getPictureData(currentPage, keyWord)
            }
            "案例" -> {
                mViewBinding.searchResultRlv.layoutManager =
                    LinearLayoutManager(
                        mViewBinding.searchResultRlv.context,
                        RecyclerView.VERTICAL, false
                    )
                mViewBinding.searchResultRlv.adapter = caseAdapter
                mViewBinding.searchResultRlv.setHasFixedSize(true)
                // 这里要重置下当前的布局
                removeItemDecoration()
                mViewBinding.searchResultRlv.setRightMargin(dp2px(0))
                mViewBinding.searchResultRlv.setLeftMargin(dp2px(0))
                mViewModel.getCaseData(currentPage, keyWord)
            }
            "设计师" -> {
                mViewBinding.searchResultRlv.layoutManager =
                    LinearLayoutManager(
                        mViewBinding.searchResultRlv.context,
                        RecyclerView.VERTICAL, false
                    )
                mViewBinding.searchResultRlv.adapter = designerAdapter
                mViewBinding.searchResultRlv.setHasFixedSize(true)
                // 这里要重置下当前的布局
                removeItemDecoration()
                mViewBinding.searchResultRlv.setRightMargin(dp2px(0))
                mViewBinding.searchResultRlv.setLeftMargin(dp2px(0))
                mViewModel.getDesignerData(currentPage, keyWord)
            }
            else -> {}
        }
    }

    override fun initListener() {
        mViewModel.getSearchCaseData.observe(this) {
            // A null isLastPage counts as "more pages": load-more stays on and any footer is
            // removed.
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                caseAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                caseAdapter.removeAllFooterView()
            }
            // The empty view is set again on every delivery, so an empty first page shows the
            // shared empty-data layout.
            caseAdapter.setEmptyView(com.pellefen.core.R.layout.core_layout_empty_data)
            loadedPage = currentPage
            // The choice between replacing and appending uses currentPage, so a result is treated
            // as fresh only when page 1 was the last one requested.
            if (currentPage == 1) {
                caseAdapter.setList(it.children)
            } else {
                caseAdapter.addData(it.children)
            }
        }
        mViewModel.getPictureData.observe(this) {
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                imageAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                imageAdapter.removeAllFooterView()
            }
            imageAdapter.setEmptyView(com.pellefen.core.R.layout.core_layout_empty_data)
            loadedPage = currentPage
            if (currentPage == 1) {
                imageAdapter.setList(it.children)
            } else {
                imageAdapter.addData(it.children)
            }
        }
        mViewModel.getDesignerData.observe(this) {
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                designerAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                designerAdapter.removeAllFooterView()
            }
            designerAdapter.setEmptyView(com.pellefen.core.R.layout.core_layout_empty_data)
            loadedPage = currentPage
            if (currentPage == 1) {
                designerAdapter.setList(it.children)
            } else {
                designerAdapter.addData(it.children)
            }
        }
        // Asks for the opposite follow state: status 0 sends 1, and any other value sends 0. The
        // outcome comes back through statusListener.
        caseAdapter.setClickItemFollow { accountId, status ->
            mViewModel.setFollowStatus(accountId, if (status == 0) 1 else 0)
        }

        LiveEventBus.get<String>("SEARCH_KEYWORD_CHANGE")
            .observe(this) {
                keyWord = it
                search()
            }
    }

    /**
     * 通过当前对象的请求处理状态
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                val followId = statusData.statusParams.first.toString()
                // The second parameter is turned into a String and then into an Int, so it has to
                // hold a whole number.
                val followType = statusData.statusParams.second.toString().toInt()
                caseAdapter.updateFollowStatus(followId, followType)
            }
            StatusType.STAR_STATUS -> {
                val workId = statusData.statusParams.first.toString()
                // Finds the picture row by worksFileId; if no row matches, data is null and
                // nothing changes.
                var data =
                    imageAdapter.data.firstOrNull { it.worksFileId == workId }
                try {
                    // The unchecked cast is inside the try, so a parameter of any other type only
                    // prints a stack trace.
                    val isStar = statusData.statusParams.second as Pair<Int, Int>
                    "$data".logE()
                    // The favourite flag is copied into the row only when the first value of the
                    // pair equals 8, and the row is redrawn by setData at its index.
                    if (isStar.first == 8) {
                        if (data != null) {
                            val index = imageAdapter.data.indexOf(data)
                            "HJR-STATUS-ACTIVITY-${javaClass.simpleName}====>$index".logE()
                            if (index != -1) {
                                data.isFavorite = isStar.second
                                imageAdapter.setData(index, data)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // The page after the last loaded one is asked for, so the observers see a value above 1 and
        // append the results.
        currentPage = loadedPage + 1
        // If pageKey matches no branch, currentPage still moves forward but no request is made.
        when (pageKey) {
            "图片" -> {
                mViewModel.getPictureData(currentPage, keyWord)
            }
            "案例" -> {
                mViewModel.getCaseData(currentPage, keyWord)
            }
            "设计师" -> {
                mViewModel.getDesignerData(currentPage, keyWord)
            }
            else -> {}
        }
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        // Refresh keeps the current keyword and only restarts from page 1, so the observers
        // replace the list.
        currentPage = 1
        when (pageKey) {
            "图片" -> {
                mViewModel.getPictureData(currentPage, keyWord)
            }
            "案例" -> {
                mViewModel.getCaseData(currentPage, keyWord)
            }
            "设计师" -> {
                mViewModel.getDesignerData(currentPage, keyWord)
            }
            else -> {}
        }
    }

    /**
     * Runs after a keyword change; resetting to page 1 makes the observers replace the old results
     * instead of appending to them.
     */
    private fun search() {
        when (pageKey) {
            "图片" -> {
                currentPage = 1
                mViewModel.getPictureData(currentPage, keyWord)
            }
            "案例" -> {
                currentPage = 1
                mViewModel.getCaseData(currentPage, keyWord)
            }
            "设计师" -> {
                currentPage = 1
                mViewModel.getDesignerData(currentPage, keyWord)
            }
            else -> {}
        }
    }

    private fun removeItemDecoration() {
        // Goes through the decoration indexes in order, removing each one from the list.
        if (mViewBinding.searchResultRlv.itemDecorationCount > 0) {
            for (i in 0 until mViewBinding.searchResultRlv.itemDecorationCount) {
                mViewBinding.searchResultRlv.removeItemDecorationAt(i)
            }
        }
    }

    /**
     * A new footer is built on every last-page result; the 67dp bottom padding keeps the "no more"
     * footer clear of the bottom edge.
     */
    private fun getFooterView(): View {
        val view = FootNomoreView(requireActivity())
        view.setPadding(0, 0, 0, dip2px(67))
        return view
    }
}
