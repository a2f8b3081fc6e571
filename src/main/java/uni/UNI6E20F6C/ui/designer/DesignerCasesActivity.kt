/*
 * Shows a paged list of a designer's cases loaded through DesignerHomeVM, with pull-to-refresh and
 * load-more. When the list is the user's own, it also offers an approval-status filter and
 * per-item share and delete menus. getAlbumList is the single path for requests: it records the
 * requested page and asks the view model, and the responseDesignerHomeMore result either replaces
 * the list (page 1) or appends to it. That result then turns load-more on or off and shows or
 * hides the no-more footer. Filter changes, deletions, finished uploads and "refresh_my_works"
 * events all reload from page 1, sharing approvalStatus, mPage and mLoadedPage.
 */
package uni.UNI6E20F6C.ui.designer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.base.PageListBean
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logD
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.databinding.ActivityDesignerCollectionBinding
import uni.UNI6E20F6C.myInterface.OkPopInterface
import uni.UNI6E20F6C.ui.designer.adapter.MyCasesAdapter
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.upload.upWorks.push.UpWorksActivity
import uni.UNI6E20F6C.wxapi.WxShareUtil
import uni.UNI6E20F6C.ui.designer.fragment.DesignerHomeVM
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface
import uni.UNI6E20F6C.widget.xpop.DesignerExtraPop
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.widget.xpop.WorkDeleteConfirmPopup
import uni.UNI6E20F6C.widget.xpop.WorkEditPop

