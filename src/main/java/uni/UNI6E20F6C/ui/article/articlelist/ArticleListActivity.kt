/*
 * Shows a paged, searchable article list with a row of primary filters and a popup of extra
 * multi-select filters. initDate sets up both RecyclerViews and requests the filter items and the
 * first page. initListener observes the view model's filter and article results, and sends search,
 * filter, refresh and load-more events back as new list requests. Every request reuses one mutable
 * requestBody, and defaultPage is shared state: each trigger sets it before calling
 * getArticleList, and the article observer reads it to decide whether to replace or append. The
 * filters sent are requestList followed by requestMoreList.
 */
package uni.UNI6E20F6C.ui.article.articlelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.databinding.ActivityArticleListLayoutBinding
import uni.UNI6E20F6C.ui.article.ScreeningAdapter
import uni.UNI6E20F6C.ui.article.bean.ArticleRequestBodyBean
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.util.ScreeningUtil
import uni.UNI6E20F6C.widget.TranslateTopAnimator
import uni.UNI6E20F6C.widget.myInterface.SelectMoreResult
import uni.UNI6E20F6C.widget.xpop.BottomSpaceDecoration
import uni.UNI6E20F6C.widget.xpop.SelectMorePopup

class ArticleListActivity : BaseLoadRefreshActivity<ArticleListViewModel, ActivityArticleListLayoutBinding>(){


