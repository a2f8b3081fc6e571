/*
 * Shows a paged, searchable list of article notes for the current user or for another account,
 * with inline filter chips, a larger filter popup, and per-item edit, share and delete menus.
 * getSearchContent merges the search text, the inline filter picks in requestList and the popup
 * picks in requestMoreList into one view-model request. The responseDynamic observer then replaces
 * the list for page 1 or appends to it for later pages. mPage holds the page last requested and
 * mLoadedPage the page whose response last arrived, and searches, filter changes, deletions,
 * refreshes and bus events all restart at page 1.
 */
package uni.UNI6E20F6C.ui.designer.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.dp2px
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.databinding.ActivityMyWorkCollectionBinding
import uni.UNI6E20F6C.ui.article.ScreeningAdapter
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.designer.MyArticleListBean
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.util.ScreeningUtil
import uni.UNI6E20F6C.widget.TranslateTopAnimator
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface
import uni.UNI6E20F6C.widget.myInterface.SelectMoreResult
import uni.UNI6E20F6C.widget.xpop.BottomSpaceDecoration
import uni.UNI6E20F6C.widget.xpop.SelectMorePopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.widget.xpop.WorkDeleteConfirmPopup
import uni.UNI6E20F6C.widget.xpop.WorkEditPop
import uni.UNI6E20F6C.wxapi.WxShareUtil

