/*
 * Shows search results for one keyword: the first response fills a two-column picture grid and
 * stacks case, butler, designer and note modules above it as header views, each capped at ten
 * items with a link to a fuller result screen. Picture paging uses two counters: currentPage is
 * the page last requested and loadedPage the page last applied, and load-more results arrive
 * through a separate observable that appends. A new search, a pull-to-refresh or a case
 * publish/delete event resets to page 1 and refetches everything. Item clicks post a map of id,
 * position and keyword on the "search_pv" event bus channel.
 */
package uni.UNI6E20F6C.ui.search

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivitySearchResult3LayoutBinding
import uni.UNI6E20F6C.ui.adapter.FeedItemAdapter
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerListBean
import uni.UNI6E20F6C.ui.designer.list.v2_2.DesignerListAdapter
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import uni.UNI6E20F6C.ui.search.adapter.ArticleResultAdapter
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import uni.UNI6E20F6C.widget.decoration.GridSpaceItemDecoration2
import uni.UNI6E20F6C.widget.decoration.StaggeredGridLayoutItemDecoration

class SearchResultActivity3 : BaseLoadRefreshActivity<SearchResultActivity3ViewModel, ActivitySearchResult3LayoutBinding>() {

    override val mViewBinding: ActivitySearchResult3LayoutBinding by lazy {
        ActivitySearchResult3LayoutBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Read once from the "keyWord" intent extra, falling back to an empty string; later searches
     * change keyWord, not this value.
     */
    private val keyWordArgument by lazy {
        intent?.extras?.getString("keyWord") ?: ""
    }

    private var keyWord: String = ""

    /**
     * currentPage is set before each request, while loadedPage only moves when a response is
     * observed, so if a page-3 request never answers, loadedPage stays 2 and the next load-more
     * asks for page 3 again.
     */
    private var currentPage = 1
    private var loadedPage = 1

    private val pictureLayoutManager by lazy {
        GridLayoutManager(mActivity, 2)
    }
    private val pictureAdapter by lazy {
        PictureResultAdapter(mActivity)
    }

    override fun initView() {
        setStatusBar(this)
        setLoadSir(
            mViewBinding.refreshLayout
        )
        // The loading page stays up until the first result observer picks content or empty.
        showLoading()
        keyWord = keyWordArgument
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        mViewBinding.searchEdit.setText(keyWord)
        // Clearing the query also closes the screen rather than leaving an empty box.
        mViewBinding.searchContentDeleteIcon.clickWithTrigger {
            mViewBinding.searchEdit.setText("")
            finish()
        }
        mViewBinding.contentRlv.layoutManager = pictureLayoutManager
        mViewBinding.contentRlv.adapter = pictureAdapter
    }

    override fun initDate() {
        mViewModel.getSearchResult(keyWord)
        // Posts 1 on "RESULT_FINISH" every time initial data is requested; the observers of that
        // channel live elsewhere.
        LiveEventBus.get<Int>("RESULT_FINISH").post(1)
    }

    override fun initListener() {
        mViewModel.run {
            searchResultV3Response.observe(this@SearchResultActivity3) {
                // A non-empty picture list alone is enough for content; otherwise the empty page
                // shows only when notes, designers, cases and butlers are all null or empty, so
                // zero pictures with one designer still shows content.
                if (it?.pictureList != null && !it.pictureList?.children.isNullOrEmpty()) {
                    //有图片的话不显示空页面
                    showContent()
                } else if (it?.notes.isNullOrEmpty() && it?.designers.isNullOrEmpty() && it?.casesSlices.isNullOrEmpty() && it?.butlers.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                }
                // The list is rebuilt for a new query, so it is moved back to the top.
                mViewBinding.contentRlv.scrollToPosition(0)
                // Headers are cleared first so repeated searches don't stack old modules; they are
                // re-added in the order case, butler, designer, note, with the picture title added
                // last in setSearchResultData.
                pictureAdapter.removeAllHeaderView()
                if (!it?.casesSlices.isNullOrEmpty()) {
                    pictureAdapter.addHeaderView(getCaseModule(it.casesSlices!!))//案例
                }

                if (!it?.butlers.isNullOrEmpty()) {
                    // The module's adapter holds these same bean objects, so the cover sizes
                    // copied into width and height below are visible to it.
                    val butlerModule = getButlerModule(it.butlers!!)
                    it?.butlers?.forEach { bean ->
                        bean.width = bean.coverWidth
                        bean.height = bean.coverHeight
                    }
                    pictureAdapter.addHeaderView(butlerModule)//管家
                }

                if (!it?.designers.isNullOrEmpty()) {
                    pictureAdapter.addHeaderView(getDesignerModule(it.designers!!))//设计师
                }

                if (!it?.notes.isNullOrEmpty()) {
                    pictureAdapter.addHeaderView(getNoteModule(it.notes!!))
                }
                // After a fresh search currentPage was reset to 1, so this marks page 1 as loaded.
                loadedPage = currentPage
                // When children is null, the picture list and footer are cleared, load-more is
                // turned off and the divider is reset for the new headers.
                if (it?.pictureList?.children != null) {
                    // Children that are non-null but empty still go through setSearchResultData,
                    // which then skips the picture title.
                    setSearchResultData(it)
                } else {
                    pictureAdapter.setList(null)
                    pictureAdapter.removeAllFooterView()
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                    checkItemDivider()
                }
            }
            // Load-more responses; page 1 comes through searchResultV3Response instead.
            responseSearchPics.observe(this@SearchResultActivity3) {
                showContent()
                // On the last page load-more is switched off and an end footer is shown; otherwise
                // any earlier footer is removed.
                if (it?.isLastPage == true) {
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                    pictureAdapter.setFooterView(getFooterView())
                } else {
                    mViewBinding.refreshLayout.setEnableLoadMore(true)
                    pictureAdapter.removeAllFooterView()
                }
                loadedPage = currentPage
                if (currentPage > 1) {
                    // Only pages after the first are appended, so page 1 is never added twice.
                    pictureAdapter.addData(it.children)
                }

                // Rebuilt after each page so the grid decoration matches the current header count.
                checkItemDivider()
            }
        }

        pictureAdapter.setClickFavorite { item, view ->
            val isFavorite = item.isFavorite == null || (item.isFavorite != 1)
            val action = if (isFavorite) 1 else 0
            // The 8 here is the same type code that statusListener checks before updating an item.
            mViewModel.saveStarStatus(
                item.worksFileId ?: "", 8, action, item.url ?: ""
            ) {
                "XYZ-refresh".logE("XYZ-refresh-Star")
                // Runs as the callback of saveStarStatus and updates the tapped view with the new
                // action.
                pictureAdapter.refreshFavoriteState(
                    item, view, action
                )
            }
        }

        // Returning false lets the default editor action handling still run after the search
        // starts.
        mViewBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
            }
            return@setOnEditorActionListener false
        }

