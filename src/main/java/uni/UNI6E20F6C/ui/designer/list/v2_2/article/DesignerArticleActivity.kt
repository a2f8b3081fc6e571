/*
 * Shows a horizontal row of note categories above a paged, refreshable list of articles. The
 * category response fills the tab adapter and then requests the first page for the selected tab.
 * Tab clicks, pull-to-refresh and load-more each reset or advance normalPager before requesting
 * the list for the selected tab. That counter decides whether each list response replaces the
 * articles or is appended to them.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2.article

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.StatusNumBean
import uni.UNI6E20F6C.databinding.ActivityDesignerArticleLayoutBinding
import uni.UNI6E20F6C.ui.moment.MomentArticleAdapter
import uni.UNI6E20F6C.widget.CenterLayoutManager

class DesignerArticleActivity : BaseLoadRefreshActivity<DesignerArticleViewModel, ActivityDesignerArticleLayoutBinding>() {

    override val mViewBinding: ActivityDesignerArticleLayoutBinding by lazy { ActivityDesignerArticleLayoutBinding.inflate(layoutInflater) }

    private val tabAdapter by lazy { DesignerArticleTabAdapter() }

    private val articleAdapter by lazy { MomentArticleAdapter(mActivity, true, true) }

    /**
     * Current page; 1 makes the next list response replace the articles, and any higher value
     * makes it append.
     */
    private var normalPager = 1

    override fun initView() {
        setStatusBar(this)
        mViewBinding.apply {

            smartRefreshLayout.setOnRefreshLoadMoreListener(this@DesignerArticleActivity)
            //筛选条件
            filterRlv.layoutManager = CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            filterRlv.adapter = tabAdapter

            //笔记
            articleRlv.itemAnimator = null
            articleRlv.layoutManager = LinearLayoutManager(articleRlv.context, RecyclerView.VERTICAL, false)
            articleRlv.adapter = articleAdapter
            articleRlv.setHasFixedSize(true)
        }
    }

    override fun initDate() {
        mViewBinding.backIv.clickWithTrigger { finish() }

        //笔记分类
        mViewModel.getNoteTypeData()

        //笔记分类点击
        tabAdapter.setOnItemSelected { position, item ->
            if (position == tabAdapter.getSelectedPosition()) {
                // Tapping the tab that is already selected does nothing, so the list is not
                // reloaded.
                return@setOnItemSelected
            }
            tabAdapter.setDefSelect(position)
            mViewBinding.filterRlv.smoothScrollToPosition(position)
            // Switching category restarts paging so the response replaces the previous category's
            // articles.
            normalPager = 1
            mViewModel.getNoteListData(normalPager, item.id)
        }
    }

    override fun initListener() {
        mViewModel.getNoteTypeData.observe(this) {
            tabAdapter.setList(it)
            // The list is requested only after setList, because getSelectedItem reads the
            // adapter's data; the selected index starts at 0, so this loads the first category.
            mViewModel.getNoteListData(normalPager, tabAdapter.getSelectedItem().id)
        }

        mViewModel.getNoteListData.observe(this) {
            // isLastPage is nullable, and only an explicit true turns off load-more and adds the
            // end footer; null or false keeps load-more on and removes the footer.
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                articleAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                articleAdapter.removeAllFooterView()
            }
            articleAdapter.setEmptyView(R.layout.empty_view)
            if (normalPager == 1) {
                articleAdapter.setList(it.children)
                // Jumps back to the top so a refreshed or newly chosen category starts at its
                // first article.
                mViewBinding.articleRlv.scrollToPosition(0)
            } else {
                articleAdapter.addData(it.children)
            }
        }

        //点赞、关注按钮
        articleAdapter.setClickFollowAndLike({ uId, isFollow, _, _ ->
            mViewModel.setFollowStatus(uId, if (isFollow == 0) 1 else 0)
        }, { cId, isLike, _, _, likeNum ->
            //点赞
            mViewModel.setLikeStatus(cId, likeNum, if (isLike == 0) 1 else 0)
        })

        //广播接收
        LiveEventBus
            .get("momentList", StatusNumBean::class.java)
            .observe(mActivity) {
                //动态广播
                articleAdapter.update(it)
            }
    }

    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                // The first status parameter is passed on as a string and the second is parsed
                // from its string form to an Int.
                articleAdapter.updateFollowStatus(
                    statusData.statusParams.first.toString(),
                    statusData.statusParams.second.toString().toInt()
                )
            }

            else ->{}
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Advancing the page first makes the response append to the current list for the same
        // selected tab.
        normalPager++
        mViewModel.getNoteListData(normalPager, tabAdapter.getSelectedItem().id)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        normalPager = 1
        mViewModel.getNoteListData(normalPager, tabAdapter.getSelectedItem().id)
    }
}
