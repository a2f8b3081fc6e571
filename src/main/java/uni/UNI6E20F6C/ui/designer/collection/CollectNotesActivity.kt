/*
 * Shows one account's notes as a paged list. A row of note types across the top and an approval
 * status act as filters, and each note has popups for editing, sharing and deleting. start packs
 * the launch values into intent extras, and initView turns them into the first noteType, wires
 * both lists and asks for page 1. Every request goes through getAlbumList to the view model, and
 * the responseUserFavorites observer writes each result into the adapter. noteType,
 * approvalStatus, mPage and mLoadedPage are shared state that every request reads, so they must be
 * set before getAlbumList runs.
 */
package uni.UNI6E20F6C.ui.designer.collection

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
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.widget.FootNomoreView

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerNotesBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.designer.adapter.DesignerNotesTypeAdapter
import uni.UNI6E20F6C.ui.designer.adapter.MyNotesAdapter
import uni.UNI6E20F6C.ui.main.designer.DataListBean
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

/**
 * initView registers this activity as the refresh layout's refresh and load-more listener, and
 * refresh and loadMore are the overrides that answer pull-down and pull-up.
 */
class CollectNotesActivity : BaseLoadRefreshActivity<CollectionVM, ActivityDesignerNotesBinding>() {
    /**
     * This is assigned in initView before the first getAlbumList(1), and getAlbumList touches it,
     * so no request may be made earlier.
     */
    lateinit var mAdapter: MyNotesAdapter

    lateinit var mNotesTypeAdapter: DesignerNotesTypeAdapter

    /**
     * This reads the "isShow" extra, which start writes from its isSelf argument, and it is handed
     * to MyNotesAdapter.
     */
    private val isSelf by lazy { intent.getBooleanExtra("isShow", false) }

    /**
     * The fallback "0" applies only when the extra is null; start's default of "" is stored as an
     * empty string and reaches requests unchanged.
     */
    private val accountId by lazy { intent.getStringExtra("idKey") ?: "0" }
    /**
     * This is sent unchanged with every request, and initView also uses it to pick the first
     * noteType.
     */
    private val type by lazy { intent.getIntExtra("type", -1) }

    /**
     * -1 matches the id "-1" of the entry that initListener inserts at the front of the type list,
     * so that entry and -1 are the same selection.
     */
    private var noteType = -1

    /**
     * A new TextView is built on each call, reusing FootNomoreView's text; it is set as the list
     * footer once the last page arrives.
     */
    override fun getFooterView() = TextView(mActivity).apply {
        text = FootNomoreView(mActivity).text
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#9B9DA9"))
        textSize = 12f
        setPadding(0, dp2px(17), 0, dp2px(30))
    }

