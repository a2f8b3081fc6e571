/*
 * Shows a paged list of a designer's published notes and cases, each with up to three thumbnails,
 * and opens the matching detail screen on tap. initDate sets up the empty-state layout and then
 * calls refreshData. refreshData calls getDy, which asks mViewModel for a page. The observer on
 * responseDynamic, registered in initListener, either replaces the list (page 1) or appends to it,
 * turns load-more on or off, and adds a "no more" footer. Two bus events drive reloads:
 * "designer_refresh_all" reloads at once, and "login_succeed" sets isOnRefresh so that onResume
 * reloads later.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setVisible
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentDesignerDynamicLayoutBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.designer.DynamicBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.video.VideoDetailActivity

/**
 * 描述 : 设计师-动态
 */
class DesignerDynamicFragment : BaseLoadRefreshFragment<DesignerDynamicFragmentViewModel, FragmentDesignerDynamicLayoutBinding>() {
    override val mViewBinding: FragmentDesignerDynamicLayoutBinding
            by lazy { FragmentDesignerDynamicLayoutBinding.inflate(layoutInflater) }

    private val mType by lazy { arguments?.getString("type") ?: "" }
    /**
     * Set to true by a successful-login event and cleared by onResume after one reload, so each
     * login causes only a single refresh.
     */
    private var isOnRefresh = false//是否触发回调
    /**
     * An empty id means no specific account was given, and refreshData then fetches only when the
     * "isLogin1" flag is true.
     */
    private val accountId by lazy { arguments?.getString("idKey") ?: "" }
    override fun initView() {
        initRV()
        // Pull-to-refresh is off and refresh() does nothing, so full reloads come only from
        // refreshData.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }
    private fun initRV() {
        // The 126dp bottom padding is kept on every call, because initNoLoginView calls initRV
        // again.
        mViewBinding.recyclerView.setPadding(0, 0, 0, DensityTools.dip2px(126))
        val recyclerView = mViewBinding.recyclerView
        // mAdapter is lazy, so this first access creates the adapter before it is attached with a
        // vertical layout manager.
        mAdapter?.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = this
            recyclerView.setHasFixedSize(false)
        }
    }

    override fun initDate() {
        initLoadSir()

        refreshData()
    }

    private fun refreshData() {
        // With no account id, the viewer's own login state decides whether to fetch or to show the
        // empty view.
        if (accountId.isNullOrEmpty()) {
            val isLogin = MmkvExt.getBoolean("isLogin1", false)
            if (isLogin) {//已登录
                getDy()
            } else {//未登录
                initNoLoginView(isLogin)
            }
        } else {
            getDy()
        }
    }

    private fun initNoLoginView(isLogin: Boolean) {
        // This repeats refreshData's check so the logout event cannot clear a list opened for a
        // specific account.
        if (accountId.isNullOrEmpty() && !isLogin) {
            // Removes the current rows and then re-attaches the adapter, so the empty view is
            // shown over a freshly bound list.
            mViewBinding.recyclerView.removeAllViews()
            initRV()
            showEmpty()
        }
    }

    override fun initListener() {
        LiveEventBus.get("login_succeed", Boolean::class.java)
            .observe(this) {
                it?.run {
                    if (this) {//true-已登录，false-未登录
                        // The reload is deferred to onResume rather than run here, presumably
                        // while another screen is in front.
                        isOnRefresh = true
                    } else {//false--未登录
                        initNoLoginView(false)
                    }
                }
            }

        LiveEventBus.get("designer_refresh_all", Boolean::class.java)
            .observe(this) {
                it?.toString().logD()
                // Any posted value, including false, triggers a full reload from page 1.
                refreshData()
            }
        mViewModel.responseDynamic.observe(this) {
            it?.run {
                showContent()
                // page comes from the response, so the choice between replace and append follows
                // the page that was actually returned.
                if (page == 1) {
                    mAdapter?.setList(children)
                } else {
                    mAdapter?.addData(children)
                }
                // A null isLastPage counts as "not last", which leaves load-more enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(isLastPage!=true)
                // Switches to the empty view when the combined list has no rows, for example when
                // page 1 returns no children.
                if (mAdapter?.data?.size == 0) showEmpty()
                if (isLastPage == true) {
                    mAdapter?.data?.run {
                        // The footer is only added under a non-empty list, and load-more is off by
                        // then, so it appears once until getDy(1) removes it.
                        if (this.isNotEmpty()) {//最后一页
                            mAdapter?.addFooterView(FootNomoreView(requireActivity()))
                        }
                    }
                }
            }
        }
    }