class DesignerCasesActivity :
    BaseLoadRefreshActivity<DesignerHomeVM, ActivityDesignerCollectionBinding>() {
    companion object {
        //idKey 用户id
        //type 默认传1
        //content 默认-1
        //isShow 是否为自己的案例（显示筛选按钮）
        @JvmStatic
        fun start(context: Context, accountId: String? = "",
                  type: Int = 1, noteType: Int = -1, isShow: Boolean = false) {
            // The extra keys written here ("idKey", "type", "content", "isShow") are the ones the
            // lazy fields below read back, so a rename must change both places.
            val bundle = Bundle()
            bundle.putString("idKey", accountId)
            bundle.putInt("type", type)
            bundle.putInt("content", noteType)
            bundle.putBoolean("isShow", isShow)
            // The options bundle from getDefaultOptions is passed as the activity-start options,
            // separate from the extras.
            val bundle1 = getDefaultOptions(context) as Bundle
            val intent = Intent(context, DesignerCasesActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, bundle1)
        }



    }
    /**
     * Controls the filter button, the title and what MyCasesAdapter is told about ownership; false
     * when the extra is absent.
     */
    private val isSelf: Boolean by lazy { intent.getBooleanExtra("isShow", false) }
    /**
     * Falls back to "0" when no id was passed; start() itself may store an empty string or null,
     * and a null extra also becomes "0".
     */
    private val accountId: String by lazy {
        intent.getStringExtra("idKey") ?: "0"
    }
    /**
     * Defaults to -1 when the extra is missing, although start() always writes it with a default
     * of 1.
     */
    private val type: Int by lazy {
        intent.getIntExtra("type", -1)
    }
    private val noteType: Int by lazy {
        intent.getIntExtra("content", -1)
    }
    override val mViewBinding: ActivityDesignerCollectionBinding by lazy {
        ActivityDesignerCollectionBinding.inflate(layoutInflater)
    }
    lateinit var mAdapter: MyCasesAdapter
    private val mList = arrayListOf<DataListBean>()
    /**
     * Sent with every list request; only showExtraPop changes it, and each change reloads from
     * page 1.
     */
    var approvalStatus = -1//-1全部；0草稿；1待审核；3审核通过；4审核未通过
    override fun initView() {
        addBack()
        if (isSelf) {
            mViewBinding.sortIV.setGone(false)
            setTitle("我的案例")
        } else {
            mViewBinding.sortIV.setGone(true)
            setTitle("案例")
        }
        // setLoadSir is called on the recycler view, so showContent and showEmpty in the response
        // handler act on that view.
        setLoadSir(mViewBinding.recyclerView)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Only the "edtIV" view click is handled, opening the edit menu for the tapped item; plain
        // item clicks do nothing.
        mAdapter = MyCasesAdapter(mActivity, isSelf,
        object : RecyclerViewInterface {
            override fun onClick(position: Int, id: String) {

            }

            override fun onClickView(position: Int, id: String, view: View) {
                when (id) {
                    "edtIV"-> {
                        showEditPop(mAdapter.data[position], view)
                    }
                }
            }
        })
        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            // setHasFixedSize only tells RecyclerView that content changes do not change its own
            // size.
            setHasFixedSize(true)
        }
        mViewBinding.sortIV.clickWithTrigger {
            showExtraPop(it)
        }
        // The first page is requested as soon as the views are set up.
        getAlbumList(1)
    }

    override fun initDate() {
        // Each "uploadnum" event carries the cover path and the current, total and error counts,
        // and the progress bar is shown and updated with them.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            it.logD("EventConst.UPLOADNUM")
            mViewBinding.upLoadPb.setVisibility(View.VISIBLE)
            mViewBinding.upLoadPb.setImg(it.coverPath, it.allNum)
            mViewBinding.upLoadPb.setPb(it.nowNum, it.allNum, it.error, object : OkPopInterface {
                // When the upload dialog is confirmed, the bar is hidden and the list reloads so
                // the new work appears.
                override fun onOk() {
                    mViewBinding.upLoadPb.setVisibility(View.GONE)
                    getAlbumList(1)
                }

                override fun onCancel() {
                    // Cancelling closes this screen rather than only hiding the bar.
                    finish()
                }
            })
        }
    }

    override fun initListener() {
        // Any non-null string posted on "refresh_my_works" triggers a reload from page 1; the
        // payload itself is not used.
        LiveEventBus.get("refresh_my_works", String::class.java)
            .observe(this) {
                if (it != null)
                    getAlbumList(1)
            }
        // Deletion results from workDel arrive here; only a true result reloads, so a failed
        // delete leaves the list unchanged.
        mViewModel.responseDel.observe(this) {
            if (it == true) {
                getAlbumList(1)
            }
        }
        // A null response is ignored, so mLoadedPage advances only when a page actually arrives.
        mViewModel.responseDesignerHomeMore.observe(this) {
            if (it != null) {
                showContent()
                val page = mPage
                mLoadedPage = mPage
                mViewBinding.recyclerView.postDelayed({
                    // The list update runs 500 ms after the response arrives and uses the page
                    // number recorded when the response arrived, so a request made within that
                    // delay does not change which branch this response follows.
                    if (page == 1) {
                        mAdapter.setList(it.children)
                        // Scrolling back to the top happens only when the new first page has
                        // items.
                        if (mAdapter.data.size > 0) {
                            mViewBinding.recyclerView.scrollToPosition(0)
                        }
                    } else {
                        mAdapter.addData(it.children)
                    }
                    // Empty is checked after the update, so an empty later page keeps the existing
                    // rows visible.
                    if (mAdapter.data.isEmpty()) {
                        showEmpty()
                    }
                    // isLastPage is compared with true, so a null value is treated as "more pages"
                    // and load-more stays enabled.
                    if (it.isLastPage == true) {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                        mAdapter.setFooterView(getFooterView())
                    } else {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        mAdapter.removeAllFooterView()
                    }
                }, 500)
            }
        }
    }
    /**
     * mPage is the page most recently requested; mLoadedPage is the page of the most recent
     * non-null response. Example: after page 1 arrives both are 1, loadMore asks for 2, and
     * mLoadedPage becomes 2 only when page 2 arrives.
     */
    private var mPage = 1
    private var mLoadedPage = 1
    /**
     * A page-1 request drops the no-more footer at once, so a refresh or filter change does not
     * keep showing it while loading.
     */
    fun getAlbumList(page: Int) {
        if (page == 1) {
            mAdapter.removeAllFooterView()
        }
        mPage = page
        mViewModel.getDesignerHomeMore(accountId, page,
            type, noteType, approvalStatus)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one that loaded, so a failed page is asked again.
        getAlbumList(mLoadedPage + 1)
    }

    /**
     * Pull-to-refresh always restarts at page 1 with the current approvalStatus filter.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        getAlbumList(1)
    }
//-------------------作品分类-------------------
    /**
    审核状态筛选：-1全部；0草稿；1待审核；3审核通过；4审核未通过
     */
    private fun showExtraPop(view: View) {
        // The second value of each pair is the approval status for that label; the order here must
        // match the position mapping in onClick below.
        val name: ArrayList<Pair<String,Int>> = arrayListOf()
        name.add(Pair("全部", -1))
        name.add(Pair("草稿", 0))
        name.add(Pair("待审核", 1))
        name.add(Pair("审核通过", 3))
        name.add(Pair("审核未通过", 4))

        // The menu is anchored to the tapped view and shifted left by 15 dp and up by 28 dp; it is
        // destroyed when dismissed.
        val rightClickPopupMenu = XPopup.Builder(mActivity)
            .hasShadowBg(false)
            .atView(view)
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-DensityTools.dip2px(15))
            .offsetY(-DensityTools.dip2px(28))
        rightClickPopupMenu.asCustom(
            DesignerExtraPop(mActivity, name,"",
            object : RecyclerViewInterface {
                override fun onClick(position: Int, id: String) {
                    // Maps the menu position to a status: 0→-1, 1→0, 2→1, 3→3, 4→4. Status 2 is
                    // never offered, and an unknown position falls back to -1 (all).
                    approvalStatus = when (position) {
                        0-> {-1}
                        1->{0}
                        2->{1}
                        3->{3}
                        4->{4}
                        else -> {-1}
                    }
                    getAlbumList(1)
                }
            })).show()
    }

    //-------------------我的作品-------------------
    private fun showEditPop(bean: DataListBean, view: View) {
        // Here the second value of each pair is an icon resource, not a status.
        val name: ArrayList<Pair<String,Int>> = arrayListOf()
        // Share is offered only for approved works (status 3); delete is always offered, so the
        // menu has one or two entries.
        if (bean.approvalStatus == 3) {
            name.add(Pair("分享", R.mipmap.ic_work_share))
        }
        name.add(Pair("删除", R.mipmap.ic_work_delete))
        val rightClickPopupMenu = XPopup.Builder(mActivity)
            .hasShadowBg(false)
            .atView(view)
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-DensityTools.dip2px(10))
        // Entries are matched by their label text, so these strings must stay identical to the
        // labels added above.
        rightClickPopupMenu.asCustom(
            WorkEditPop(mActivity, name, RecyclerViewInterface { position, id ->
                when (id) {
                    "分享" -> {
                        showSharePop(bean)
                    }
                    "删除" -> {
                        showDeletePop(bean)
                    }
                    "编辑" -> {
                        UpWorksActivity.start(mActivity, bean.id)
                    }
                }
            })).show()
    }
    /**
     * The share sheet cannot be dismissed by back or an outside tap, so one of its options or its
     * own controls must close it.
     */
    private fun showSharePop(bean: DataListBean) {
        showSharePop {
            XPopup.Builder(mActivity)
                .isViewMode(false)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ShareBottomPopup(mActivity, ShareType.CASE_SHARE,
                        RecyclerViewInterface { position, id ->
                            LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                            // Position 0 shares the case as a mini-program card, position 1 only
                            // shows a toast, and position 2 shows the report message after 500 ms.
                            when (position) {
                                0 -> {
                                    showSharePop {
                                        bean?.let {
                                            // Glide loads the case image with this activity's
                                            // lifecycle; an empty atlas string loads the bundled
                                            // error image instead.
                                            Glide.with(this)
                                                .load(if (it.atlas.length == 0) {
                                                    com.pellefen.core.R.mipmap.error_1125x2046
                                                } else {
                                                    it.atlas
                                                })
                                                .optionalCenterCrop()
                                                .into(object : CustomTarget<Drawable>() {
                                                    override fun onResourceReady(
                                                        resource: Drawable,
                                                        transition: Transition<in Drawable>?) {
                                                        // The share starts only after the image is ready,
                                                        // and the loaded drawable is turned into the card
                                                        // bitmap; the case id and title are passed as well.
                                                        WxShareUtil.shareMiniProgram(
                                                            mActivity,
                                                            "www.www.com",
                                                            WxShareUtil.curentMiniType,
                                                            2, it.id, it.title,
                                                            it.title,
                                                            BitmapUtil.drawableToBitmap(resource))
                                                    }

                                                    // Nothing is held from the drawable, so there is
                                                    // nothing to release when the load is cleared.
                                                    override fun onLoadCleared(placeholder: Drawable?) {
                                                    }
                                                })
                                        }
                                    }
                                }
                                1 -> {
                                    toast("朋友圈分享")
                                }
                                2 -> {
                                    mViewBinding.recyclerView.postDelayed({
                                        toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                                    }, 500)
                                }
                            }
                        })).show()
        }
    }
    private fun showDeletePop(bean: DataListBean) {
        // Like the share sheet, this confirmation can only be closed through its own buttons.
        XPopup.Builder(mActivity)
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                WorkDeleteConfirmPopup(mActivity,
                    RecyclerViewInterface { position, id -> LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    // Only position 0 deletes; the list reload then comes from the responseDel
                    // observer, not from here.
                    when (position) {
                        0 -> {
                            mViewModel.workDel(bean.id)
                        }
                    }
                    }))
            .show()
    }
    /**
     * The footer copies FootNomoreView's text into a plain centered TextView with 17 dp top and 30
     * dp bottom padding; it is added only when the last page has loaded.
     */
    override fun getFooterView(): View {
            val view = TextView(mActivity)
            view.text = FootNomoreView(mActivity).text
            view.gravity = Gravity.CENTER
            view.setTextColor(Color.parseColor("#9B9DA9"))
            view.textSize = 12f
            view.setPadding(0, dp2px(17), 0, dp2px(30))
            return view
        }
}
