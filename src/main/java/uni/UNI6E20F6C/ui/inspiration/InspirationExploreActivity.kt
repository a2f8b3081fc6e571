/*
 * Runs a search-and-browse screen: a keyword box and two sets of filters feed paged results into a
 * two-column staggered grid. Filter options arrive through the view model's getScreenItem. Their
 * "type1" part is shown inline in styleRV, and their "type2" part is kept for SelectMorePopup.
 * Every search path (keyboard action, clearing the text, choosing a filter, refresh and load more)
 * calls getSearchContent, which stores the requested page in mPage and sends the current text with
 * both filter lists. The responseDynamic observer reads mPage to either replace or append results,
 * and copies it to mLoadedPage so that the next load more asks for the following page.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.databinding.ActivityExploreInspirationBinding
import uni.UNI6E20F6C.ui.article.ScreeningAdapter
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.cases.CasesListActivity
import uni.UNI6E20F6C.util.ScreeningUtil
import uni.UNI6E20F6C.widget.TranslateTopAnimator
import uni.UNI6E20F6C.widget.myInterface.SelectMoreResult
import uni.UNI6E20F6C.widget.xpop.BottomSpaceDecoration
import uni.UNI6E20F6C.widget.xpop.SelectMorePopup

class InspirationExploreActivity : BaseLoadRefreshActivity<InspirationExploreVM, ActivityExploreInspirationBinding>() {
    /**
     * Both extras are put by start and fall back to an empty string when absent.
     */
    private val fromPath by lazy { intent.getStringExtra("fromPath")?: "" }
    private val fromName by lazy { intent.getStringExtra("fromName") ?: "" }
    override val mViewBinding by lazy { ActivityExploreInspirationBinding.inflate(layoutInflater) }
    private val screeningAdapter by lazy { ScreeningAdapter(mActivity) }
    private lateinit var mAdapter: ExploreAdapter
    private var basePopupView: SelectMorePopup? = null
    /**
     * Holds the "type2" filter data. It stays null until getScreenItem emits, and the more button
     * does nothing while it is null or empty.
     */
    private var screeningMoreData: MutableList<ScreenItemBean.Data>? = null
    /**
     * Inline filter selections. Popup selections go in requestMoreList. Each list is replaced as a
     * whole when its selection changes, and both are merged into every request.
     */
    private val requestList = mutableListOf<ScreenRequestBean>()
    val requestMoreList = mutableListOf<ScreenRequestBean>()

    companion object {
        fun start(context: Context, fromPath: String = "", fromName: String = "") {
            var bun = bundleOf(
                "fromPath" to fromPath,
                "fromName" to fromName
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, InspirationExploreActivity::class.java)
            // Starting an activity from a non-Activity context needs a new task, so the flag is
            // added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bun)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * mPage is the page last requested and mLoadedPage the page whose response last arrived. For
     * example, after page 2 loads both are 2, and load more then requests 3.
     */
    private var mPage = 1
    private var mLoadedPage = 1
    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        setTitle("探索灵感")
        initLoadSir()
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initListener() {
        mViewModel.getScreenItem.observe(this) {
            // The same value is split twice: "type1" fills the inline adapter and "type2" is kept
            // for the popup.
            screeningAdapter.setList(ScreeningUtil.subScreeningData(it)["type1"])
            screeningMoreData = ScreeningUtil.subScreeningData(it)["type2"]?.toMutableList()
        }

        mViewModel.responseDynamic.observe(this) {
            "responseDynamic==>$it".logE()
            // Takes the page of the most recent request, not a page number read from the response.
            mLoadedPage = mPage
            // Compared with true, so a null isLastPage counts as more pages remaining and keeps
            // load more enabled.
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                mAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                mAdapter.removeAllFooterView()
            }
            mAdapter.setEmptyView(R.layout.loadsir_empty)
            // With no items the header's scroll flags are cleared, so it stays fixed. Otherwise
            // SCROLL with ENTER_ALWAYS lets it scroll away and return on any downward scroll.
            if (it.children.isEmpty()) {
                val childAt: View = mViewBinding.appBarLayout.getChildAt(0)
                val params: AppBarLayout.LayoutParams = childAt.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = 0
                childAt.layoutParams = params
                mAdapter.setEmptyView(R.layout.loadsir_empty)
            } else {
                val childAt: View = mViewBinding.appBarLayout.getChildAt(0)
                val params: AppBarLayout.LayoutParams = childAt.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                childAt.layoutParams = params
            }
            // Page 1 replaces the whole list; any later page is appended.
            if (mPage == 1) {
                mAdapter.setList(it.children)
            } else {
                mAdapter.addData(it.children)
            }
        }
    }

    override fun initDate() {
        mViewBinding.searchEDT.setOnEditorActionListener { v, actionId, event ->
            LogUtil.e("initDate() called with: v = [$v], actionId = [$actionId], event = [$event]")
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search runs for the keyboard action itself or the key-down of a key event.
                // Other actions return false and get the editor's default handling.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    getSearchContent(1)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        mViewBinding.searchEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only clearing the box to empty starts a search, which reloads page 1 with no
                // keyword. Typing itself waits for the keyboard action.
                if (s?.length == 0) {
                    getSearchContent(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mViewBinding.apply {
            styleRV.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = screeningAdapter
                setHasFixedSize(true)
                addItemDecoration(BottomSpaceDecoration())
            }
            // The checked items are turned into request beans that replace requestList, and
            // results restart from page 1.
            screeningAdapter.registerCheckFilter {
                val subList = ScreeningUtil.subRequestScreeningItem(it)
                subList.toString().logE()
                requestList.clear()
                requestList.addAll(subList)
                getSearchContent(1)
            }
        }
        // Two columns, each laid out independently so items of different heights pack together.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.contentRV.layoutManager = manager
        mAdapter = ExploreAdapter(mActivity)
        mViewBinding.contentRV.adapter = mAdapter
        mViewBinding.toTopIV.clickWithTrigger {
            // Expanding the app bar too brings back a header that had scrolled away with the list.
            mViewBinding.appBarLayout.setExpanded(true)
            mViewBinding.contentRV.scrollToPosition(0)
        }

        mViewBinding.moreTV.clickWithTrigger {
            if (screeningMoreData.isNullOrEmpty()) {
                return@clickWithTrigger
            }
            // The popup is built once, on the first tap with data, and then reused, so its
            // selections persist between openings. It keeps the screeningMoreData list it was
            // given at that moment.
            if (basePopupView == null) {
                basePopupView = SelectMorePopup(mActivity, screeningMoreData!!, object : SelectMoreResult {
                    // Replaces requestMoreList with the popup's choices and reloads from page 1,
                    // leaving the inline filters in requestList as they are.
                    override fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {
                        val subList = ScreeningUtil.subRequestScreeningItem(map)
                        requestMoreList.clear()
                        requestMoreList.addAll(subList)
                        getSearchContent(1)
                        map.logE("ScreenMap")
                        subList.logE("ScreenList")
                    }
                })
                (basePopupView as SelectMorePopup).run {
                    popupInfo = PopupInfo().apply {
                        isViewMode = true
                        // basePopupView was assigned just above, so the animator gets the popup's
                        // own content view.
                        customAnimator = TranslateTopAnimator(basePopupView?.getPopupImplView(), 350)
                        isLightNavigationBar = 1
                        isLightStatusBar = 1
                        shadowBgColor = Color.parseColor("#4D000000")
                        isDismissOnBackPressed = true
                        isDismissOnTouchOutside = true
                    }
                }
            }
            basePopupView?.toggle()
        }
        // Opens CasesListActivity with no extras, using the same new-task rule as start.
        mViewBinding.collectionIV.clickWithTrigger {
            val context: Context = mActivity
            val options = getDefaultOptions(context)
            val intent = Intent(context, CasesListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Asks for the filter options and the first page of results together when the screen is
        // set up.
        mViewModel.getScreenItem(44)
        getSearchContent(1)
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.contentRV)
        showContent()
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one that loaded, so the response is appended.
        getSearchContent(mLoadedPage + 1)
    }

    /**
     * Pull-to-refresh always goes back to page 1 with the current text and filters.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getSearchContent(1)
    }

    /**
     * Requests one page of results. For page 1 the footer is removed first, so the footer left
     * from an earlier last page does not stay on the new results.
     */
    fun getSearchContent(page: Int) {
        if (page == 1) {
            mAdapter.removeAllFooterView()
        }
        mPage = page
        // A fresh list is built on each call, with inline selections first and then popup
        // selections.
        val list = mutableListOf<ScreenRequestBean>()
        list.addAll(requestList)
        list.addAll(requestMoreList)
        // The text is read at call time, so refresh and load more use whatever the box currently
        // holds.
        mViewModel.getSearchContent(page, mViewBinding.searchEDT.text.toString(), list)
    }
}