    companion object {
        @JvmStatic
        fun start(context: Context, accountId: String? = "", type: Int = -1, noteType: Int = -1, isSelf: Boolean = false) {
            val bundle = Bundle().apply {
                putString("idKey", accountId)
                putInt("type", type)
                putInt("content", noteType)
                putBoolean("isShow", isSelf)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, CollectNotesActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override val mViewBinding: ActivityDesignerNotesBinding by lazy { ActivityDesignerNotesBinding.inflate(layoutInflater) }

    private val centerLayoutManager by lazy { CenterLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false) }


    override fun initView() {
        addBack()
        mViewBinding.sortIV.setGone(true)

        setTitle("笔记")
        // An explicit "content" extra takes priority, and the type mapping below runs only when
        // that extra is missing or -1.
        noteType = intent.getIntExtra("content", -1)   //默认的笔记类型
        // For example, a start with type 5 and no noteType gives noteType 3, while an unlisted
        // type such as 4 leaves it at -1.
        if (noteType == -1 && type != -1) {
            noteType = when (type) {
                3 -> 1
                5 -> 3
                6 -> 4
                7 -> 5
                8 -> 6
                2 -> -1
                else -> noteType
            }
        }

        // type 2 clears noteType even when an explicit "content" value was passed, so that case
        // always requests with -1.
        if (this.type == 2) {
            noteType = -1
        }

        setLoadSir(mViewBinding.recyclerView, callbacks = arrayOf())
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this@CollectNotesActivity)

        //笔记类型--------------
        mNotesTypeAdapter = DesignerNotesTypeAdapter(mActivity, noteType) { position, id ->

        }.apply {
            // noteType must be set before getAlbumList(1) because the request reads it; tapping
            // the first entry, whose id is "-1", clears the type filter. notifyDataSetChanged then
            // redraws the row, and the tapped entry is scrolled toward the centre.
            setOnItemClickListener { adapter, view, position ->
                noteType = StringConvertUtil.parseInt(data[position].id)
                getAlbumList(1)
                notifyDataSetChanged()
                centerLayoutManager.smoothScrollToPosition(
                    mViewBinding.noteTypeRV,
                    RecyclerView.State(),
                    position
                )
            }
        }
        mViewBinding.noteTypeRV.layoutManager = centerLayoutManager
        mViewBinding.noteTypeRV.adapter = mNotesTypeAdapter

        // Only the "edtIV" view id is acted on in onClickView; any other id is ignored.
        mAdapter = MyNotesAdapter(mActivity, isSelf, true, object : RecyclerViewInterface {
            override fun onClick(position: Int, id: String) {

            }

            override fun onClickView(position: Int, id: String, view: View) {
                when (id) {
                    "edtIV" -> {
                        // The position is used directly as an index into the adapter's data to
                        // find the note whose menu was tapped.
                        val bean = mAdapter.data[position]
                        showEditPop(bean, view)
                    }
                }
            }
        })
        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        //筛选按钮
        mViewBinding.sortIV.clickWithTrigger {
        }
        // The first page is requested before the note types arrive, using the noteType worked out
        // from the extras.
        getAlbumList(1)
    }


    /**
     * The result of this call is handled by the getNoteTypeData observer in initListener.
     */
    override fun initDate() {
        mViewModel.getNoteTypeData()
    }

    override fun initListener() {
        mViewModel.getNoteTypeData.observe(this) {
            it?.apply {
                // The received list is changed in place, and the inserted entry shifts every
                // server entry down one, so the server's first type ends up at position 1.
                this.add(0, PopupListBean("全部", true, id = "-1"))
                mNotesTypeAdapter.setList(this)
                "noteType====>$noteType".logE()
                // With no type selected there is nothing to look up, so scrolling is skipped.
                if (noteType == -1) return@observe
                var position = -1
                // Ids are compared as strings, so noteType 3 matches id "3"; when no id matches,
                // position stays -1 and no scroll happens.
                for (i in this.indices) {
                    val it = this[i]
                    if (it.id == noteType.toString()) {
                        position = i
                        break
                    }
                }
                if (position >= 0) {
                    centerLayoutManager.smoothScrollToPosition(
                        mViewBinding.noteTypeRV,
                        RecyclerView.State(),
                        position
                    )
                }
            }
        }

        // A null response skips everything, including showContent.
        mViewModel.responseUserFavorites.observe(this) {
            if (it != null) {
                showContent()
                // The list is updated 500 ms later, and mPage is read when the response arrived,
                // not when the delayed block runs.
                val page = mPage
                mLoadedPage = mPage
                mViewBinding.recyclerView.postDelayed({
                    // Page 1 replaces the list, and any later page is appended to it.
                    if (page == 1) {
                        mAdapter.setList(it.children)
                    } else {
                        mAdapter.addData(it.children)
                    }
                    // The check runs after merging, so an empty later page shows the empty state
                    // only when nothing was loaded before.
                    if (mAdapter.data.isEmpty()) {//数据为空
                        showEmpty()
                    }

                    // Only an explicit true ends paging; a null isLastPage keeps load-more enabled
                    // and removes the footer.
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

    var approvalStatus = -1   //审核状态（0草稿，1待审核，2审核中，3审核通过，4审核未通过）
    /**
     * mPage is the page most recently requested, while mLoadedPage is the last page whose response
     * arrived, which is the one loadMore builds on.
     */
    var mPage = 1
    private var mLoadedPage = 1
    /**
     * All five filters are sent on each call, so a change to noteType or approvalStatus takes
     * effect only through a new call here.
     */
    private fun getAlbumList(page: Int) {
        // On a reload the "no more" footer from the previous results is removed at once, before
        // the new data arrives.
        if (page == 1) {
            mAdapter.run {
                removeAllFooterView()
            }
        }
        mPage = page

        mViewModel.getUserFavoritesMore(
            accountId, mPage, type,
            noteType,
            approvalStatus
        )
    }

    /**
     * The page after the last loaded one is requested. For example, with page 2 loaded, page 3 is
     * requested, and asked for again if that request fails.
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
        getAlbumList(mLoadedPage + 1)
    }

    /**
     * A pull-down reloads page 1 and keeps the current noteType and approvalStatus.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        getAlbumList(1)
    }

    /**
     * 审核状态筛选
     */
    private fun showExtraPop(v: View) {
        // Each pair's number is the approval status code that onClick below assigns for that row.
        val eventObj = mutableListOf<Pair<String, Int>>()
        eventObj.add(Pair("全部", -1))
        eventObj.add(Pair("草稿", 0))
        eventObj.add(Pair("待审核", 1))
        eventObj.add(Pair("审核中", 2))
        eventObj.add(Pair("审核通过", 3))
        eventObj.add(Pair("审核未通过", 4))
        val popup = XPopup.Builder(mActivity)
            .hasShadowBg(false) // 去掉半透明背景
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
        popup.asCustom(
            DesignerExtraPop(
                mActivity, eventObj, "", mRecyclerViewInterface =
                object : RecyclerViewInterface {
                    override fun onClickView(position: Int, id: String, view: View) {

                    }

                    override fun onClick(position: Int, id: String) {
                        // Rows map to codes by position, so tapping the third row (position 2)
                        // sets approvalStatus to 1 and then reloads page 1 with it; positions
                        // outside 0..5 fall back to -1.
                        this@CollectNotesActivity.approvalStatus = when (position) {
                            0 -> -1
                            1 -> 0
                            2 -> 1
                            3 -> 2
                            4 -> 3
                            5 -> 4
                            else -> -1
                        }
                        getAlbumList(1)
                    }
                }
            )
        ).show()
    }

    /**
     * 编辑分享和删除
     */
    private fun showEditPop(bean: DataListBean, view: View) {
        // Status 3 gives share and delete, and any other status gives edit and delete, so the menu
        // always has two entries.
        val list = mutableListOf<Pair<String, Int>>()
        //作品审核通过后，隐藏编辑入口
        if (bean.approvalStatus != 3) {
            list.add(Pair("编辑", R.mipmap.ic_work_edit))
        }

        //作品审核未通过，无分享入口
        if (bean.approvalStatus == 3) {
            list.add(Pair("分享", R.mipmap.ic_work_share))
        }
        list.add(Pair("删除", R.mipmap.ic_work_delete))

        XPopup.Builder(mActivity)
            .atView(view)
            .hasShadowBg(false) // 去掉半透明背景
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
                WorkEditPop(mActivity, list) { position, title ->
                    when (title) {
                        "删除" -> {//确认删除

                            showDeletePop(bean)
                        }

                        "编辑" -> {
                            // Editing opens the upload screen for this note's articleId.
                            UpArticleActivity.start(mActivity, bean.articleId)
                        }

                        "分享" -> {

                            showSharePop(bean)
                        }
                    }
                }
            )

            .show()
    }


    private fun showSharePop(bean: DataListBean) {//分享弹框

        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .hasNavigationBar(true)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(mActivity, ShareType.ARTICLE_SHARE) { position, id ->
                    LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    // Only position 0 shares anything; position 1 only shows a toast, and position
                    // 2 shows its toast after a delay.
                    when (position) {
                        0 -> {
                            showSharePop {

                                if (bean != null) {

                                    // With no files nothing is shared, and an empty first URL
                                    // loads the bundled error image instead.
                                    if (bean.files.isNotEmpty()) {
                                        // Glide.with(this) ties the load to this activity's
                                        // lifecycle, and the loaded drawable is turned into a
                                        // bitmap to pass to the mini-program share, with
                                        // bean.title given in two parameters.
                                        Glide.with(this)
                                            .load(if (bean.files[0].url.isEmpty())
                                                com.pellefen.core.R.mipmap.error_1125x2046
                                            else
                                                bean.files[0].url
                                            )
                                            .optionalCenterCrop()
                                            .into(object :
                                                CustomTarget<Drawable?>() {
                                                override fun onResourceReady(
                                                    resource: Drawable,
                                                    transition: Transition<in Drawable?>?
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

                                                // Nothing is held here, because the drawable is used
                                                // only inside onResourceReady.
                                                override fun onLoadCleared(placeholder: Drawable?) {
                                                }
                                            })
                                    }

                                }
                            }
                        }
                        1 -> toast("朋友圈分享")
                        2 -> {//投诉侵权
                            // The toast is posted through the RecyclerView with a 500 ms delay
                            // rather than shown at once.
                            mViewBinding.recyclerView.postDelayed({
                                toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            }, 500)
                        }
                    }
                }
            )
            .show()
    }


    //删除确认
    private fun showDeletePop(bean: DataListBean) {
        // The confirm popup can't be closed by the back key or by touching outside, so the user
        // has to answer inside it; its callback only logs the position and id.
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
                WorkDeleteConfirmPopup(mActivity) { position, id ->
                    LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                }
            )
            .show()
    }
}
