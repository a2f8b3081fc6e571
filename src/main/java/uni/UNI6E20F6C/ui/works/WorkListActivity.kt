/*
 * Shows a searchable, filterable list of work cases in a two-column staggered grid, with
 * pull-to-refresh and paging. Filters come from two places, an inline screening list and a "more"
 * popup, and each keeps its own request list. Every search joins both lists with the search text
 * and asks the view model for one page. The responseDynamic observer then replaces the grid on
 * page 1 and appends on later pages, reading mPage, which is set just before each request.
 */
package uni.UNI6E20F6C.ui.works

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.databinding.ActivityWorkCollectionBinding
import uni.UNI6E20F6C.ui.article.ScreeningAdapter
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.util.ScreeningUtil
import uni.UNI6E20F6C.widget.TranslateTopAnimator
import uni.UNI6E20F6C.widget.myInterface.SelectMoreResult
import uni.UNI6E20F6C.widget.xpop.BottomSpaceDecoration
import uni.UNI6E20F6C.widget.xpop.SelectMorePopup

/**
 *
 * 作品列表
 */
class WorkListActivity : BaseLoadRefreshActivity<WorkListVM, ActivityWorkCollectionBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, content: String = "") {
            val bundle = Bundle()
            bundle.putString("content", content)
            val options = getDefaultOptions(context)
            val intent = Intent(context, WorkListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * Empty when the extra is missing. It pre-fills the search box and is passed to the first
     * search.
     */
    private val originContent by lazy {
        intent.getStringExtra("content") ?: ""
    }

    /**
     * Built on the first tap of moreTV that has filter data, then kept and toggled on later taps.
     */
    private var basePopupView: SelectMorePopup? = null


    override val mViewBinding: ActivityWorkCollectionBinding by lazy {
        ActivityWorkCollectionBinding.inflate(layoutInflater)
    }

    private val screeningAdapter by lazy { ScreeningAdapter(mActivity) }
    private lateinit var mAdapter: WorkAdapter

    private var mList = mutableListOf<WorkListBean>()
    /**
     * Choices from the inline screening list, replaced on each change there. requestMoreList holds
     * the popup's choices. Keeping them apart lets each source replace only its own part, and
     * getSearchContent joins the two.
     */
    private var requestList = ArrayList<ScreenRequestBean>()
    private var requestMoreList = ArrayList<ScreenRequestBean>()

    private var screeningMoreData: List<ScreenItemBean.Data>? = null

    /**
     * mPage is the page of the request most recently sent. mLoadedPage is the page the observer
     * last applied. After page 2 is shown both are 2; load-more sends page 3 and sets mPage to 3,
     * and mLoadedPage becomes 3 only when that answer arrives.
     */
    private var mPage = 1
    private var mLoadedPage = 1

    override fun initView() {
        setTitle("案例列表")
        if (!originContent.isNullOrEmpty()) {
            mViewBinding.searchEDT.setText(originContent)
        }
        initLoadSir()

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {
        mViewBinding.searchEDT.setOnEditorActionListener { v, actionId, event ->
            LogUtil.e(
                "initDate() called with: v = [" + v + "], actionId = [" + actionId + "], event = [" + event + "]"
            )
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                // A search runs when a key event comes with the action, or when the keyboard's
                // search key sends the action with a null event.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearchContent(1)
                    return@setOnEditorActionListener true
                }

            }
            // Other editor actions return false, so their default handling still runs.
            return@setOnEditorActionListener false
        }

        mViewBinding.searchEDT.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the box reruns page 1 with the now empty text, so the list no longer
                // filters by text.
                if (s?.length == 0) {
                    getSearchContent(1)
                }
            }

        })

        mViewBinding.styleRV.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            adapter = screeningAdapter
            setHasFixedSize(true)
            this.addItemDecoration(BottomSpaceDecoration())
        }

        screeningAdapter.registerCheckFilter {
            // Each time the checked filters change, the whole inline request list is rebuilt from
            // the adapter's selection, and paging restarts at page 1.
            val list = ScreeningUtil.subRequestScreeningItem(it)
            this@WorkListActivity.requestList.clear()
            this@WorkListActivity.requestList.addAll(list)
            getSearchContent(1)

        }

        mViewBinding.contentRV.apply {
            // No item animator, as in the app's other staggered lists: when a search's answer comes
            // while the footer removed for it still animates out, the adapter takes that footer view
            // out of the list behind the list's back, and a row then stays drawn twice.
            itemAnimator = null
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mAdapter = WorkAdapter(mActivity)
            adapter = this@WorkListActivity.mAdapter
        }


        //回到顶部
        mViewBinding.toTopIV.clickWithTrigger {
            mViewBinding.appBarLayout.setExpanded(true)
            mViewBinding.contentRV.scrollToPosition(0)
        }


        mViewBinding.moreTV.clickWithTrigger {
            // Nothing opens until getScreenItem has delivered "type2" data.
            if (screeningMoreData == null || screeningMoreData?.isEmpty() == true) {
                return@clickWithTrigger
            }
            if (basePopupView == null) {
                basePopupView = SelectMorePopup(
                    mActivity, screeningMoreData!!.toMutableList(), object : SelectMoreResult {
                        override fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {

                            val list = ScreeningUtil.subRequestScreeningItem(map)
                            requestMoreList.clear()
                            requestMoreList.addAll(list)
                            getSearchContent(1)
                            map.logE("ScreenMap")
                            list.logE("ScreenList")
                        }
                    })
                // The popup shows as a view inside this screen, slides in from the top over 350
                // ms, and closes on back or on an outside touch.
                basePopupView?.popupInfo = PopupInfo().apply {
                    isViewMode = true
                    customAnimator = TranslateTopAnimator(basePopupView?.popupImplView, 350)
                    isLightNavigationBar = 1
                    isLightStatusBar = 1
                    shadowBgColor = Color.parseColor("#4D000000")
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                }
            }
            basePopupView?.toggle()
        }

        //收藏
        mViewBinding.collectionIV.clickWithTrigger {
            "去收藏".toast()
        }
        //刷新加载
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // The screen items load alongside the first search. When originContent is empty,
        // getSearchContent falls back to the search box text.
        mViewModel.getScreenItem(42)
        getSearchContent(1, originContent)
    }

    override fun initListener() {
        mViewModel.getScreenItem.observe(this) {
            // "type1" groups feed the inline list, and "type2" groups are kept for the popup. A
            // missing key leaves screeningMoreData null, which moreTV treats as no data.
            screeningAdapter.setList(ScreeningUtil.subScreeningData(it)["type1"])
            screeningMoreData = ScreeningUtil.subScreeningData(it)["type2"]
        }
        mViewModel.responseDynamic.observe(this) {
            "responseDynamic==>$it".logE()
            // On the last page, load-more is switched off and an end footer is shown. On any other
            // page, load-more is switched back on and the footer is removed.
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                mAdapter.setFooterView(getFooterView());
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                mAdapter.removeAllFooterView()
            }
            mAdapter.setEmptyView(R.layout.empty_view)
            // An empty result sets scrollFlags to 0, which pins the header so the empty view
            // cannot scroll it away. Otherwise scroll plus enterAlways lets it collapse when
            // scrolling up and come back on any downward scroll. The layoutParams are assigned
            // again because only setting them makes the view lay out with the new flags.
            if (it.children.isEmpty()) {
                val childAt: View = mViewBinding.appBarLayout.getChildAt(0)
                val layoutParams: AppBarLayout.LayoutParams =
                    childAt.layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = 0
                childAt.layoutParams = layoutParams
                mAdapter.setEmptyView(R.layout.empty_view)
            } else {
                val childAt: View = mViewBinding.appBarLayout.getChildAt(0)
                val layoutParams: AppBarLayout.LayoutParams =
                    childAt.layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                childAt.layoutParams = layoutParams
            }
            // The answer is recorded under mPage, the page of the latest request sent.
            mLoadedPage = mPage
            when (mPage) {
                1 -> {
                    mAdapter.setList(it.children)
                }
                else -> {
                    mAdapter.addData(it.children)

                }
            }
        }
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.contentRV)
        showContent()
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Counts from the page last applied, not the last one asked for, so a request that never
        // came back is asked for again rather than skipped.
        getSearchContent(mLoadedPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        // Resets mPage at once, so an answer that arrives before the new request goes out is
        // treated as a page 1 replace.
        mPage = 1
        getSearchContent(1)
    }

    private fun getSearchContent(page: Int, searchContent: String = "") {
        if (page == 1) {
            // A new first page drops any end footer left from the previous result before the
            // answer comes.
            mAdapter.removeAllFooterView()
        }
        // Storing the page here tells the observer whether to replace or append.
        mPage = page
        // A fresh list each time, so clearing requestList or requestMoreList later does not change
        // the filters already sent.
        val list = ArrayList<ScreenRequestBean>()
        list.addAll(requestList)
        list.addAll(requestMoreList)
        // An explicit searchContent wins. Otherwise the current text of the search box is used.
        mViewModel.getSearchContent(
            page,
            if (searchContent.isNullOrEmpty()) mViewBinding.searchEDT.text.toString() else searchContent,
            list
        )
    }


}
