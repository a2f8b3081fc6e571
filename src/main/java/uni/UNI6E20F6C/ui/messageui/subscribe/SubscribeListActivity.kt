/*
 * Shows a paged list of subscription messages in a pull-to-refresh RecyclerView, with data loaded
 * through the view model. Refresh and load-more go through getList, which records the requested
 * page in mPage. The response observer then replaces the list on page 1 or appends to it on later
 * pages, sets the footer and empty state, and calls modifyReadStatus. Tapping a row marks it read
 * locally and opens a screen chosen by messageType or contentType. mAdapter is lateinit and set in
 * initView, so initView has to run before initListener touches it.
 */
package uni.UNI6E20F6C.ui.messageui.subscribe

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityMessagelistBinding
import uni.UNI6E20F6C.ui.messageui.praise.PraiseBean
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.topic.TopicActivity
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

class SubscribeListActivity : BaseActivity<SubscribeViewModel, ActivityMessagelistBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SubscribeListActivity::class.java))
        }
    }

    /**
     * Starts at 0, and each non-null list response sets it to 1. After that, the responseRead
     * observer no longer marks the row at clickPosition as read.
     */
    private var clean = 0
    override val mViewBinding by lazy { ActivityMessagelistBinding.inflate(layoutInflater) }

    lateinit var mAdapter: CommonAdapter<PraiseBean>
    private val mList = arrayListOf<PraiseBean>()


    override fun initView() {
        mAdapter = object : CommonAdapter<PraiseBean>(
            R.layout.item_praise, mList
        ) {
            override fun convert(holder: BaseViewHolder, item: PraiseBean, position: Int) {
                var name = ""
                var body = ""
                // Type 8 shows the topic title with a leading '#', and type 10 shows the account
                // name. Any other type leaves name and body empty, so the body text is only the
                // fixed prefix.
                when (item.messageType) {
                    8 -> {
                        name = "#${item.title}"
                        body = "话题新增了一条动态"
                    }
                    10 -> {
                        name = item.accountName
                        body = "作者新增了一条动态"
                    }
                }

                holder.setText(R.id.nameTV, name)
                    .setText(R.id.timeTV, item.createTime)
                    .setText(R.id.bodyTV, "您关注的${body}")
                    .setVisible(R.id.pointIV, item.readStatus == 1)

                holder.getView<ImageView>(R.id.headIV).loadCircleImage(mActivity, item.imgUrl, 0, false, R.drawable.normal_avatar)
                holder.getView<ImageView>(R.id.bodyIV)
                    .loadRoundCornerImage(mActivity, item.titleUrl, 4, 0, false, com.pellefen.core.R.mipmap.error174)
            }
        }
        mViewBinding.bodyRV.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mViewBinding.smartRefreshLayout.run {
            setOnRefreshListener {
                // The old footer is removed before page 1 is reloaded, so a stale "no more" footer
                // does not stay. The response observer adds a new one only if the reloaded data is
                // again the last page.
                mAdapter.removeAllFooterView()
                getList(1)
            }
            setOnLoadMoreListener {
                // The page after the last one that loaded is requested, and getList stores it.
                getList(mLoadedPage + 1)
            }
        }
    }

    /**
     * mPage is copied into mLoadedPage only when a response arrives. If a load-more request fails,
     * the next one asks for the same page again: with mLoadedPage at 2, a failed request for page
     * 3 is retried as page 3.
     */
    var mPage = 1
    private var mLoadedPage = 1
    private fun getList(page: Int) {
        mPage = page
        mViewModel.getList(page)
    }

    override fun initDate() {
        setTitle("互动消息")
        initLoadSir()
        mViewModel.responseRead.observe(this) {
            if (clean == 0) {
                mList[clickPosition].readStatus = 2
            }
            mAdapter.setList(mList)
        }
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.smartRefreshLayout)
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        getList(1)
    }


    private var clickPosition = 0

    override fun initListener() {
        getList(1)
        mViewModel.response.observe(this) {
            it?.let {
                showContent()
                mLoadedPage = mPage

                // Page 1 replaces the whole list, while any other page is appended to what is
                // already loaded.
                if (it.page == 1) {
                    mList.clear()
                }
                mList.addAll(it.children)
                mAdapter.setList(mList)
                // A null isLastPage counts as not last, so load-more stays enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                if (mList.size == 0) {
                    showEmpty()
                }

                // The footer with the total is added only for a non-empty last page. An empty
                // result shows the empty callback instead.
                if (it.isLastPage == true && !mList.isNullOrEmpty()) {
                    mAdapter.addFooterView(FootNomoreView(mActivity, "- 共${it.total}篇 无更多 -"))
                }

                clean = 1
                mViewModel.modifyReadStatus("-1", "1", "1")

            }
        }
        mViewModel.finishRefresh.observe(this) {
            // The observer cannot tell whether a refresh or a load-more started the request, so it
            // ends both.
            if (it == true) {
                mViewBinding.smartRefreshLayout.run {
                    finishRefresh()
                    finishLoadMore()
                }

            }
        }

        mAdapter.run {
            addChildClickViewIds(R.id.headIV, R.id.allrl)
            setOnItemChildClickListener { adapter, view, position ->
                clickPosition = position
                // The row is marked read locally before navigation, so its dot is already hidden
                // when the user returns.
                mList[position].readStatus = 2
                mAdapter.setList(mList)
                when (view.id) {
                    R.id.headIV -> {
                        // For type 8 the avatar opens the topic by contentId. Every other type
                        // opens the designer page by beAccountId.
                        if (mList[position].messageType == 8) {
                            TopicActivity.start(mActivity, mList[position].contentId)
                        } else {
                            DesignerNewActivity.start(mActivity, mList[position].beAccountId)
                        }
                    }
                    R.id.allrl -> {
                        // Types 1 and 4 both open ArticleDetailActivity, but type 4 passes
                        // articleId instead of contentId. Any value other than 1 to 4 does
                        // nothing.
                        when (mList[position].contentType) {
                            1 -> {
                                ArticleDetailActivity.start(mActivity, mList[position].contentId)
                            }
                            2 -> {
                                WorkDetailActivity.start(mActivity, mList[position].contentId)
                            }
                            4 -> {
                                ArticleDetailActivity.start(mActivity, mList[position].articleId)
                            }
                            3 -> {
                                InspirationDetailActivity.start(mActivity, mList[position].contentId)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showEmpty() {
        mLoadService?.run {
            logE(currentCallback.classes.javaClass.simpleName, "showEmpty")
            logE(currentCallback.simpleName, "showEmpty")
            // The empty callback is posted to mHandler to run later, not shown directly inside the
            // observer call.
            mHandler.post {
                showCallback(EmptyNewCallback::class.java)
            }
        }
    }


}
