/*
 * Shows one compilation's header details and a paged list of its content items, with favourite
 * toggling and sharing. `initDate` requests the detail, and the detail observer fills the header
 * and then requests page `currentPage` of the list. The list observer replaces or appends items,
 * switches load-more and the footer, and sets how the app bar collapses. A star tap stores the
 * tapped item and its target status in `clickStarItem` and `currentStarStatus`, and the
 * `starStatus` observer later writes that status back into the adapter. `statusListener` applies
 * favourite changes that arrive as `STAR_STATUS` events.
 */
package uni.UNI6E20F6C.ui.compilation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.visible
import kotlin.math.abs
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CompilationDetailBean
import uni.UNI6E20F6C.bean.CompilationListBean
import uni.UNI6E20F6C.databinding.ActivityCompilationListLayoutBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.util.ColorUtil
import uni.UNI6E20F6C.widget.TopSpaceDecoration
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.wxapi.WxShareUtil

class CompilationListActivity : BaseLoadRefreshActivity<CompilationViewModel, ActivityCompilationListLayoutBinding>() {
    override val mViewBinding: ActivityCompilationListLayoutBinding by lazy {
        ActivityCompilationListLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Read from the "id" extra that `start` puts in the intent; when the extra is missing this
     * becomes an empty string.
     */
    private val compilationId: String by lazy {
        intent.getStringExtra("id") ?: ""
    }

    private val compilationAdapter: CompilationListAdapter by lazy {
        CompilationListAdapter(mActivity)
    }

    /**
     * The page being requested right now, while `loadedPage` is the last page whose result has
     * arrived.
     */
    private var currentPage = 1

    /**
     * Updated only in the list observer, so a failed load-more leaves it unchanged and the next
     * `loadMore` asks for the same page again.
     */
    private var loadedPage = 1

    /**
     * -1 means no star request is pending; otherwise it holds the 1 or 0 sent for `clickStarItem`.
     */
    private var currentStarStatus = -1

    /**
     * Kept so the share popup can use the cover URL, name and description.
     */
    var detailBean: CompilationDetailBean? = null

    override fun initView() {
        setStatusBar(this, statusBarDarkFont = false, navigationBarDarkIcon = false)
        setLoadSir(mViewBinding.smartRefreshLayout)
        showLoading()
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.recyclerView.apply {
            compilationAdapter?.let {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = it
                setHasFixedSize(true)
            }
        }
        mViewBinding.shareIv.clickWithTrigger {
            showSharePopup()
        }
    }

    override fun initDate() {
        mViewModel.getCompilationDetail(compilationId)
    }

    override fun initListener() {
        mViewModel.getCompilationDetail.observe(this) {
            showContent()
            detailBean = it
            mViewBinding.run {
                titleTv.stringText(it.collectionName)
                barTitle.stringText(it.collectionName)
                imageView.loadImage(mActivity, it.url)
                numTv.text = "共" + it.contentCount.toString() + "条内容"
                desc.visibility = if (it.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                line.visibility = if (it.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                desc.stringText(it.description)
            }
            // Each detail delivery requests the list, and a refresh delivers the detail again.
            // `refreshData` resets `currentPage` to 1 first, so after a refresh this call replaces
            // the list.
            mViewModel.getCompilationListData(compilationId, currentPage)
        }
        mViewModel.getCompilationListData.observe(this) {
            showContent()
            loadedPage = currentPage
            val appBarLayout = mViewBinding.collapsing.layoutParams as AppBarLayout.LayoutParams
            // The comparison with true means a null `isLastPage` counts as "more pages".
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)//显示全部加载完成数据状态并不触发加载更多
                compilationAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                compilationAdapter.removeAllFooterView()
            }
            compilationAdapter.setEmptyView(R.layout.include_empty_view_layout)
            // Page 1 replaces the adapter contents and later pages append. For example, after
            // `loadMore` with `loadedPage` 2, page 3's children are added to the end.
            if (currentPage == 1) {
                compilationAdapter.setList(it.children)
            } else {
                compilationAdapter.addData((it.children))
            }
            checkItemDecoration()
            // With no children the flags leave out `SCROLL_FLAG_SCROLL`, so the header does not
            // scroll away, and no offset listener is attached.
            if (it.children.isEmpty()) {
                appBarLayout.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            } else {
                appBarLayout.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                // Attached only once; later pages return early through `offsetListenerAdded`.
                appBarLayoutListener()
            }
        }

        mViewModel.starStatus.observe(this) {
            clickStarItem?.let { item ->
                var item = item
                val index = compilationAdapter.data.indexOf(item)
                // The status is written to the item even if it is no longer in the list, but the
                // pending state is cleared only when the item is found.
                item.isFavorite = currentStarStatus
                if (index != -1) {
                    compilationAdapter.setData(index, item)
                    clickStarItem = null
                    currentStarStatus = -1
                }
            }
        }

        mViewModel.errorResponse.observe(this) {
            showNewFailure()
        }
        compilationAdapter.doOnClickStarView {
            clickStarItem = it
            // The elvis binds tighter than `!=`, so a null `isFavorite` counts as 0. Anything
            // other than 1 becomes 1, and 1 becomes 0.
            currentStarStatus = if (it.isFavorite ?: 0 != 1) {
                1
            } else {
                0
            }
            // Null fields are sent as "" or -1, and the URL of the first file goes along with the
            // request.
            mViewModel.setStarStatus(
                it.contentId ?: "",
                it.contentType ?: -1,
                currentStarStatus,
                it.files?.firstOrNull()?.url ?: ""
            )
        }

    }

    /**
     * Removes earlier decorations before adding one top-space decoration, so calling this after
     * every page does not stack the spacing.
     */
    private fun checkItemDecoration() {
        if (mViewBinding.recyclerView.itemDecorationCount > 0) {
            for (i in 0 until mViewBinding.recyclerView.itemDecorationCount) {
                mViewBinding.recyclerView.removeItemDecorationAt(i)
            }
        }
        mViewBinding.recyclerView.addItemDecoration(TopSpaceDecoration(29))
    }

    override fun onBackPressed() {
        // Back navigation goes to `AppConst.onPushBack` and never calls the default `super`
        // behaviour.
        AppConst.onPushBack(mActivity)
    }

    //重新加载
    override fun onReloadClick() {
        super.onReloadClick()
        // Reloading restarts the whole chain, from the detail down to page 1.
        refreshData()
    }

    private fun refreshData() {
        currentPage = 1
        mViewModel.getCompilationDetail(compilationId)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // The next page is based on `loadedPage` rather than `currentPage`, so a request that
        // never completed does not move paging forward.
        currentPage = loadedPage + 1
        mViewModel.getCompilationListData(compilationId, currentPage)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    companion object {
        /**
         * 启动activity
         */
        fun start(context: Context, id: String) {
            val bundle = bundleOf(Pair("id", id))
            // The cast throws if `getDefaultOptions` returns anything that is not a `Bundle`.
            val options = getDefaultOptions.invoke(context) as Bundle
            val intent = Intent(context, CompilationListActivity::class.java)
            // A non-Activity context cannot start an activity without `FLAG_ACTIVITY_NEW_TASK`.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * 监听滚动到一定的高度标题栏背景色改变
     */

    private var offsetListenerAdded = false

    private fun appBarLayoutListener() {
        if (offsetListenerAdded) return
        offsetListenerAdded = true
        // The tint is applied to the back icon's own drawable, so the icon switches between white
        // and black in place.
        val tint = mViewBinding.backIv.drawable
        mViewBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            //verticalOffset 是负数 取相反数
            val remain = appBarLayout.totalScrollRange + verticalOffset
            // `fraction` runs from 0 (expanded) to 1 (collapsed). With a range of 300 and an
            // offset of -90 it is 0.3, which keeps the white icons; at -120 it is 0.4, which
            // switches to dark icons and shows `barTitle`.
            val fraction: Float = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            if (fraction <= 0.3f) {
                //这里通过控制tint的着色，改变titleBar的图标颜色
                tint.setTint(Color.WHITE)
                mViewBinding.barTitle.gone()
                setStatusBar(this, statusBarDarkFont = false, navigationBarDarkIcon = false)
            } else {
                setStatusBar(this, statusBarDarkFont = true, navigationBarDarkIcon = true)
                tint.setTint(Color.BLACK)
                mViewBinding.barTitle.visible()
            }
            // When fully collapsed the bar is solid white; otherwise its white background takes an
            // alpha derived from `fraction`.
            if (remain == 0) {
                mViewBinding.titleBar.setBackgroundColor(Color.WHITE)
            } else {
                mViewBinding.titleBar.setBackgroundColor(ColorUtil.changeAlpha2x(Color.WHITE, fraction))
            }
        }
    }

    /**
     * Handles favourite changes broadcast from elsewhere. `first` is matched against the item's
     * `contentId`, and `second` is expected to be a `Pair` whose `second` is the new status.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        when (statusData.statusType) {
            StatusType.STAR_STATUS -> {
                val detailId = statusData.statusParams.first.toString()
                val item = compilationAdapter.data.firstOrNull { it.contentId == detailId }
                try {
                    // An unchecked cast; if the payload has a different shape, the exception is
                    // caught below and logged, and nothing changes.
                    val star = (statusData.statusParams.second as Pair<Int, Int>).second
                    item.toString().logE()
                    item?.let {
                        val itemPosition = compilationAdapter.data.indexOf(it)
                        "XYZ-STATUS-ACTIVITY-${javaClass.simpleName}====>$itemPosition".logE()
                        // Items not in the current list are ignored.
                        if (itemPosition != -1) {
                            it.isFavorite = star
                            compilationAdapter.setData(itemPosition, it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "XYZ-STATUS-ACTIVITY-${javaClass.simpleName}====>ErrorMessage : ${e.message}".logE()
                }
            }
            else -> {}
        }
    }

    /**
     * The item whose star was last tapped, held until the `starStatus` observer finds it in the
     * adapter.
     */
    private var clickStarItem: CompilationListBean? = null

    /***
     *
     * ** 分享弹框 **
     */
    private fun showSharePopup() {
        // The popup closes only through its own actions, neither by the back key nor by an outside
        // touch, and it is destroyed when dismissed.
        XPopup.Builder(mActivity).isViewMode(false).maxWidth(DensityTools.dip2px(360))//最大宽度，防止平板等大屏下太宽，单位px
            .isDestroyOnDismiss(true).isLightNavigationBar(false).isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(
                ShareBottomPopup(mActivity, mRecyclerViewInterface = { type, id ->
                    when (type) {
                        // Option 0 loads the cover image, or a bundled fallback when `url` is
                        // empty, and shares the compilation as a mini program using that bitmap.
                        0 -> {
                            showSharePop {
                                detailBean?.let {
                                    Glide.with(this).load(
                                        if (it.url.isNullOrEmpty()) com.pellefen.core.R.mipmap.error_1125x2046 else it.url
                                    ).optionalCenterCrop().into(object : CustomTarget<Drawable>() {
                                        // 资源加载完成的回调
                                        override fun onResourceReady(
                                            resource: Drawable, transition: Transition<in Drawable>?
                                        ) {
                                            // Sharing happens only once the image has loaded; if
                                            // loading fails nothing is shared, and `onLoadCleared`
                                            // does nothing.
                                            WxShareUtil.shareMiniProgram(
                                                mActivity,
                                                "https://www.company.example/",
                                                WxShareUtil.curentMiniType,
                                                41,
                                                compilationId,
                                                it.collectionName ?: "",
                                                it.description ?: "",
                                                BitmapUtil.drawableToBitmap(resource),
                                                true
                                            )
                                        }

                                        // 加载清理或取消加载的回调
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                                }
                            }
                        }
                        // The report option only shows a confirmation toast, posted 500 ms later
                        // on a `Handler` for the current thread.
                        2 -> {
                            //举报
                            Handler().postDelayed({
                                toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            }, 500)
                        }
                        else -> {
                        }
                    }
                })
            ).show()
    }
}