        // Any network error posted on this channel swaps the page for the failure view.
        LiveEventBus.get<String>("network_error_key")
            .observe(this@SearchResultActivity3) {
                showNewFailure()
            }

        pictureAdapter.setOnItemClickListener { _, _, position ->
            val sensorsMap = HashMap<String, Any>()
            sensorsMap["id"] = "${pictureAdapter.data[position].worksId}"
            sensorsMap["number"] = position
            sensorsMap["searchName"] = keyWord
            LiveEventBus.get<HashMap<String, Any>>("search_pv").post(sensorsMap)
        }

        // Publishing or deleting a case elsewhere reloads every section from page 1.
        LiveEventBus.get<String>("publish_case_succeed").observe(this@SearchResultActivity3) {
            refreshData()
        }
        LiveEventBus.get<String>("delete_case_succeed").observe(this@SearchResultActivity3) {
            refreshData()
        }
    }

    /**
     * Replaces the picture grid decoration and passes the current header count to setStartFrom, so
     * it must run after headers are final; every caller invokes it as its last step.
     */
    private fun checkItemDivider() {
        // 列表数据加载出来之后重新设置 图片数据的 Decoration
        if (mViewBinding.contentRlv.itemDecorationCount > 0) {
            val decorationCount = mViewBinding.contentRlv.itemDecorationCount
            for (i in 0 until decorationCount) {
                mViewBinding.contentRlv.removeItemDecorationAt(i)
            }
        }
        val itemDecoration = GridSpaceItemDecoration2(
            2,
            dp2px(-4),
            true,
            true,
            dp2px(14),
            dp2px(10)
        ).setStartFrom(pictureAdapter.headerLayoutCount).setEndFromSize(
            0
        )
        mViewBinding.contentRlv.addItemDecoration(itemDecoration)
    }

    /**
     * The two-column staggered module shows at most ten cases, and its "look all" link opens
     * WorkResultActivity with TYPE_WORK and the keyword current at click time.
     */
    private fun getCaseModule(casesSlices: List<FeedItemBean>): View {
        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.search_case_module_layout,
            null
        )
        val root = view.findViewById<LinearLayout>(R.id.root)
        val caseTitle = view.findViewById<TextView>(R.id.caseTitle)
        val caseRlv = view.findViewById<RecyclerView>(R.id.caseRlv)
        val lookAllCaseLl = view.findViewById<LinearLayout>(R.id.lookAllCaseLl)
        val itemDecoration = StaggeredGridLayoutItemDecoration()
        val feedItemAdapter = FeedItemAdapter(mActivity)
        caseRlv.layoutManager = StaggeredGridLayoutManager(
            2,
            RecyclerView.VERTICAL
        )
        caseRlv.adapter = feedItemAdapter
        caseRlv.addItemDecoration(itemDecoration)
        // Exactly ten or more shows the link: 12 cases shows the first 10 with the link, 9 shows
        // all 9 without it.
        if (casesSlices.size >= 10) {
            feedItemAdapter.setList(casesSlices.subList(0, 10))
            lookAllCaseLl.setVisible(true)
        } else {
            feedItemAdapter.setList(casesSlices)
            lookAllCaseLl.setVisible(false)
        }
        lookAllCaseLl.clickWithTrigger {
            WorkResultActivity.start(
                mActivity,
                keyWord,
                WorkResultActivity.TYPE_WORK
            )
        }
        feedItemAdapter.setOnItemClick { item, position ->
            val sensorsMap = HashMap<String, Any>()
            // Each case click posts id, position within this module and keyword on "search_pv".
            sensorsMap["id"] = item.id.toString() + ""
            sensorsMap["number"] = position
            sensorsMap["searchName"] = keyWord
            LiveEventBus.get<HashMap<String, Any>>("search_pv").post(sensorsMap)
        }

        return view
    }

    /**
     * Built like the case module, but the link opens TYPE_BUTLER results and item clicks post no
     * "search_pv" event.
     */
    private fun getButlerModule(butlerSlices: List<FeedItemBean>): View {
        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.search_butler_module_layout,
            null
        )
        val root = view.findViewById<LinearLayout>(R.id.root)
        val butlerTitle = view.findViewById<TextView>(R.id.butlerTitle)
        val butlerRlv = view.findViewById<RecyclerView>(R.id.butlerRlv)
        val lookAllButlerLl = view.findViewById<LinearLayout>(R.id.lookAllButlerLl)
        val itemDecoration = StaggeredGridLayoutItemDecoration()
        val feedItemAdapter = FeedItemAdapter(mActivity)
        butlerRlv.layoutManager = StaggeredGridLayoutManager(
            2,
            RecyclerView.VERTICAL
        )
        butlerRlv.adapter = feedItemAdapter
        butlerRlv.addItemDecoration(itemDecoration)
        if (butlerSlices.size >= 10) {
            feedItemAdapter.setList(butlerSlices.subList(0, 10))
            lookAllButlerLl.setVisible(true)
        } else {
            feedItemAdapter.setList(butlerSlices)
            lookAllButlerLl.setVisible(false)
        }
        lookAllButlerLl.clickWithTrigger {
            WorkResultActivity.start(
                mActivity,
                keyWord,
                WorkResultActivity.TYPE_BUTLER
            )
        }
        return view
    }

    /**
     * Notes use a plain two-column grid with fixed spacing; "look all" opens ArticleResultActivity
     * with the current keyword.
     */
    private fun getNoteModule(notes: List<SearchResultV3Bean.Note>): View {
        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.search_note_module_layout,
            null
        )
        val root = view.findViewById<LinearLayout>(R.id.root)
        val noteTitle = view.findViewById<TextView>(R.id.noteTitle)
        val noteRlv = view.findViewById<RecyclerView>(R.id.noteRlv)
        val lookAllNoteLl = view.findViewById<LinearLayout>(R.id.lookAllNoteLl)
        val articleResultAdapter = ArticleResultAdapter(mActivity)
        noteRlv.layoutManager = GridLayoutManager(mActivity, 2)
        noteRlv.adapter = articleResultAdapter
        noteRlv.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                dp2px(12),
                dp2px(9)
            )
        )
        // Same ten-item cap as the other modules: ten or more shows the first ten and the link.
        if (notes.size >= 10) {
            articleResultAdapter.setList(notes.subList(0, 10))
            lookAllNoteLl.setVisible(true)
        } else {
            articleResultAdapter.setList(notes)
            lookAllNoteLl.setVisible(false)
        }
        lookAllNoteLl.clickWithTrigger {
            ArticleResultActivity.start(
                mActivity,
                keyWord
            )
        }
        return view
    }

    /**
     *
     * @param designers List<DesignerListBean>
     * @return View
     */
    private fun getDesignerModule(designers: List<DesignerListBean>): View {
        // Designers are listed in a single vertical column, capped at ten, with "look all" opening
        // DesignerSearchActivity.
        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.search_designer_module_layout,
            null
        )
        val root = view.findViewById<LinearLayout>(R.id.root)
        val designerTitle = view.findViewById<TextView>(R.id.designerTitle)
        val designerRlv = view.findViewById<RecyclerView>(R.id.designerRlv)
        val lookAllDesignerLl = view.findViewById<LinearLayout>(R.id.lookAllDesignerLl)
        val designerListAdapter = DesignerListAdapter(mActivity, false)
        designerRlv.layoutManager = LinearLayoutManager(
            mActivity
        )
        designerRlv.adapter = designerListAdapter
        if (designers.size >= 10) {
            designerListAdapter.setList(designers.subList(0, 10))
            lookAllDesignerLl.setVisible(true)
        } else {
            designerListAdapter.setList(designers)
            lookAllDesignerLl.setVisible(false)
        }
        lookAllDesignerLl.clickWithTrigger {
            DesignerSearchActivity.start(
                mActivity,
                keyWord
            )
        }
        designerListAdapter.registerItemClick { item, position ->
            val sensorsMap = HashMap<String, Any>()
            // The item is nullable, so a null item still posts an event, with id "null".
            sensorsMap["id"] = item?.userId.toString() + ""
            sensorsMap["number"] = position
            sensorsMap["searchName"] = keyWord
            LiveEventBus.get<HashMap<String, Any>>("search_pv").post(sensorsMap)
        }

        return view
    }

    /**
     * Adds a bold picture-section title header only when there is at least one picture, then
     * replaces the grid with page 1.
     */
    private fun setSearchResultData(it: SearchResultV3Bean?) {
        if (it?.pictureList != null && !it.pictureList?.children.isNullOrEmpty()) {
            val textView = TextView(mActivity)
            textView.text = "图片"
            textView.textSize = 17f
            textView.setTextColor(resources.getColor(R.color.black_101))
            textView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.setPadding(dp2px(14), 0, 0, dp2px(12))
            pictureAdapter.addHeaderView(textView)
        }
        // setList replaces any earlier data instead of appending, so a new search starts a clean
        // grid.
        pictureAdapter.setList(
            it?.pictureList?.children
        )

        // A last page turns load-more off, and the end footer appears only when the grid has data,
        // so an empty grid shows no footer.
        if (it?.pictureList?.isLastPage == true) {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            if (pictureAdapter.data.isNotEmpty()) {
                pictureAdapter.setFooterView(getFooterView())

            } else {
                pictureAdapter.removeAllFooterView()
            }
        } else {
            // More pages exist: load-more is enabled and any end footer from a previous search is
            // removed.
            mViewBinding.refreshLayout.setEnableLoadMore(true)
            pictureAdapter.removeAllFooterView()
        }
        checkItemDivider()
    }

    /**
     * Only currentPage is reset; loadedPage follows once the page-1 response is observed.
     */
    private fun refreshData() {
        showLoading()
        currentPage = 1
        mViewModel.getSearchResult(keyWord)
    }

    override fun onReloadClick() {
        super.onReloadClick()
        // Reloads with whatever keyword is current, including one typed after the screen opened.
        mViewModel.getSearchResult(keyWord)
    }

    /**
     * search
     * @param keyWordTxt String
     */
    private fun search(keyWordTxt: String) {
        showLoading()
        currentPage = 1
        // keyWord changes before the request so later load-more calls and click events use the new
        // term.
        keyWord = keyWordTxt
        mViewBinding.searchEdit.setText(keyWordTxt)
        mViewBinding.searchEdit.hideSoftInput()
        // Each search from the edit box is tracked with its text.
        TrackUtil.searchTrack(keyWordTxt)
        mViewModel.getSearchResult(keyWordTxt)
    }

    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        // STAR_STATUS carries the worksFileId as its first parameter and a Pair of type code and
        // favorite value as its second; only type 8 updates the grid.
        when (statusData.statusType) {
            StatusType.STAR_STATUS -> {
                val workId =
                    statusData.statusParams.first.toString()
                val targetImage =
                    pictureAdapter.data.find { item -> item.worksFileId == workId }
                // A second parameter that isn't a Pair fails the cast, and the exception is
                // printed instead of propagating.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val pairs = statusData.statusParams.second as Pair<Int, Int>
                    val favorite = pairs.second
                    "$targetImage".logE()
                    if (pairs.first == 8 && targetImage != null) {
                        // The position is looked up again, and index -1 leaves the list untouched.
                        val index = pictureAdapter.data.indexOf(targetImage)
                        "XYZ-STATUS-ACTIVITY-${this::class.java.simpleName}====>${index}".logE()
                        if (index != -1) {
                            targetImage.isFavorite = favorite
                            // setData replaces the item at that index so its favorite state
                            // rebinds.
                            pictureAdapter.setData(index, targetImage)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            else -> {

            }
        }
    }

    /*** 加载数据 **/
    override fun loadMore(refreshLayout: RefreshLayout) {
        // One past the last loaded page, so the first load-more asks for page 2.
        currentPage = loadedPage + 1
        // The result comes back through responseSearchPics, which appends it and updates the
        // footer.
        mViewModel.getSearchPictureData(keyWord, currentPage)
    }

    /** 刷新列表数据 **/
    override fun refresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads all modules and pictures from page 1.
        refreshData()
    }

    companion object {
        private const val SEARCH_SHOW_NUM = 10
    }
}