    private val mAdapter by lazy {
        // Each row shows a bold "published a note" or "published a case" label followed by the
        // quoted title, plus a nested thumbnail grid.
        object : CommonAdapter<DynamicBean>(R.layout.item_designer_dynamic_first, ArrayList()) {
            override fun convert(holder: BaseViewHolder, bean: DynamicBean, position: Int) {
                holder.setText(R.id.timeTV, bean.createTime)
                // Only "1" counts as a note; any other value, including null, is shown and routed
                // as a case.
                if (bean.contentType == "1"){//动态内容类型(1笔记，2案例 )
                    SpanUtils.with(holder.getView(R.id.nameTV))
                            .append("发布了笔记")
                            .setBold()
                            .setForegroundColor(Color.parseColor("#FF040B29"))
                            .append("“${bean.title}”")
                            .setForegroundColor(Color.parseColor("#FF9B9DA9"))
                            .create()
                } else {
                    SpanUtils.with(holder.getView(R.id.nameTV))
                            .append("发布了案例")
                            .setBold()
                            .setForegroundColor(Color.parseColor("#FF040B29"))
                            .append("“${bean.title}”")
                            .setForegroundColor(Color.parseColor("#FF9B9DA9"))
                            .create()
                }
                val view = holder.getView<RecyclerView>(R.id.recyclerView)
                // The nested grid has three columns and gets a new adapter each time the row is
                // bound.
                if (!bean.urls.isNullOrEmpty()) {//有图片
                    view.visibility = View.VISIBLE
                    view.layoutManager = GridLayoutManager(requireActivity(), 3)
                    val mList = ArrayList<String>()
                    // Only the first three URLs are shown. For example, with 5 URLs, 3 cells
                    // appear and the third one carries "+2".
                    if (bean.urls.size > 3) {
                        mList.add(bean.urls[0])
                        mList.add(bean.urls[1])
                        mList.add(bean.urls[2])
                    } else mList.addAll(bean.urls)
                    view.adapter = object : CommonAdapter<String>(R.layout.item_designer_dynamic_second, mList) {
                        override fun convert(holder: BaseViewHolder, innerBean: String, position: Int) {
                            // Position 2 is the third and last visible cell, so only it can show
                            // the count of hidden images.
                            if (position == 2) {//最后一个显示数量，否则不显示
                                holder.setText(R.id.numTV, if (bean.urls.size > 3) "+${bean.urls.size - 3}" else "")
                            } else {
                                holder.setText(R.id.numTV, "")
                            }
                            val view1 = holder.getView<ImageView>(R.id.playIcon)
                            // For articleType 1 the play icon appears on the first thumbnail only.
                            if (bean.articleType == 1) {//动态在第1个图片显示视频icon
                                view1.setVisible(position == 0)
                            } else {
                                view1.setVisible(false)
                            }
                            holder.getView<ImageView>(R.id.imageIV).loadRoundCornerImage(context, innerBean, 1, R.mipmap.error_designer_work, errorImg = R.mipmap.error_designer_work)
                            // A thumbnail tap goes to the same place as a tap on the whole row,
                            // because the nested grid would otherwise consume the touch.
                            holder.getView<View>(R.id.imageIV).clickWithTrigger {
                                if (bean.contentType == "1") {//动态内容类型(1笔记，2案例 )
                                    // For notes, articleType 1 opens the video screen, 2 opens the
                                    // long-picture screen, and any other value opens the article
                                    // detail.
                                    if (bean.articleType == 1) {
                                        VideoDetailActivity.start(requireActivity(), bean.contentId)
                                    } else if (bean.articleType == 2) {
                                        LongPicContentActivity.start(context, bean.contentId ?: "")
                                    } else {
                                        ArticleDetailActivity.start(requireActivity(), bean.contentId)
                                    }
                                } else {//案例详情
                                    WorkDetailActivity.start(requireActivity(), bean.contentId)
                                }
                            }
                        }
                    }
                } else {
                    view.visibility = View.GONE
                }
                // A tap on the row uses the same routing as a tap on a thumbnail.
                holder.getView<View>(R.id.itemCSL).clickWithTrigger {
                    if (bean.contentType == "1") {//动态内容类型(1笔记，2案例 )
                        if (bean.articleType == 1) {
                            VideoDetailActivity.start(requireActivity(), bean.contentId)
                        } else if (bean.articleType == 2) {
                            LongPicContentActivity.start(context, bean.contentId ?: "")
                        } else {
                            ArticleDetailActivity.start(requireActivity(), bean.contentId)
                        }
                    } else {//案例详情
                        WorkDetailActivity.start(requireActivity(), bean.contentId)
                    }
                }
            }
        }
    }

