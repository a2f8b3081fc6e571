/*
 * Shows a designer's notes as a paged, pull-to-refresh list that can be narrowed by note type and,
 * for one's own notes, by approval status. Each filter change or refresh calls getAlbumList, which
 * records the requested page in mPage and asks DesignerHomeVM for data. The
 * responseDesignerHomeMore observer then replaces or appends rows and switches load-more on or
 * off. The note-type strip is filled when getNoteTypeData answers, and upload progress arrives
 * over LiveEventBus. Row menus lead to edit, share or delete, and a successful delete reloads page
 * 1 through the responseNotesDel observer.
 */
package uni.UNI6E20F6C.ui.designer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logD
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.widget.FootNomoreView

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerNotesBinding
import uni.UNI6E20F6C.myInterface.OkPopInterface
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.designer.adapter.DesignerNotesTypeAdapter
import uni.UNI6E20F6C.ui.designer.adapter.MyNotesAdapter
import uni.UNI6E20F6C.ui.designer.fragment.DesignerHomeVM
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.widget.CenterLayoutManager
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface
import uni.UNI6E20F6C.widget.pop.PopupListBean
import uni.UNI6E20F6C.widget.xpop.DesignerExtraPop
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.widget.xpop.WorkDeleteConfirmPopup
import uni.UNI6E20F6C.widget.xpop.WorkEditPop
import uni.UNI6E20F6C.wxapi.WxShareUtil

class DesignerNotesActivity : BaseLoadRefreshActivity<DesignerHomeVM, ActivityDesignerNotesBinding>(){

    companion object{
        @JvmStatic
        fun start(context: Context, idKey:String?="", type:Int=2,noteType:Int=-1,isShow:Boolean=false) {
            val bundle =  Bundle().apply {
                putString("idKey", idKey)
                putInt("type", type)
                putInt("content", noteType)
                putBoolean("isShow", isShow)
            }

            val option = getDefaultOptions(context)

            val intent = Intent(context, DesignerNotesActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtras(bundle)
            }
            ActivityCompat.startActivity(context, intent, option)
        }
    }

    lateinit var mAdapter: MyNotesAdapter
    lateinit var mNotesTypeAdapter: DesignerNotesTypeAdapter
    /**
     * Comes from the isShow extra and decides the owner view: the title, the visibility of the
     * status filter button and the flag handed to MyNotesAdapter all follow it.
     */
    private val isSelf by lazy {intent.getBooleanExtra("isShow", false)}
    /**
     * A missing idKey extra falls back to "0"; an empty string passed to start stays empty.
     */
    private val accountId by lazy { intent.getStringExtra("idKey") ?: "0" }
    /**
     * Overwritten from the type extra in initView and sent with every list request.
     */
    private var type = 2
    private val noteTypeString by lazy { intent.getStringExtra("title") ?: "-1" }
    /**
     * The selected note type id; -1 matches the all entry that the note-type observer prepends.
     */
    private var noteType = -1

    override val mViewBinding: ActivityDesignerNotesBinding by lazy {
        ActivityDesignerNotesBinding.inflate(layoutInflater)
    }

