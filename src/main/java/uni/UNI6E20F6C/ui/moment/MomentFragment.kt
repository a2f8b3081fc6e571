/*
 * Shows a paged feed of moment articles in a pull-to-refresh list, plus an upload progress bar
 * driven by event-bus messages. The view model loads pages of 10, and the fragment observes its
 * results. normalPager holds the current page and decides whether a result replaces or extends the
 * adapter's data. Refresh, follow changes, upload completion and the update-circle bus event reset
 * it to 1, while load-more increments it. A last-page result turns off load-more and adds a
 * no-more footer.
 */
package uni.UNI6E20F6C.ui.moment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.R
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.logD
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.bean.StatusNumBean
import uni.UNI6E20F6C.databinding.FragmentMomentBinding
import uni.UNI6E20F6C.myInterface.OkPopInterface
import uni.UNI6E20F6C.ui.upload.edit.UploadNum

class MomentFragment : BaseLoadRefreshFragment<MomentViewModel, FragmentMomentBinding>() {
    override val mViewBinding: FragmentMomentBinding by lazy { FragmentMomentBinding.inflate(layoutInflater) }
    private val momentArticleAdapter by lazy { MomentArticleAdapter(requireActivity()) }
    /**
     * Page 1 means the next result replaces the list, and any higher page appends to it. Each
     * reset path sets this before its request.
     */
    var normalPager = 1
    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.momentArticleRlv.apply {
            momentArticleAdapter.setEmptyView(R.layout.empty_layout)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = momentArticleAdapter
            setHasFixedSize(true)
            mViewBinding.momentArticleRlv.itemAnimator = null
        }
    }

    override fun initDate() {

        mViewModel.getMomentArticleList(normalPager, 10)
        setLoadSir(mViewBinding.smartRefreshLayout)
        // Each upload event makes the bar visible. Its OK callback hides the bar again and reloads
        // from page 1.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            it.logD("EventConst.UPLOADNUM")
            mViewBinding.upLoadPb.visibility = View.VISIBLE
            mViewBinding.upLoadPb.setImg(it.coverPath, it.allNum)
            mViewBinding.upLoadPb.setPb(
                it.nowNum,
                it.allNum,
                it.error,
                object : OkPopInterface {
                    override fun onOk() {
                        mViewBinding.upLoadPb.visibility = View.GONE
                        normalPager = 1
                        getMomentArticleListData(normalPager, 10)
                    }
                })
        }

    }

    override fun initListener() {
        mViewModel.momentArticleList.observe(this) {
            // For example, after two load-mores normalPager is 3, so the result is appended. After
            // a refresh it is 1, so the list is replaced.
            if (normalPager == 1) {
                momentArticleAdapter.setList(it.children)
            } else {
                momentArticleAdapter.addData(it.children)
            }

            // The check runs after merging. An empty page 1 shows the empty state, but an empty
            // later page does not, because earlier rows remain.
            if (momentArticleAdapter.data.isEmpty()) {
                showEmpty()
            }

            // A null isLastPage counts as not last. The footer needs data, so an empty list gets
            // only the empty view.
            if (it.isLastPage == true && !momentArticleAdapter.data.isEmpty()) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                momentArticleAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                momentArticleAdapter.removeAllFooterView()
            }
        }
        // One signal ends both gestures, so whichever indicator is active stops.
        mViewModel.finishRefresh.observe(this) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }

        mViewModel.followStatus.observe(this) {
            // This reloads the list from page 1.
            normalPager = 1
            mViewModel.getMomentArticleList(normalPager, 10)
        }

        // Each callback sends 1 when the status is 0 and sends 0 for any other value.
        momentArticleAdapter.setClickFollowAndLike(
            { uId, followStatus, _, _ ->
                mViewModel.setFollowStatus(uId, if (followStatus == 0) 1 else 0)
            },
            { cId, followStatus, _, _, position ->
                mViewModel.setLikeStatus(cId, position, if (followStatus == 0) 1 else 0)
            }
        )

        // These bus observers are tied to the fragment's lifecycle, so they keep receiving events
        // for as long as the fragment lives.
        LiveEventBus.get(MOMENT_LIST_KEY, StatusNumBean::class.java).observe(this) {
            momentArticleAdapter.update(it)
        }

        LiveEventBus.get<Any>(UPDATE_CIRCLE_LIST_DATA).observe(this) {
            // Scrolling to the top first means the replaced page-1 list is seen from its start.
            mViewBinding.momentArticleRlv.scrollToPosition(0)
            normalPager = 1
            mViewModel.getMomentArticleList(normalPager, 10)
        }
    }

    /**
     * Unlike the direct view-model calls elsewhere, this also stops both indicators after 1000 ms,
     * whether or not the result has arrived.
     */
    fun getMomentArticleListData(
        page: Int,
        num: Int
    ) {
        mViewModel.getMomentArticleList(page, num)
        mViewBinding.smartRefreshLayout.finishRefresh(1000)
        mViewBinding.smartRefreshLayout.finishLoadMore(1000)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, so the first load-more asks for page 2.
        normalPager++
        getMomentArticleListData(normalPager, 10)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        normalPager = 1
        getMomentArticleListData(normalPager, 10)
    }

    private fun getFooterView(): View {
        return FootNomoreView(requireActivity()).apply {
            // 67 dp of bottom padding, converted to pixels, is left under the footer.
            setPadding(0, 0, 0, DensityTools.dip2px(67))
        }
    }

    /**
     * Event-bus keys this fragment listens on, for other code to post to.
     */
    companion object {
        const val MOMENT_LIST_KEY: String = "momentList"
        const val UPDATE_CIRCLE_LIST_DATA: String = "updateCircleData"
    }

}