    private fun initLoadSir() {
        // No callbacks are passed and the default one is not shown; the empty callback is
        // customised on the next line and used by showEmpty.
        setLoadSir(mViewBinding.recyclerView, callbacks = emptyArray(), isShowDefaultCallback = false)
        //空布局
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { _, msView ->
            val layout = msView.findViewById<View>(R.id.nestedScrollView)
            // These casts assume the empty layout's container sits in a FrameLayout and its icon
            // in a LinearLayout; any other parent throws a ClassCastException.
            val layoutParams = layout.layoutParams as FrameLayout.LayoutParams
            // Wrapping content and pinning it to the top keeps the empty hint under the header
            // instead of centred in the whole area.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            layout.layoutParams = layoutParams

            val icon = msView.findViewById<View>(R.id.emptyIcon)
            val icon1 = icon.layoutParams as LinearLayout.LayoutParams
            icon1.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // Sets a 40dp margin above the icon and a 50dp margin below it.
            icon1.setMargins(0, DensityTools.dip2px(40), 0, DensityTools.dip2px(50))
            icon.layoutParams = icon1
        }
        // Starts in the content state, so the empty view appears only after showEmpty is called.
        showContent()
    }

    /**
     * Holds the last requested page; loadMore increments it.
     */
    var mPage = 1
    /**
     * 获取动态列表
     */
    fun getDy(page: Int = 1) {
        // A first-page request drops the "no more" footer left from a previous last page before
        // the list is replaced.
        if (page == 1) mAdapter?.removeAllFooterView()
        mPage = page
        mViewModel.getDy(accountId, page)
    }

    override fun onResume() {
        super.onResume()
        // Runs the reload queued by the login event once the fragment is visible again.
        if (isOnRefresh) {
            refreshData()
            isOnRefresh = false
        }

    }

    /**
     * 上拉加载
     * @param refreshLayout RefreshLayout
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
        // Pre-increment stores the new page before the request. For example, mPage 1 becomes 2,
        // and page 2 is requested.
        getDy(page = ++mPage)
    }

    /**
     * 下拉刷新
     * @param refreshLayout RefreshLayout
     */
    override fun refresh(refreshLayout: RefreshLayout) {
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, idKey: String = "", type: String = ""): DesignerDynamicFragment {
            val fragment = DesignerDynamicFragment()
            val bundle = Bundle()
            // These keys must match the ones the lazy fields read; an omitted idKey defaults to
            // empty, which gives the viewer's own login-gated list.
            bundle.putString("type", type)
            bundle.putString("idKey", idKey)
            fragment.arguments = bundle
            return fragment
        }
    }
}