    /**
     * Kept in a field so that both the chip click handler and the note-type observer can center a
     * chosen chip with smoothScrollToPosition.
     */
    val centerLayoutManager: CenterLayoutManager by lazy { CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false) }

    override fun initView() {
        addBack()
        if (isSelf) {
            mViewBinding.sortIV.setGone(false)
            setTitle("我的笔记")
        }else {
            mViewBinding.sortIV.setGone(true)
            setTitle("笔记")
        }
        type = intent.getIntExtra("type", 2)
        noteType = intent.getIntExtra("content", -1)

        // With no explicit note type, the list type picks one. For example, type 5 gives noteType
        // 3 and type 8 gives 6, while the default type 2 or any unlisted type keeps -1, the all
        // entry.
        if (noteType == -1) {
            when(type){
                3 -> noteType = 1
                5 -> noteType = 3
                6 -> noteType = 4
                7 -> noteType = 5
                8 -> noteType = 6
            }
        }

        setLoadSir(mViewBinding.recyclerView)
        // Passing this activity routes pulls to refresh and loadMore below.
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // The adapter's own callback and the item click listener below both set noteType and
        // reload from page 1.
        mNotesTypeAdapter = DesignerNotesTypeAdapter(mActivity, noteType) { noteType, id ->
            this.noteType = noteType
            getAlbumList(1)
        }


        // The chip's string id is parsed into noteType before reloading. The strip is then redrawn
        // so the selection moves, and the tapped chip is scrolled to the center.
        mNotesTypeAdapter.setOnItemClickListener { adapter, view, position ->
            noteType = StringConvertUtil.parseInt(mNotesTypeAdapter.data[position].id)
            getAlbumList(1)
            mNotesTypeAdapter.notifyDataSetChanged()
            centerLayoutManager.smoothScrollToPosition(mViewBinding.noteTypeRV, RecyclerView.State(), position)
        }

        mViewBinding.noteTypeRV.layoutManager = centerLayoutManager
        mViewBinding.noteTypeRV.adapter =  mNotesTypeAdapter

        mAdapter = MyNotesAdapter(mActivity,isSelf,false,object :RecyclerViewInterface {
            // Only taps on the view with id edtIV are acted on; they open the edit menu for that
            // row's bean, while onClick does nothing.
            override fun onClickView(position: Int, id: String, view: View) {
                if (id=="edtIV"){
                    showEditPop(mAdapter.data[position],view)
                    return
                }
            }

            override fun onClick(position: Int, id: String) {
            }
        })
        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        // 审核状态筛选
        mViewBinding.sortIV.clickWithTrigger {
            showExtraPop(it)
        }

        // First load, issued after mAdapter is built because getAlbumList touches it on page 1 and
        // a lateinit read before assignment would throw.
        getAlbumList(1)
    }

    override fun initDate() {
        // The reply is handled by the getNoteTypeData observer in initListener, which fills the
        // note-type strip.
        mViewModel.getNoteTypeData()
        // 监听上传进度
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            if (it.isVideo) {
                it.logD("EventConst.UPLOADNUM")
            }
            // Each progress event shows the bar and updates its cover and counts. The callbacks
            // given to setPb decide what follows: onOk hides the bar and reloads page 1 so the new
            // note appears, and onCancel closes the activity.
            mViewBinding.upLoadPb.visibility = View.VISIBLE
            mViewBinding.upLoadPb.setImg(it.coverPath,it.allNum)
            mViewBinding.upLoadPb.setPb(it.nowNum,it.allNum,it.error, object :OkPopInterface{
                override fun onOk() {
                    mViewBinding.upLoadPb.visibility = View.GONE
                    getAlbumList(1)
                }
                override fun onCancel() {
                    finish()
                }
            })
        }
    }

    /**
     * Approval status filter sent with each request; its starting value -1 is also what the first
     * option in the status popup sets.
     */
    var approvalStatus=-1

    override fun initListener() {
        // Fires after articleDel from the delete dialog; only a true result reloads page 1.
        mViewModel.responseNotesDel.observe(this) {
            if (it == true) {
                getAlbumList(1)
            }
        }

        mViewModel.getNoteTypeData.observe(this) {
            if (it != null) {
                // An all entry with id "-1", marked selected, is inserted at index 0 of the
                // received list itself, so the strip always starts with it and noteType -1 matches
                // it.
                val noteTypeAll = PopupListBean("全部", true, "-1")
                it.add(0, noteTypeAll)

                mNotesTypeAdapter.setList(it)

                // Ids are strings, so noteType is compared as text; for noteType 3 the entry with
                // id "3" is found one place further along because of the inserted all entry. The
                // scroll is skipped for -1, which is already first, and when no entry matches.
                val type = it.indexOfFirst { item -> item.id == noteType.toString() }

                if (noteType != -1 && type >= 0) {
                    centerLayoutManager.smoothScrollToPosition(mViewBinding.noteTypeRV, RecyclerView.State(), type)
                }
            }
        }

        mViewModel.responseDesignerHomeMore.observe(this){
            if (it != null) {
                showContent()
                // The block runs 500 ms after the response arrives. mPage is read when the
                // response arrives to choose between replacing the list (page 1) and appending to it.
                val page = mPage
                // Changes only when a non-null response arrives, so loadMore asks for the page
                // after the last one received.
                mLoadedPage = mPage
                mViewBinding.recyclerView.postDelayed({
                    if (page == 1) {
                        mAdapter.setList(it.children)
                        // Jumping to the top only when rows exist avoids scrolling an empty list
                        // after a refresh.
                        if (mAdapter.data.size > 0) {
                            mViewBinding.recyclerView.scrollToPosition(0)
                        }
                    } else {
                        mAdapter.addData(it.children)
                    }
                    // Checked after both branches, so an empty result shows the empty state even
                    // though showContent ran first.
                    if (mAdapter.data.isEmpty()) {
                        showEmpty()
                    }
                    // Compared with true, so a null isLastPage counts as more pages to come:
                    // load-more stays on and the footer is removed.
                    if (it.isLastPage==true){
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                        mAdapter.setFooterView(getFooterView())
                    }else{
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        mAdapter.removeAllFooterView()
                    }
                }, 500)
            }
        }
    }

    /**
     * mPage is the page most recently requested; mLoadedPage is the page whose response last
     * arrived.
     */
    private var mPage = 1
    private var mLoadedPage = 1
    internal fun getAlbumList(page: Int) {
        // Dropping the footer on page 1 keeps an old end-of-list footer from showing while a
        // refresh or filter change is pending; the response observer adds it back if the new
        // result is the last page.
        if (page == 1){
            mAdapter.removeAllFooterView()
        }
        mPage = page
        // Every current filter goes with each request: account, list type, note type and approval
        // status. The reply comes back through responseDesignerHomeMore.
        mViewModel.getDesignerHomeMore(accountId,page,type,noteType,approvalStatus)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // The page after the last loaded one is requested. For example, with page 2 shown, page 3
        // is requested, and asked for again if that request fails.
        getAlbumList(mLoadedPage + 1)
    }

    /**
     * Pull-to-refresh always restarts at page 1 and keeps the current filters.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        getAlbumList(1)
    }

    private fun showExtraPop(v: View) {
        val portfolioTypeList = mutableListOf<kotlin.Pair<String, Int>>()
        portfolioTypeList.add(Pair("全部",-1))
        portfolioTypeList.add(Pair("草稿",0))
        portfolioTypeList.add(Pair("待审核", 1))
        portfolioTypeList.add(Pair("审核通过", 3))
        portfolioTypeList.add(Pair("审核未通过", 4))

        // Positions map to status codes in the order of the list above: 0 gives -1, 1 gives 0, 2
        // gives 1, 3 gives 3 and 4 gives 4, and an unknown position resets to -1. Every choice
        // reloads page 1.
        val listener = RecyclerViewInterface { pos, it ->
            when (pos) {
                0 -> approvalStatus = -1
                1 -> approvalStatus = 0
                2 -> approvalStatus = 1
                3 -> approvalStatus = 3
                4 -> approvalStatus = 4
                else -> approvalStatus = -1
            }

            getAlbumList(1)
        }
        // Anchored to the tapped sort icon, shifted 15 dp left and 28 dp up, with no shadow; the
        // popup is destroyed on dismiss, so each tap builds a new one.
        XPopup.Builder(mActivity)
            .hasShadowBg(false)
            .atView(v)
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-DensityTools.dip2px(15))
            .offsetY(-DensityTools.dip2px(28))
            .asCustom(DesignerExtraPop(mActivity, portfolioTypeList, "", listener))
            .show()
    }

    private fun showEditPop(bean : DataListBean, view: View) {
        val list = mutableListOf<Pair<String, Int>>()
        // Edit and share exclude each other on approvalStatus 3, so the menu always has two
        // entries: edit and delete, or share and delete for status 3.
        if (bean.approvalStatus!=3){
            list.add("编辑" to R.mipmap.ic_work_edit)
        }
        if (bean.approvalStatus==3){
            list.add("分享" to R.mipmap.ic_work_share)
        }
        list.add("删除" to R.mipmap.ic_work_delete)

        // The choice is dispatched on the label text rather than on pos, because the first entry
        // is edit or share depending on the status.
        XPopup.Builder(mActivity)
            .atView(view)
            .hasShadowBg(false)
            .shadowBgColor(Color.parseColor("#00000000"))
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-DensityTools.dip2px(10))
            .asCustom(
                WorkEditPop(
                    mActivity,
                    list
                ) { pos, text ->
                    when (text) {
                        "删除" -> {
                            showDeletePop(bean)
                        }

                        "编辑" -> {
                            UpArticleActivity.start(mActivity,bean.articleId)
                        }

                        "分享" -> {
                            showSharePop(bean)

                        }
                    }
                })
            .show()
    }
    /**
     * Built fresh on each call from the text of a FootNomoreView: centered, grey, 12 sp, with 17
     * dp top and 30 dp bottom padding. The response observer attaches it when the last page
     * arrives.
     */
    override fun getFooterView(): View {
            val tv = TextView(mActivity)
            tv.text = FootNomoreView(mActivity).text
            tv.gravity = Gravity.CENTER
            tv.setTextColor(Color.parseColor("#9B9DA9"))
            tv.textSize = 12f
            tv.setPadding(0, this.dp2px(17), 0, this.dp2px(30))
            return tv
        }


    private fun showSharePop(bean : DataListBean) {
        // Back and outside taps do not dismiss this sheet. Position 0 shares the note, while
        // positions 1 and 2 only show toasts, the second after 500 ms.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .hasNavigationBar(true)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(
                    mActivity,
                    shareType = ShareType.ARTICLE_SHARE
                ) { position, id ->
                    LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    when (position) {
                        0 -> { //分享给朋友
                            showSharePop {
                                // Nothing is shared when the note has no files.
                                if (bean != null && !bean.files.isEmpty()){
                                    if (bean.articleType == 1){// 视频
                                        // For articleType 1 the first file with fileType 5
                                        // supplies the image, and if no file has that type nothing
                                        // is shared. The return skips the general path below in
                                        // both cases.
                                        bean.files.firstOrNull { it -> it.fileType == 5 }?.let {
                                            // An empty url loads the bundled error image instead;
                                            // the bitmap is center-cropped, and sharing happens
                                            // only once Glide delivers it.
                                            Glide.with(this)
                                                .asBitmap()
                                                .load(it.url.ifEmpty { com.pellefen.core.R.mipmap.error_1125x2046 })
                                                .optionalCenterCrop()
                                                .centerCrop()
                                                .into(object : CustomTarget<Bitmap>() {
                                                    override fun onResourceReady(
                                                        resource: Bitmap,
                                                        transition: Transition<in Bitmap>?
                                                    ) {
                                                        // Passes 8 as the fourth argument and the note
                                                        // content as the description, where the general path
                                                        // passes 1 and the title twice.
                                                        WxShareUtil.shareMiniProgram(
                                                            mActivity, "www.www.com",
                                                            WxShareUtil.curentMiniType,
                                                            8,
                                                            bean.articleId,
                                                            bean.title,
                                                            bean.content,
                                                            resource, true
                                                        )
                                                    }
                                                    override fun onLoadCleared(placeholder: Drawable?) {

                                                    }
                                                })
                                        }
                                        return@showSharePop
                                    }

                                    // Other notes use their first file's image, loaded as a
                                    // Drawable with the same empty-url fallback and turned into a
                                    // bitmap with BitmapUtil before sharing.
                                    Glide.with(this)
                                        .load(bean.files[0].url.ifEmpty { com.pellefen.core.R.mipmap.error_1125x2046 })
                                        .optionalCenterCrop()
                                        .into(object : CustomTarget<Drawable>() {
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                transition: Transition<in Drawable>?
                                            ) {
                                                WxShareUtil.shareMiniProgram(
                                                    mActivity, "www.www.com",
                                                    WxShareUtil.curentMiniType,
                                                    1,
                                                    bean.articleId,
                                                    bean.title,
                                                    bean.title,
                                                    BitmapUtil.drawableToBitmap(
                                                        resource
                                                    )
                                                )
                                            }
                                            override fun onLoadCleared(placeholder: Drawable?) {

                                            }
                                        })
                                }
                            }
                        }

                        1 -> { //分享到朋友圈
                            toast("朋友圈分享")
                        }
                        2 -> { //举报
                            // The report toast appears 500 ms later, posted on the recycler view.
                            mViewBinding.recyclerView.postDelayed({
                                toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            }, 500)

                        }
                    }
                }
            )
            .show()
    }


    private fun showDeletePop(bean : DataListBean) {
        // Back and outside taps do not dismiss this confirmation, and the grey backdrop is drawn
        // at about 30 percent opacity.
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
                WorkDeleteConfirmPopup(
                    mActivity
                ) { position, id ->
                    LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    // Only position 0 deletes, and any other position does nothing here. The
                    // result arrives through responseNotesDel, which reloads page 1 when it is
                    // true.
                    when (position) {
                        0 -> { //删除
                            mViewModel.articleDel(bean.articleId)
                        }
                    }
                }
            )
            .show()
    }


}