class MyArticleListActivity :
    BaseLoadRefreshActivity<MyArticleListVM, ActivityMyWorkCollectionBinding>() {
    /**
     * Read from the "idKey" extra; a missing extra gives "0", which is not empty, so the screen
     * counts as another account's list, while start() with its default "" gives an empty id and
     * the user's own list.
     */
    private val accountId: String by lazy {
        intent.getStringExtra("idKey") ?: "0"
    }
    /**
     * Set once in initView before initDate builds MyArticleAdapter, which receives this value, so
     * that order must be kept.
     */
    private var isMine: Boolean = false
    override val mViewBinding: ActivityMyWorkCollectionBinding by lazy {
        ActivityMyWorkCollectionBinding.inflate(
            layoutInflater
        )
    }
    private val screeningAdapter by lazy { ScreeningAdapter(mActivity) }
    /**
     * Second group of filter data from the screening response, kept for SelectMorePopup; it stays
     * null until getScreenItem answers, and until then the expand button does nothing.
     */
    private var screeningMoreData: MutableList<ScreenItemBean.Data>? = null
    private lateinit var mAdapter: MyArticleAdapter
    /**
     * Request items built from the inline filter list; replaced as a whole on every check change,
     * never merged.
     */
    private val requestList = ArrayList<ScreenRequestBean>()
    /**
     * Request items built from the popup's selections; getSearchContent sends them together with
     * requestList.
     */
    val requestMoreList = ArrayList<ScreenRequestBean>()
    /**
     * Page of the latest request, set in getSearchContent and read by the response observer to
     * choose between replacing and appending.
     */
    private var mPage = 1
    /**
     * Page of the latest response that arrived.
     */
    private var mLoadedPage = 1

    override fun initView() {
        // The filter row and expand button are hidden when browsing someone else's notes, because
        // filtering only applies to one's own list.
        if (accountId.isNullOrEmpty()) {
            isMine = true
            setTitle("我的笔记")
        } else {
            isMine = false
            setTitle("笔记")
        }
        if (!isMine) {
            mViewBinding.styleRV.visibility = View.GONE
            mViewBinding.moreTV.visibility = View.GONE
        }
        initLoadSir()
        mViewBinding.smartRefreshLayout.run {
            setOnRefreshLoadMoreListener(this@MyArticleListActivity)
        }
    }

    override fun initDate() {
        mViewBinding.searchEDT.setOnEditorActionListener { v, actionId, event ->
            LogUtil.e("initDate() called with: v = [$v], actionId = [$actionId], event = [$event]")
            // Since && binds tighter than ||, this accepts an unspecified action, the search
            // action, or an Enter key-down event, and each starts a fresh search from page 1.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                getSearchContent(1)
                true
            } else {
                false
            }
        }
        mViewBinding.searchEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtil.e("onTextChanged() called with: s = [$s], start = [$start], before = [$before], count = [$count]")
                // Clearing the box reloads page 1 with an empty query, so the full list comes back
                // without pressing search; other edits wait for the search action.
                if (s?.isEmpty() == true) {
                    getSearchContent(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mViewBinding.styleRV.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = screeningAdapter
            setHasFixedSize(true)
        }
        mViewBinding.styleRV.addItemDecoration(BottomSpaceDecoration())
        // Each check change turns the adapter's selection into request items through
        // ScreeningUtil, replaces requestList and reloads from page 1, leaving requestMoreList as
        // it is.
        screeningAdapter.registerCheckFilter { data ->
            ScreeningUtil.subRequestScreeningItem(data).run {
                requestList.clear()
                requestList.addAll(this)
                getSearchContent(1)
            }
        }
        mAdapter = MyArticleAdapter(mActivity, isMine, object : RecyclerViewInterface {
            override fun onClick(position: Int, id: String) {

            }

            // Only the "edtIV" view id is handled; the position indexes mAdapter.data, so it must
            // match the adapter's current list.
            override fun onClickView(position: Int, id: String, view: View) {
                when (id) {
                    "edtIV" -> {
                        mAdapter.data[position].run {
                            showEditPop(this, view)
                        }
                    }
                    else -> {}
                }
            }
        })
        mViewBinding.contentRV.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.toTopIV.clickWithTrigger {
            mViewBinding.contentRV.scrollToPosition(0)//回到顶上
        }
        // 展开
        mViewBinding.moreTV.clickWithTrigger {
            // Without the second filter group there is nothing to show, so the tap is ignored
            // until the screening response has filled screeningMoreData.
            if (screeningMoreData == null || screeningMoreData?.isEmpty() == true) {//如果为空直接返回,先拿到数据
                return@clickWithTrigger
            }
            // The popup is built on the first tap only and then reused, so later taps just toggle
            // the same instance and its selections persist.
            if (basePopupView == null) {
                basePopupView =
                    SelectMorePopup(mActivity, screeningMoreData!!, object : SelectMoreResult {
                        override fun backCall(checkData: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {
                            // Popup results replace requestMoreList as a whole and restart the
                            // search at page 1, the same way the inline filters do with
                            // requestList.
                            ScreeningUtil.subRequestScreeningItem(checkData).run {
                                requestMoreList.clear()
                                requestMoreList.addAll(this)
                                getSearchContent(1)
                                checkData.logE("ScreenMap")
                                this.logE("ScreenList")
                            }
                        }
                    })

                basePopupView?.run {
                    popupInfo = PopupInfo().apply {
                        this.isViewMode = true
                        //自定义动画器
                        this.customAnimator = TranslateTopAnimator(
                            basePopupView?.popupImplView, 350
                        )
                        //手动设置背景色，控制明暗主题
                        this.isLightNavigationBar = 1
                        this.isLightStatusBar = 1
                        //设置遮罩层灰度值
                        this.shadowBgColor = "#4D000000".toColorInt()
                        this.isDismissOnBackPressed = true
                        this.isDismissOnTouchOutside = true
                    }
                }
            }
            basePopupView?.toggle()
        }
        mViewBinding.collectionIV.clickWithTrigger {
            //收藏
            "去收藏".toast()
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Loads the filter definitions, using category 43; the answer arrives in the getScreenItem
        // observer in initListener.
        mViewModel.getScreenItem(43)
        getSearchContent(1)


    }

    override fun initListener() {
        LiveEventBus.get("refresh_my_articles", String::class.java).observe(this) {
            if (it != null) {
                getSearchContent(1)
            }
        }
        mViewModel.getScreenItem.observe(this) {
            //进行分块
            screeningAdapter.run {
                // The screening data is split into groups: "type1" fills the inline filter list
                // and "type2" is kept for the expand popup.
                setList(ScreeningUtil.subScreeningData(it)["type1"])
                screeningMoreData = ScreeningUtil.subScreeningData(it)["type2"]?.toMutableList()
            }
        }
        mViewModel.responseDynamic.observe(this) {
            "responseDynamic==>$it".logE()
            // Recording the answered page here means that if page 3 is requested while mLoadedPage
            // is 2 and no response comes, the next loadMore asks for page 3 again.
            mLoadedPage = mPage
            //没有更多的时候停止
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                mAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                mAdapter.removeAllFooterView()
            }
            mAdapter.setEmptyView(R.layout.view_empty_share)

            // With no results on a fresh load, the header's scroll flags are cleared so it stays
            // fixed over the empty view; once there is content it scrolls away and comes back on
            // any downward scroll.
            if (it.children.isEmpty() && (mPage == 1 || mAdapter.data.isEmpty())) {
                mViewBinding.appBarLayout.getChildAt(0).run {
                    val layoutParams = layoutParams as AppBarLayout.LayoutParams
                    layoutParams.scrollFlags = 0
                    this.layoutParams = layoutParams
                    mAdapter.setEmptyView(R.layout.view_empty_share)
                }

            } else {
                mViewBinding.appBarLayout.getChildAt(0).run {
                    val layoutParams = layoutParams as AppBarLayout.LayoutParams
                    layoutParams.scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    this.layoutParams = layoutParams
                }

            }
            // Page 1 replaces the adapter data, so a new search or filter never mixes with old
            // rows; later pages append.
            if (mPage == 1) {
                mAdapter.setList(it.children)
            } else {
                mAdapter.addData(it.children)
            }
        }
        mViewModel.responseDel.observe(this) {
            // A successful delete reloads from page 1 so the removed entry leaves the list and
            // paging starts over.
            if (it == true) {
                getSearchContent(1)
            }
        }
        LiveEventBus.get<String>("publish_case_succeed").observe(this) {
            refreshData()
        }
        //删除
        LiveEventBus.get<String>("delete_case_succeed").observe(this) {
            refreshData()
        }
    }

    /**
     * 初始化LoadSir相关
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.contentRV)
        showContent()
    }

    private var basePopupView: SelectMorePopup? = null

    /**
     * 展示编辑弹窗
     */
    private fun showEditPop(bean: MyArticleListBean, view: View) {
        val mContentList = mutableListOf<Pair<String, Int>>()
        // Menu entries depend on approvalStatus: for status 3 the menu has share and delete, and
        // for any other status it has edit and delete, so delete is always offered.
        if (bean.approvalStatus != 3) {
            mContentList.add(Pair("编辑", R.mipmap.ic_work_edit))
        }
        if (bean.approvalStatus == 3) {
            mContentList.add(Pair("分享", R.mipmap.ic_work_share))
        }
        mContentList.add(Pair("删除", R.mipmap.ic_work_delete))
        // The menu is anchored to the tapped view, shifted 10dp left, with a transparent backdrop,
        // and is destroyed on dismiss so each tap builds it fresh.
        XPopup.Builder(mActivity).atView(view).hasShadowBg(false)
            .shadowBgColor(Color.parseColor("#00000000")).isViewMode(true).maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)//销毁内容重开
            .isLightNavigationBar(false).isLightStatusBar(false)
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .offsetX(-dip2px(10))
            .asCustom(
                WorkEditPop(
                    mActivity,
                    mContentList
                ) { position: Int, id: String ->
                    when (id) {
                        "编辑" -> {
                            UpArticleActivity.start(mActivity, bean.articleId)
                        }

                        "删除" -> {
                            showDeletePop(bean)
                        }

                        "分享" -> {
                            showSharePop(bean)
                        }
                    }

                }).show()
    }

    private fun showSharePop(bean: MyArticleListBean) {
        XPopup.Builder(mActivity)

            .isViewMode(false).maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)
            .hasNavigationBar(true)
            .shadowBgColor("#4D000000".toColorInt()).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(
                    mActivity,
                    ShareType.ARTICLE_SHARE
                ) { position: Int, id: String ->
                    LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    // Choices are matched by position in ShareBottomPopup's list for
                    // ARTICLE_SHARE, so changing that list's order changes which branch runs.
                    when (position) {
                        0 -> {//微信好友图文分享
                            showSharePop {
                                // Only articles with at least one file can be shared; the first
                                // file's image becomes the share thumbnail, and an empty url falls
                                // back to a bundled error image.
                                if (!bean.files.isNullOrEmpty()) {
                                    Glide.with(this)
                                        .load(bean.files[0].url.ifEmpty { com.pellefen.core.R.mipmap.error_1125x2046 })
                                        .optionalCenterCrop()
                                        .into(object : CustomTarget<Drawable>() {
                                            // The mini-program share starts only after Glide has
                                            // loaded the image, because the thumbnail bitmap is
                                            // made from the loaded drawable; the title is passed
                                            // twice, once per text argument.
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                transition: Transition<in Drawable>?
                                            ) {
                                                WxShareUtil.shareMiniProgram(
                                                    mActivity,
                                                    "www.www.com",
                                                    WxShareUtil.curentMiniType,
                                                    1,
                                                    bean.articleId,
                                                    bean.title,
                                                    bean.title,
                                                    BitmapUtil.drawableToBitmap(resource)
                                                )
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {}

                                        })
                                }
                            }
                        }

                        1 -> {//微信朋友圈图文分享
                            toast("朋友圈分享")
                        }

                        2 -> {//举报
                            // Posted with a 500ms delay on the search box's handler before the
                            // toast is shown.
                            mViewBinding.searchEDT.postDelayed({
                                toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            }, 500)
                        }
                    }
                }).show()
    }

    //删除
    private fun showDeletePop(bean: MyArticleListBean) {
        // Back press and outside taps are disabled, so the dialog closes only through its own
        // buttons.
        XPopup.Builder(mActivity).isViewMode(true).maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)//销毁内容从开
            .isLightNavigationBar(false).isLightStatusBar(false)
            .shadowBgColor("#4D000000".toColorInt()).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(WorkDeleteConfirmPopup(mActivity) { position, id ->
                LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                // Only position 0 deletes; the result comes back through responseDel, which
                // reloads the list.
                if (position == 0) {//删除
                    mViewModel.articleDel(bean.articleId)
                }
            }).show()
    }

    companion object {
        /**
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context, id: String = "") {
            // Passing an id opens another account's notes; leaving the default empty id opens the
            // user's own.
            val bundle = Bundle()
            bundle.putString("idKey", id)
            val options = context.getDefaultOptions()
            val intent = Intent(context, MyArticleListActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            when (context) {
                is Activity -> {}
                else -> intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one that loaded, so a failed page is asked again.
        getSearchContent(mLoadedPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * 刷新
     */
    private fun refreshData() {
        // getSearchContent(1) also sets mPage to 1.
        mPage = 1
        getSearchContent(1)
    }

    fun getSearchContent(page: Int) {
        // mPage is set before the request goes out so the response observer knows whether to
        // replace or append.
        mPage = page
        // Both filter lists are copied into a new list for each request, so later clears of
        // requestList or requestMoreList do not change a request already sent.
        val subList = ArrayList<ScreenRequestBean>()
        subList.addAll(requestList)
        subList.addAll(requestMoreList)
        val s = mViewBinding.searchEDT.text.toString()
        mViewModel.getSearchContent(page, s, subList, accountId)
    }

    /**
     * Built fresh on each call and set as the adapter footer when the response marks the last
     * page; the text comes from FootNomoreView and the padding is 17dp above and 30dp below.
     */
    override fun getFooterView(): View {
        val itemTV = TextView(mActivity)
        itemTV.text = FootNomoreView(mActivity).text//没有更多
        itemTV.gravity = Gravity.CENTER
        itemTV.setTextColor("#9B9DA9".toColorInt())
        itemTV.textSize = 12f
        itemTV.setPadding(0, dp2px(17), 0, dp2px(30))
        return itemTV
    }

}
