/*
 * Shows one tab of search results, chosen by the "pageKey" argument. Ideas appear in a two-column
 * staggered grid, notes and designers in vertical lists, and any other key gets the combined view.
 * search() records the page and calls the view model method for the tab. The paged tabs render
 * through showPage, while the combined tab shows a single item holding the whole result and has
 * load-more turned off. A keyword-change event on the bus replaces keyWord and searches again from
 * page 1.
 */
package uni.UNI6E20F6C.ui.search

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.base.PageListBean
import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.databinding.FragmentSearchResultLayoutBinding
import uni.UNI6E20F6C.ui.search.SearchResultActivity.Companion.SEARCH_ALL
import uni.UNI6E20F6C.ui.search.SearchResultActivity.Companion.SEARCH_ARTICLE
import uni.UNI6E20F6C.ui.search.SearchResultActivity.Companion.SEARCH_DESIGNER
import uni.UNI6E20F6C.ui.search.SearchResultActivity.Companion.SEARCH_IDEA
import uni.UNI6E20F6C.ui.search.SearchResultActivity.Companion.SEARCH_KEYWORD_CHANGE
import uni.UNI6E20F6C.ui.search.adapter.SearchArticleListAdapter
import uni.UNI6E20F6C.ui.search.adapter.SearchDesignerListAdapter
import uni.UNI6E20F6C.ui.search.adapter.SearchIdeaListAdapter
import uni.UNI6E20F6C.ui.search.adapter.SearchResultAdapter
import uni.UNI6E20F6C.ui.typeadapter.AppItemType.ItemType

/**
 * One tab of SearchResultActivity: all results, or the paged ideas, notes or designers.
 */
class SearchResultFragment :
    BaseLoadRefreshFragment<SearchResultViewModel, FragmentSearchResultLayoutBinding>() {
    override val mViewBinding: FragmentSearchResultLayoutBinding by lazy {
        FragmentSearchResultLayoutBinding.inflate(layoutInflater)
    }

    /**
     * A missing argument falls back to SEARCH_ALL, which the when blocks treat like any unlisted
     * key.
     */
    private val pageKey: String by lazy { arguments?.getString("pageKey") ?: SEARCH_ALL }
    private var keyWord = ""
    /**
     * Set by search() when the request is made, so showPage can tell whether the incoming page
     * replaces or extends the list.
     */
    private var currentPage = 1
    private val pageSize = 10

    /**
     * Lazy, so an adapter is created only when its tab or an observer first uses it.
     */
    private val allAdapter by lazy { SearchResultAdapter(requireActivity()) }
    private val ideaAdapter by lazy { SearchIdeaListAdapter(requireActivity()) }
    private val articleAdapter by lazy { SearchArticleListAdapter(requireActivity()) }
    private val designerAdapter by lazy { SearchDesignerListAdapter(requireActivity()) }

    companion object {
        fun newInstance(pageKey: String, keyWord: String) = SearchResultFragment().apply {
            arguments = bundleOf(
                "pageKey" to pageKey,
                "keyWord" to keyWord
            )
        }
    }

    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        val rlv = mViewBinding.searchResultRlv
        when (pageKey) {
            SEARCH_IDEA -> {
                rlv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                rlv.adapter = ideaAdapter
            }
            SEARCH_ARTICLE -> {
                rlv.layoutManager = LinearLayoutManager(rlv.context, RecyclerView.VERTICAL, false)
                rlv.adapter = articleAdapter
            }
            SEARCH_DESIGNER -> {
                rlv.layoutManager = LinearLayoutManager(rlv.context, RecyclerView.VERTICAL, false)
                rlv.adapter = designerAdapter
            }
            else -> {
                rlv.layoutManager = LinearLayoutManager(rlv.context, RecyclerView.VERTICAL, false)
                rlv.adapter = allAdapter
                // The combined search takes no page number, so there is nothing to load more.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                // "More" in a section of all results opens that section's tab.
                allAdapter.registerClickMoreBtn {
                    // Maps a section type to its tab index in the activity's pager: 1 for ideas, 2
                    // for notes, 3 for designers. Any other type leaves the tab unchanged.
                    val tab = when (it) {
                        ItemType.SEARCH_IDEA -> 1
                        ItemType.SEARCH_ARTICLE -> 2
                        ItemType.SEARCH_DESIGNER -> 3
                        else -> return@registerClickMoreBtn
                    }
                    (activity as? SearchResultActivity)?.mViewBinding?.searchVp?.currentItem = tab
                }
            }
        }
    }

    override fun initDate() {
        keyWord = arguments?.getString("keyWord") ?: ""
        search(1)
    }

    override fun initListener() {
        mViewModel.getSearchResult().observe(this) {
            // The whole result becomes one list item, so each new search replaces the previous
            // one.
            allAdapter.setList(listOf(it))
        }
        mViewModel.getSearchIdea().observe(this) { showPage(ideaAdapter, it) }
        mViewModel.getGetArticleList().observe(this) { showPage(articleAdapter, it) }
        mViewModel.getSearchDesigner().observe(this) { showPage(designerAdapter, it) }
        LiveEventBus.get<String>(SEARCH_KEYWORD_CHANGE).observe(this) {
            keyWord = it
            search(1)
        }
    }

    private fun <T : Any> showPage(adapter: BaseBindingQuickAdapter<T, *>, page: PageListBean<T>) {
        // Load-more stays on unless isLastPage is true; a null flag counts as more to come.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(page.isLastPage != true)
        // Page 1, from a refresh or keyword change, replaces the list; later pages append, so the
        // third page adds its up to ten items after the first twenty.
        if (currentPage == 1) {
            adapter.setList(page.children)
        } else {
            adapter.addData(page.children)
        }
    }

    private fun search(page: Int) {
        currentPage = page
        when (pageKey) {
            SEARCH_IDEA -> mViewModel.searchIdea(page, pageSize, keyWord)
            SEARCH_ARTICLE -> mViewModel.getArticleList(page, pageSize, keyWord)
            SEARCH_DESIGNER -> mViewModel.searchDesigner(page, pageSize, keyWord)
            else -> mViewModel.search(keyWord)
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Requests the page after the last one asked for; currentPage moves on as soon as the
        // request goes out.
        search(currentPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        search(1)
    }
}
