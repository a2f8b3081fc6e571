/*
 * Shows a designer's photo album as a vertical list of year groups, each with its own three-column
 * image grid. initView builds the outer adapter, whose convert creates an inner adapter for each
 * group, and then asks for page 1. Results arrive through mViewModel.responseDynamic: page 1
 * replaces mList, later pages are merged into it, and mList is then pushed into mAdapter.
 * Load-more asks for mPage + 1. Login and "designer_refresh_all" events trigger reloads, and a
 * successful login defers its reload to onResume through isOnRefresh.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerAlbumBinding
import uni.UNI6E20F6C.ui.designer.ApprovedImgAllVo
import uni.UNI6E20F6C.ui.designer.ApprovedImgVo
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

/**
 * 设计师，专辑
 */
class DesignerAlbumFragment : BaseLoadRefreshFragment<DesignerAlbumModel, ActivityDesignerAlbumBinding>() {
    companion object {
        /**
         * The account id is stored under "idKey", which the lazy accountId reads back on first
         * use.
         */
        fun newInstance(accountId: String): DesignerAlbumFragment {
            return DesignerAlbumFragment().apply {
                arguments = bundleOf("idKey" to accountId)
            }
        }
    }

    /**
     * Set when a successful login event arrives and cleared in onResume after one reload, so the
     * reload waits until the fragment resumes.
     */
    private var isOnRefresh = false
    lateinit var mAdapter: CommonAdapter<ApprovedImgAllVo>
    private val accountId: String? by lazy { arguments?.getString("idKey") }
    override val mViewBinding: ActivityDesignerAlbumBinding by lazy {
        ActivityDesignerAlbumBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Holds the year groups gathered across all pages; every response ends by handing it to
     * mAdapter.setList.
     */
    private val mList = arrayListOf<ApprovedImgAllVo>()
    /**
     * Holds the page number of the last response, taken from it.page, so loadMore builds the next
     * request from it.
     */
    private var mPage = 1
    override fun initView() {
        mViewBinding.baseTitleBar.baseTitleBar.setGone(true)
        // Pull-to-refresh is off, so paging is driven only by load-more, which is switched on or
        // off per response.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        initLoadSir()
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this@DesignerAlbumFragment)
        mAdapter = object : CommonAdapter<ApprovedImgAllVo>(R.layout.item_album_first, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, bean: ApprovedImgAllVo, position: Int) {
                val yearTV = holder.getView<TextView>(R.id.yearTV)
                // 设置新的 margin
                val params = yearTV.layoutParams as ConstraintLayout.LayoutParams
                // The first group gets a 10dp top margin and every other group 19dp, so position 0
                // gives 10 and position 3 gives 19; the margin is set on every bind because
                // holders are reused.
                val topMargin = dip2px(if (position == 0) 10 else 19)
                params.setMargins(0, topMargin, 0, 0)
                yearTV.layoutParams = params
                yearTV.text = bean.year
                logE("bean.url.size======>${bean.url.size}")
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                // The inner adapter is built on bean.url itself, so images merged into the last
                // group with url.addAll appear when that group is bound again.
                val secondAdapter = object : CommonAdapter<ApprovedImgVo>(R.layout.item_album_second, bean.url) {
                    override fun convert(holder: BaseViewHolder, innerBean: ApprovedImgVo, position: Int) {
                        val photoIV = holder.getView<ImageView>(R.id.photoIV)

                        photoIV.loadImage(
                            this.context, innerBean.url, R.mipmap.error_designer_work, false,
                            R.mipmap.error_designer_work
                        )
                        // A tap collects every URL of this group in display order and opens the
                        // viewer at the inner position, so the index matches listImage; the last
                        // callback opens a save-image popup for the URL it receives.
                        holder.getView<ImageView>(R.id.photoIV).clickWithTrigger {
                            val listImage = arrayListOf<String>()
                            bean.url.forEach { listImage.add(it.url) }
                            MyUtils.showBigImage(
                                mContext, position, listImage, {},
                                { activity, _, position, url ->
                                    XPopupUtil.showSaveImagePopup(activity, url)
                                }
                            )
                        }
                    }
                }

                // Decorations are removed before a new one is added so that a reused holder does
                // not gain extra spacing each time it is bound.
                val itemDecorationCount = recyclerView.itemDecorationCount
                if (itemDecorationCount > 0) {
                    for (i in 0 until itemDecorationCount) {
                        recyclerView.removeItemDecorationAt(i)
                    }
                }
                // 初始化RecyclerView
                recyclerView.layoutManager =
                    GridLayoutManager(mContext, 3)
                //根据行列间距设置ItemDecoration
                recyclerView.addItemDecoration(
                    GridSpaceItemDecoration(3, dp2px(recyclerView.context, 1), dp2px(recyclerView.context, 1))
                )
                recyclerView.adapter = secondAdapter
            }

        }
        initRV()
        refreshData()
    }

    private fun initRV() {
        mViewBinding.recyclerView.setPadding(
            0, dp2px(11), 0, dip2px(126)
        )
        mViewBinding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = mAdapter
            recyclerView.setHasFixedSize(true)
        }
    }


    override fun onResume() {
        super.onResume()
        if (isOnRefresh) {
            refreshData()
            isOnRefresh = false
        }
    }

    override fun initDate() {
    }

    override fun initListener() {
        // True only sets the deferred-reload flag, false shows the no-login empty view, and null
        // does nothing.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            if (it != null) {
                if (it) isOnRefresh = true else initNoLoginView(false)
            }
        }
        // The event's value is only logged; any event reloads from page 1.
        LiveEventBus.get("designer_refresh_all", Boolean::class.java).observe(this) {
            logD(it?.toString())
            refreshData()
        }

        with(mViewModel) {
            responseDynamic.observe(this@DesignerAlbumFragment) { bean ->
                bean.let {
                    // A null response is ignored, so neither the content view nor the list is
                    // changed.
                    if (it != null) {
                        showContent()
                        mPage = it.page
                        if (it.page == 1) {
                            mList.clear()
                            mList.addAll(it.children)
                            // Page 1 replaces the whole list, and any "no more" footer from an
                            // earlier list is removed.
                            mAdapter.setList(mList)
                            mAdapter.removeAllFooterView()
                        } else {
                            // An empty later page leaves mList unchanged, but setList still runs
                            // below.
                            if (it.children.isNotEmpty()) {

                                // A page boundary can split one year. If the first incoming group
                                // has the same year as the last shown group, its images are
                                // appended to that group so the year header does not appear twice;
                                // the remaining groups are added as new entries. When mList is
                                // still empty, all incoming groups are added as new entries.
                                if (it.children.size == 1) {
                                    if (mList.isNotEmpty() && it.children[0].year == mList.last().year) {
                                        mList.last().url.addAll(it.children[0].url)
                                    } else {
                                        mList.addAll(it.children)
                                    }
                                } else {
                                    if (mList.isNotEmpty() && it.children[0].year == mList.last().year) {
                                        mList.last().url.addAll(it.children[0].url)
                                        // Index 0 is skipped because its images were already
                                        // appended to the last shown group.
                                        for (i in it.children.indices) {
                                            if (i != 0) {
                                                mList.add(it.children[i])
                                            }
                                        }
                                    } else {
                                        mList.addAll(it.children)
                                    }
                                }
                            }
                            mAdapter.setList(mList)
                        }
                        // 处理可否上拉加载
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                        // If the adapter holds no groups after the update, the empty view replaces
                        // the list.
                        if (mAdapter.data.size == 0) showEmpty()
                        // 判断是否是最后一页
                        if (it.isLastPage == true) {
                            val data = mAdapter.data
                            // The footer is added only when there is data, so an empty album shows
                            // the empty view alone.
                            if (data != null && data.isNotEmpty()) {
                                mAdapter.addFooterView(FootNomoreView(mContext))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun refreshData() {
        // With no account id the stored "isLogin1" flag decides the path: if true, page 1 is
        // requested; if false, the no-login empty view is shown.
        if (accountId.isNullOrEmpty()) {
            val login = MmkvExt.getBoolean("isLogin1", false)
            if (login) {
                getAlbumList(1)
            } else {
                initNoLoginView(login)
            }
        } else {
            getAlbumList(1)
        }
    }

    private fun initNoLoginView(isLogin: Boolean) {
        // Runs only when no account id was passed and the user is not logged in; otherwise the
        // call does nothing.
        if (accountId.isNullOrEmpty() && !isLogin) {
            mViewBinding.recyclerView.removeAllViews()
            initRV()
            showEmpty()
        }
    }

    // 初始化loadService
    private fun initLoadSir() {
        val target = mViewBinding.recyclerView
        // The load service wraps the list. Its empty callback sets the scroll container to wrap
        // content and aligns the content to the top center, with 40dp above and 50dp below.
        setLoadSir(target, arrayOf(), false)
        // 设置空视图callback
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { _, view ->
            val nestedScrollView: View = view.findViewById(R.id.nestedScrollView)
            // 从 LayoutParams 转化 FrameLayout 的 LayoutParams
            val nestedScrollViewLayoutParam = nestedScrollView.layoutParams as FrameLayout.LayoutParams
            nestedScrollViewLayoutParam.height = FrameLayout.LayoutParams.WRAP_CONTENT
            nestedScrollViewLayoutParam.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            nestedScrollView.layoutParams = nestedScrollViewLayoutParam

            val llView: View = view.findViewById(R.id.llView)
            val llViewLayoutParams = llView.layoutParams as LinearLayout.LayoutParams
            llViewLayoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            llViewLayoutParams.setMargins(0, dip2px(40), 0, dip2px(50))
            llView.layoutParams = llViewLayoutParams
        }
        // The content view is shown first so the empty view appears only after a response or a
        // missing login.
        showContent()
    }

    private fun getAlbumList(page: Int) {
        // A page-1 request clears the footer before the response arrives, so an old "no more"
        // footer is not left under the reloaded list.
        if (page == 1) {
            mAdapter.removeAllFooterView()
        }
        // The page number is passed through unchanged, and the response's page later becomes
        // mPage.
        mViewModel.getDesignerPhotoAlbumList(accountId!!, page)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // mPage is the last page that arrived, so page 1 followed by a load-more asks for page
        // 2, and a page that failed is asked for again.
        getAlbumList(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        // Starts again from page 1, which replaces mList when it arrives; pull-to-refresh is
        // switched off in initView.
        getAlbumList(1)
    }
}