    companion object{
        /**
         * Puts the search term and the optional origin path and name into extras, then starts the
         * screen with the default options. When context is not an Activity, FLAG_ACTIVITY_NEW_TASK
         * is set, because Android requires a new task to start an activity from outside an
         * activity context.
         */
        fun start(context: Context, keyWords: String, fromPath: String? = "", fromName:String? = "") {
            val bundle = bundleOf("content" to keyWords, "fromPath" to fromPath, "fromName" to fromName)
            val options = getDefaultOptions.invoke(context)
            val intent =  Intent(context, ArticleListActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * The binding is inflated once, on first access, from this activity's layoutInflater.
     */
    override val mViewBinding by lazy{
        ActivityArticleListLayoutBinding.inflate(layoutInflater)
    }
    //筛选条件adapter
    private val screeningAdapter by lazy{
        ScreeningAdapter(mActivity)
    }
    //筛选条件更多
    private var basePopupView: SelectMorePopup? = null
    /**
     * Holds the second-level filter groups from the latest filter response. showMoreScreeningPopup
     * reads it and shows a toast instead of a popup when it is null or empty.
     */
    private var screeningMoreData: List<ScreenItemBean.Data>? = null
    //列表adapter
    private val articleListItemAdapter by lazy{
        ArticleListAdapter(mActivity)
    }
    //页码
    private var defaultPage = 1
    //一级筛选请求
    private var requestList = mutableListOf<ScreenRequestBean>()
    //筛选多选
    private var requestMoreList = mutableListOf<ScreenRequestBean>()
    /**
     * A missing extra becomes an empty string, so the first request always carries non-null
     * keywords.
     */
    private val keyWords by lazy { intent?.getStringExtra("content") ?: "" }
    //请求文章body体
    private val requestBody by lazy {
        // One request object is shared by every list request, and its page, keywords and filters
        // are changed in place before each getArticleList call. It is created on first access with
        // page = defaultPage (1 at that point), the company code from MMKV key user_companycode
        // (empty by default) and a page size of 10.
        ArticleRequestBodyBean(
            MmkvExt.getString("user_companycode", "").toString(),
            keywords = keyWords,
            page = defaultPage,
            pageSize = 10
        )
    }

    //从哪里来的圈子
    private val fromPath by lazy { intent.getStringExtra("fromPath")?:"" }
    private val fromName by lazy { intent.getStringExtra("fromName")?:"" }

    //空页面显示时高度
    private var emptyHeight: Int = 0

    override fun onResume() {
        super.onResume()
    }

    /**
     * Registers this activity as the refresh and load-more listener, so pull gestures reach
     * refresh and loadMore below. Prefills the search box when a keyword was passed.
     */
    override fun initView() {
        setStatusBar(this)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)//开启上拉加载下拉刷新
        if(!keyWords.isNullOrEmpty()){
            mViewBinding.searchEdit.setText(keyWords)
        }
    }

    /**
     * Gives the article list the core empty layout as its first empty view, and gives the filter
     * list bottom spacing. Wires the popup trigger, then requests filter items with argument 37
     * and the first article page.
     */
    override fun initDate() {
        //返回
        mViewBinding.backIcon.clickWithTrigger { finish() }
        //列表加载
        val articleRlv = mViewBinding.articleRlv
        articleListItemAdapter.setEmptyView(com.pellefen.core.R.layout.empty_layout)
        articleRlv.layoutManager = LinearLayoutManager(articleRlv.context, RecyclerView.VERTICAL, false)
        articleRlv.adapter = articleListItemAdapter
        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // relayout of itself when items change.
        articleRlv.setHasFixedSize(true)
        //筛选条件初始化加载
        mViewBinding.screeningRlv.layoutManager = LinearLayoutManager(this)
        mViewBinding.screeningRlv.adapter = screeningAdapter
        mViewBinding.screeningRlv.addItemDecoration(BottomSpaceDecoration(false))
        //筛选更多多选
        mViewBinding.screeningMoreTv.clickWithTrigger {
            showMoreScreeningPopup()
        }
        //筛选条件加载
        mViewModel.getScreenItem(37)
        //文章列表加载
        mViewModel.getArticleList(requestBody)
    }

    override fun initListener() {
        // ScreeningUtil.subScreeningData splits the filter response: type1 entries feed the inline
        // filter list and type2 entries become the popup data. The cached popup is dropped so the
        // next tap builds one with the new data.
        mViewModel.getScreenItem.observe(this) {
            var used = ScreeningUtil.subScreeningData(it)
            screeningAdapter.setList(used["type1"])//一级筛选
            screeningMoreData = ScreeningUtil.subScreeningData(it)["type2"]//筛选更多数据
            basePopupView = null
        }




        // Each page result updates the paging state, the empty-state layout and the adapter
        // contents.
        mViewModel.getArticleList.observe(this) {
            //判断是否全部加载完毕
            if (it.isLastPage == true) {
                // A null isLastPage counts as not last, so load-more stays on. On the last page
                // load-more is turned off and the no-more footer is shown.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                articleListItemAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                articleListItemAdapter.removeAllFooterView()
            }
            // From the first result on, the empty view is the network error layout instead of the
            // core empty layout set in initDate.
            articleListItemAdapter.setEmptyView(R.layout.network_error_layout)
            //是否空页面
            if (it.children?.isEmpty() == true) {
                // The empty-state height is measured once and cached, with 0 meaning not yet
                // measured. It adds the app bar's window y, the app bar's height and the list's
                // window y; for example, an app bar at y 100 with height 300 and a list at y 400
                // give 800.
                if(emptyHeight == 0){
                    val location = IntArray(2)
                    val location2 = IntArray(2)
                    mViewBinding.appBarLayout.getLocationInWindow(location2)
                    mViewBinding.articleRlv.getLocationInWindow(location)
                    emptyHeight = location2[1] + mViewBinding.appBarLayout.height + location[1]
                }
                //空数据时recyclerview使用空页面高度
                mViewBinding.articleRlv.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, emptyHeight).apply{
                    behavior = AppBarLayout.ScrollingViewBehavior()
                }
                //空状态时头布局不随内容滚动
                val child = mViewBinding.appBarLayout.getChildAt(0)
                var params = child.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = 0
                // Assigning layoutParams again makes the AppBarLayout apply the changed scroll
                // flags.
                child.layoutParams = params
                //空数据布局
                articleListItemAdapter.setEmptyView(R.layout.network_error_layout)
            }else{
                // This branch runs both for a non-empty page and when children is null. The list
                // returns to full height, and the header child gets scroll and enter-always flags
                // so it scrolls away with the content and comes back on any downward scroll.
                mViewBinding.articleRlv.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    behavior = AppBarLayout.ScrollingViewBehavior()
                }
                val child = mViewBinding.appBarLayout.getChildAt(0)
                //头布局随内容滚动
                var params = child.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                child.layoutParams = params
            }

            //分页加载
            if (defaultPage == 1) {
                // Page 1 replaces the list (new search, refresh or filter change), and any later
                // page is appended. This relies on every caller setting defaultPage before its
                // request.
                articleListItemAdapter.setList(it.children)
            } else {
                articleListItemAdapter.addData(it.children)
            }
        }

        // A primary filter change replaces requestList with the converted selections and reloads
        // from page 1, keeping the popup selections in requestMoreList.
        screeningAdapter.registerCheckFilter {
            val arrayData = ScreeningUtil.subRequestScreeningItem(it)
            requestList.clear()
            requestList.addAll(arrayData)
            getSearchContent(1)
        }

        // On the keyboard search action, the typed text becomes the keyword and page 1 is
        // requested, with the filters in requestBody left unchanged. Returning false leaves the
        // event unconsumed, so default editor handling still runs.
        mViewBinding.searchEdit.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //关闭软件盘
                val searchContent = view.text.toString()
                defaultPage = 1
                requestBody.keywords = searchContent
                requestBody.page = defaultPage
                mViewModel.getArticleList(requestBody)
                mViewBinding.searchEdit.hideSoftInput()
            }
            false
        }

        mViewBinding.searchEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the text becomes empty, page 1 is reloaded with an empty keyword, so
                // deleting the text clears the search. Non-empty edits send no request until the
                // search action.
                if(s.isNullOrEmpty()){
                    mViewBinding.searchEdit.hideSoftInput()
                    defaultPage = 1
                    requestBody.keywords = ""
                    requestBody.page = defaultPage
                    mViewModel.getArticleList(requestBody)
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Advances the page counter and requests the next page with the current keywords and filters.
     * For example, after page 1 a pull-up sends page 2, which the observer appends because
     * defaultPage is no longer 1.
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
        defaultPage += 1
        requestBody.page = defaultPage
        mViewModel.getArticleList(requestBody)
    }

    /**
     * Restarts at page 1 and reads the keyword again from the search box, so a pull-down also
     * applies text typed but not yet submitted.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        defaultPage = 1
        requestBody.page = defaultPage
        requestBody.keywords = mViewBinding.searchEdit.text.toString()
        mViewModel.getArticleList(requestBody)
    }



    /**
     * 筛选更多多选
     */
    private fun showMoreScreeningPopup(){
        if(screeningMoreData.isNullOrEmpty()){
            "无更多筛选项".toast()
            return
        }
        // The popup is built once per filter response and then reused, so its selections stay
        // between openings. initListener sets it to null when new filter data arrives.
        if(basePopupView == null){
            val popupInfo = PopupInfo()
            basePopupView = SelectMorePopup(mActivity, screeningMoreData!!.toMutableList(),object :SelectMoreResult{
                // Popup results replace requestMoreList and reload from page 1, keeping the
                // primary filters in requestList.
                override fun backCall(resultMap: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {
                    val arrayData = ScreeningUtil.subRequestScreeningItem(resultMap)
                    requestMoreList.clear()
                    requestMoreList.addAll(arrayData)
                    getSearchContent(1)
                }
            })
            popupInfo.isViewMode = true
            popupInfo.customAnimator = TranslateTopAnimator(basePopupView?.popupImplView, 350)
            popupInfo.isLightNavigationBar = 1
            popupInfo.isLightStatusBar = 1
            popupInfo.shadowBgColor = "#4D000000".toColorInt()
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = true
            basePopupView?.popupInfo = popupInfo
        }
        // XPopup's toggle shows the popup when it is hidden and hides it when it is shown.
        basePopupView?.toggle()
    }

    /**
     * 一级筛选刷新读取接口
     */
    private fun getSearchContent(page:Int){
        defaultPage = page
        val newList = mutableListOf<ScreenRequestBean>()
        newList.addAll(requestList)
        newList.addAll(requestMoreList)
        requestBody.page = defaultPage
        requestBody.filters = newList
        mViewModel.getArticleList(requestBody)
    }

    /**
     * Builds a new TextView on every call, so each setFooterView call gets a new view.
     */
    override fun getFooterView(): View {
            // The label is taken from a FootNomoreView's contentTV, so the wording matches that
            // widget while the styling is set here.
            return TextView(mActivity).apply {
                text = FootNomoreView(mActivity).findViewById<TextView>(com.pellefen.core.R.id.contentTV).text
                gravity = Gravity.CENTER
                setTextColor("#9B9DA9".toColorInt())
                textSize = 12f
                setPadding(0, this@ArticleListActivity.dp2px(17), 0, this@ArticleListActivity.dp2px(30))
            }
        }

}
