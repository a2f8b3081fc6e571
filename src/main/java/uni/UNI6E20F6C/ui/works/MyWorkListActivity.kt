/*
 * Shows a paged list of works for one account, with keyword search, two groups of filter tags, and
 * per-item popups to edit, share or delete. Every query goes through getSearchContent, which
 * merges the keyword, the tag filters from requestList and requestMoreList, and accountId. The
 * responseDynamic observer then uses mPage to choose between replacing and appending rows, and
 * records mLoadedPage for the next load-more. initView must run before initDate, because isMine is
 * passed to MyWorkAdapter when the adapter is built. Event-bus messages, pull-to-refresh and
 * deletion results all restart the list at page 1.
 */
package uni.UNI6E20F6C.ui.works

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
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
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.databinding.ActivityMyWorkCollectionBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.article.ScreeningAdapter
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.upload.upWorks.push.UpWorksActivity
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

/**
 * Activity built on the refresh-and-load-more base class, which supplies mViewModel, mActivity and
 * the RefreshLayout callbacks overridden below.
 */
class MyWorkListActivity :
    BaseLoadRefreshActivity<MyWorkListVM, ActivityMyWorkCollectionBinding>() {


    /**
     * Becomes an empty string when the "idKey" extra is missing. Empty means the user's own works,
     * and the value is sent unchanged as the account filter of every query.
     */
    private val accountId by lazy { intent.getStringExtra("idKey") ?: "" }

    override val mViewBinding by lazy { ActivityMyWorkCollectionBinding.inflate(layoutInflater) }

    private val screeningAdapter by lazy { ScreeningAdapter(mActivity) }

    /**
     * Tag filters picked in the inline list. They are replaced as a whole on each selection and
     * combined with requestMoreList on every request.
     */
    private val requestList = mutableListOf<ScreenRequestBean>()
    /**
     * Tag filters picked in the "more" popup, kept apart from requestList so that each source can
     * replace only its own part.
     */
    val requestMoreList = mutableListOf<ScreenRequestBean>()

    /**
     * The "type2" group from the filter-item response; it stays null until that response arrives,
     * and until then the "more" button does nothing.
     */
    private var screeningMoreData: List<ScreenItemBean.Data>? = null

    /**
     * Created on the first tap of the "more" button and reused afterwards, so the selections
     * inside it are kept between openings.
     */
    private var basePopupView: SelectMorePopup? = null

    /**
     * Page of the most recent request; the response observer reads it to decide whether to replace
     * or append.
     */
    private var mPage = 1
    /**
     * Copied from mPage when a response arrives, and the base for the next load-more page.
     */
    private var mLoadedPage = 1
    private lateinit var mAdapter: MyWorkAdapter
    private var isMine = false
    override fun initView() {
        // An empty or absent account id means the user's own list; any other id shows someone
        // else's works with the filter UI hidden.
        if (accountId.isNullOrEmpty()) {
            isMine = true
            setTitle("我的案例")
        } else {
            isMine = false
            setTitle("案例")
        }
        if (!isMine) {
            mViewBinding.styleRV.visibility = View.GONE
            mViewBinding.moreTV.visibility = View.GONE
        }
        initLoadSir()
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }


    override fun initDate() {
        //搜索改变
        mViewBinding.searchEDT.setOnEditorActionListener { v, actionId, event ->
            LogUtil.e("initDate() called with: v = [$v], actionId = [$actionId], event = [$event]")

            // This handles the search action, and an unspecified action that comes with a key
            // event. Returning true consumes the event; any other action falls through to
            // default handling.
            if (
                actionId == EditorInfo.IME_ACTION_SEARCH
                || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)
            ) {
                getSearchContent(1)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Only the moment the field becomes empty triggers a query, which reloads page 1 with no
        // keyword. Non-empty text waits for the search action.
        mViewBinding.searchEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isEmpty())
                        getSearchContent(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        //搜索标签赛选
        mViewBinding.styleRV.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = screeningAdapter.apply {
                setHasFixedSize(true)
            }
            addItemDecoration(BottomSpaceDecoration())

        }

        // Each filter change replaces the whole inline selection and restarts from page 1, so
        // stale rows from earlier pages are never mixed in.
        screeningAdapter.registerCheckFilter {
            val requestAnalyzeBean = ScreeningUtil.subRequestScreeningItem(it)
            requestList.clear()
            requestList.addAll(requestAnalyzeBean)
            getSearchContent(1)
        }


        // Item callbacks go by view id; only the "edtIV" view opens the action menu for the row at
        // that position.
        mAdapter = MyWorkAdapter(mActivity, isMine, object : RecyclerViewInterface {
            override fun onClickView(position: Int, id: String, view: View) {
                if (id == "edtIV") {
                    showEditPop(mAdapter.data[position], view)
                }

            }

            override fun onClick(position: Int, id: String) {


            }
        })
        //内容
        mViewBinding.contentRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter.apply {
                setHasFixedSize(true)
            }

        }
        // Both steps are needed: expanding the app bar brings the collapsed header back, and
        // scrolling resets the list itself.
        mViewBinding.toTopIV.clickWithTrigger {
            mViewBinding.appBarLayout.setExpanded(true)
            mViewBinding.contentRV.scrollToPosition(0)
        }

        //更多
        mViewBinding.moreTV.clickWithTrigger {
            // Nothing happens until the "type2" filter data has loaded and is non-empty.
            if (screeningMoreData?.isNotEmpty() == true) {
                if (basePopupView == null) {

                    // The popup gets a copy made by toMutableList, so later changes to
                    // screeningMoreData do not reach a popup that already exists.
                    basePopupView = SelectMorePopup(
                        mActivity,
                        screeningMoreData!!.toMutableList(),
                        object : SelectMoreResult {
                            override fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {
                                // Converts the popup's map of filter to chosen value into request
                                // beans, replaces requestMoreList and reloads page 1.
                                val mutableList = ScreeningUtil.subRequestScreeningItem(map)
                                requestMoreList.clear()
                                requestMoreList.addAll(mutableList)
                                getSearchContent(1)
                                map.logE("ScreenMap")
                                mutableList.logE("ScreenList")
                            }

                        }

                    )
                    basePopupView?.apply {
                        // The popup info is set after construction because the slide-from-top
                        // animator needs the popup's implementation view.
                        popupInfo = PopupInfo().apply {
                            isViewMode = true
                            customAnimator =
                                TranslateTopAnimator(basePopupView?.popupImplView, 350)
                            isLightNavigationBar = 1
                            isLightStatusBar = 1
                            shadowBgColor = Color.parseColor("#4D000000")
                            isDismissOnBackPressed = true
                            isDismissOnTouchOutside = true
                        }
                    }
                }
                // Opens the popup when it is hidden and closes it when it is shown.
                basePopupView?.toggle()
            }

        }



        mViewBinding.collectionIV.clickWithTrigger {

            "去收藏".toast()
        }


        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // The filter items arrive through the getScreenItem observer registered in initListener.
        mViewModel.getScreenItem(38)
        getSearchContent(1)
    }


    override fun initListener() {
        // Any non-null string posted on this channel reloads page 1.
        LiveEventBus.get("refresh_my_works", String::class.java).observe(this@MyWorkListActivity) {
            if (it != null) {
                getSearchContent(1)
            }
        }

        //搜索标签赛选
        mViewModel.getScreenItem.observe(this) { list ->
            screeningAdapter.setList(ScreeningUtil.subScreeningData(list)["type1"])
            screeningMoreData = ScreeningUtil.subScreeningData(list)["type2"]
        }

        mViewModel.responseDynamic.observe(this) {
            "responseDynamic==>$it".logE()
            // A true isLastPage turns off load-more and shows the footer. False or null turns it
            // back on and removes the footer.
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                mAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                mAdapter.removeAllFooterView()
            }
            mAdapter.setEmptyView(R.layout.layout_search_result_empty)
            // With no results the header child gets no scroll flags, so it stays fixed above the
            // empty view. With results it gets flags 5 and can scroll away with the content.
            if (it.children.isEmpty()) {
                var layoutParams =
                    mViewBinding.appBarLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = 0
                mViewBinding.appBarLayout.getChildAt(0).layoutParams = layoutParams
                mAdapter.setEmptyView(R.layout.layout_search_result_empty)
            } else {
                var layoutParams =
                    mViewBinding.appBarLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = 5
                mViewBinding.appBarLayout.getChildAt(0).layoutParams = layoutParams
            }
            // Recording the page only on arrival means a load-more that is never answered does not
            // move the base for the next one.
            mLoadedPage = mPage
            // For example, a refresh sets mPage to 1 and replaces the rows; a load-more after page
            // 1 requests page 2 and appends its rows.
            when (mPage) {
                1 -> {
                    mAdapter.setList(it.children)
                }
                else -> {
                    mAdapter.addData(it.children)
                }
            }

        }
        // A successful delete reloads from page 1 rather than removing the row locally.
        mViewModel.responseDel.observe(this) {
            if (it == true) {
                getSearchContent(1)
            }
        }

        // Publishing or deleting a case elsewhere resets paging and reloads the list.
        LiveEventBus.get<Any>("publish_case_succeed").observe(this) {
            refreshData()
        }



        LiveEventBus.get<Any>("delete_case_succeed").observe(this) {
            refreshData()
        }
    }

    /**
     * Builds the action menu for one work. Status 3 gets "share" instead of "edit", and "delete"
     * is always added last. For example, approvalStatus 3 gives the entries share and delete.
     */
    private fun showEditPop(msg: MyWorkListBean, view: View) {


        val objects = arrayListOf<Pair<String, Int>>()
        if (msg.approvalStatus!=3){
            objects.add(Pair("编辑", R.mipmap.ic_work_edit))
        }
        if (msg.approvalStatus==3){
            objects.add(Pair("分享", R.mipmap.ic_work_share))
        }
        objects.add(Pair("删除", R.mipmap.ic_work_delete))
        // Anchored to the tapped view and shifted 10dp left. Because it is destroyed on dismiss,
        // each tap builds a fresh menu.
        XPopup.Builder(mActivity)
            .hasShadowBg(false)
            .atView(view)
            .isViewMode(true)
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-dip2px(10))
            .asCustom(WorkEditPop(mActivity, objects) { position, id ->
                when (id) {
                    "删除" -> {
                        showDeletePop(msg)
                    }
                    "编辑" -> {
                        UpWorksActivity.start(mActivity, msg.id)
                    }
                    "分享"->{
                        showSharePop( msg)
                    }
                }

            })
            .show()

    }

    /**
     * Share sheet that can be closed only by a choice. Position 0 shares as a WeChat mini program,
     * 1 shows a toast, and 2 shows the report message after a delay.
     */
    private fun showSharePop(msg: MyWorkListBean) {
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
           .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(mActivity, ShareType.CASE_SHARE) { position, id ->
                    LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    when (position) {
                        //小程序
                        0 -> {
                            showSharePop {

                                msg?.let {
                                    // Uses the bundled error image when atlas is empty. Sharing
                                    // starts only once Glide delivers the drawable, so a failed
                                    // load shares nothing.
                                    Glide.with(this@MyWorkListActivity)
                                        .load(if (it.atlas.isEmpty()) com.pellefen.core.R.mipmap.error_1125x2046 else it.atlas)
                                        .optionalCenterCrop()
                                        .into(object : CustomTarget<Drawable>() {
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                transition: Transition<in Drawable>?
                                            ) {
                                                // Sends the work's id and title together with the
                                                // loaded image converted to a bitmap.
                                                WxShareUtil.shareMiniProgram(
                                                    mActivity,
                                                    "www.www.com",
                                                    WxShareUtil.curentMiniType,
                                                    2,
                                                    it.id,
                                                    it.title, it.title,
                                                    BitmapUtil.drawableToBitmap(resource)
                                                )
                                            }

                                            // No held reference to the drawable needs releasing,
                                            // so clearing is a no-op.
                                            override fun onLoadCleared(placeholder: Drawable?) {

                                            }
                                        })
                                }


                            }

                        }
                        //朋友圈
                        1 -> {
                            toast("朋友圈分享")
                        }
                        //举报
                        2->{
                            // Posting on the search field delays the toast by 500 ms.
                            mViewBinding?.searchEDT?.postDelayed({
                                toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            },500)

                        }
                    }

                }
            ).show()



    }

    /**
     * Confirmation that can be closed only by a choice. Position 0 asks the view model to delete,
     * and the result comes back through responseDel.
     */
    private fun showDeletePop(msg: MyWorkListBean) {
        XPopup.Builder(mActivity)
            .isViewMode(true)
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                WorkDeleteConfirmPopup(mActivity) { position, id ->
                    LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    when (position) {
                        0 -> {
                            // The list is not changed here; the responseDel observer reloads it
                            // when the deletion succeeds.
                            mViewModel.workDel(msg.id)
                        }
                    }

                }
            ).show()

    }

    private fun initLoadSir() {
        // Registers the content list as the load-state target, then shows content at once, so no
        // loading placeholder appears at first.
        setLoadSir(mViewBinding.contentRV)
        showContent()
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last loaded one: after page 1 has loaded, that is page 2.
        getSearchContent(mLoadedPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * Shared by pull-to-refresh and the publish and delete events, so all of them restart at page
     * 1.
     */
    private fun refreshData() {
        mPage = 1
        getSearchContent(1)

    }

    /**
     * 动态内容接口
     */
    fun getSearchContent(page: Int) {
        // The page is recorded before the request so that the response observer knows whether to
        // replace or append.
        mPage = page
        // A new list is built for each call, so later edits to either filter list do not change a
        // request already sent.
        val requestAnalyze = arrayListOf<ScreenRequestBean>()
        requestAnalyze.addAll(requestList)
        requestAnalyze.addAll(requestMoreList)
        mViewModel.getSearchContent(
            page,
            mViewBinding.searchEDT.text.toString(),
            requestAnalyze, accountId
        )
    }

    companion object {

        /**
         * An empty id opens the user's own list. A context that is not an Activity needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        @JvmStatic
        fun start(context: Context, id: String = "") {


            val options = getDefaultOptions(context)
            val intent = Intent(context, MyWorkListActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                }
                putExtras(Bundle().apply {

                    // This key must match the one read by accountId.
                    putString("idKey", id)
                })

            }

            ActivityCompat.startActivity(context, intent, options)
        }


    }
}
