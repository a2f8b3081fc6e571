/*
 * Lists a topic's notes for one selection type, read from the "type" (default "1") and "idKey"
 * arguments. It loads page 1 at start and on refresh, and the page after mPage on load-more. Each
 * response sets mPage from the page number it carries, replaces the list on page 1 or appends
 * otherwise, and on the last page disables load-more and adds a no-more footer. finishRefresh from
 * the view model stops both the refresh and load-more indicators.
 */
package uni.UNI6E20F6C.ui.topic

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.databinding.FragmentTopicBinding

/**
 * 话题页的笔记列表（最新 / 精选），按 selectType 分页加载该话题下的笔记。
 */
class TopicFragment : BaseLoadRefreshFragment<TopicFragmentVM, FragmentTopicBinding>() {

    override val mViewBinding: FragmentTopicBinding by lazy {
        FragmentTopicBinding.inflate(layoutInflater)
    }

    private val selectType: String by lazy { arguments?.getString("type") ?: "1" }
    private val topicId: String by lazy { arguments?.getString("idKey") ?: "" }

    private val mAdapter: TopicListAdapter by lazy { TopicListAdapter(requireActivity()) }

    /**
     * Tracks the page the server last returned, not the one requested.
     */
    private var mPage = 1

    override fun initView() {
        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {
        getTopicList(1)
    }

    override fun initListener() {
        mViewModel.responsePageList.observe(viewLifecycleOwner) {
            it?.let {
                // A response without a page number keeps the previous value.
                mPage = it.page ?: mPage
                if (it.page == 1) {
                    mAdapter.setList(it.children)
                    // Removing the footer on page 1 keeps a refresh from leaving an old no-more
                    // footer under the new list.
                    mAdapter.removeAllFooterView()
                } else {
                    mAdapter.addData(it.children)
                }
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                // The footer is added only when there is something to show above it.
                if (it.isLastPage == true && mAdapter.data.isNotEmpty()) {
                    mAdapter.addFooterView(FootNomoreView(requireActivity()))
                }
            }
        }
        mViewModel.finishRefresh.observe(viewLifecycleOwner) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun getTopicList(page: Int) {
        mViewModel.getTopicList(page, selectType, topicId)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        getTopicList(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        getTopicList(1)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, selectType: String = "1", topicId: String = "") =
            TopicFragment().apply {
                arguments = Bundle().apply {
                    putString("type", selectType)
                    putString("idKey", topicId)
                }
            }
    }
}
