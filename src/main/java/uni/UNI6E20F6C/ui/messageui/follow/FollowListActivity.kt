/*
 * An Android screen lists interaction messages: follow notices from other accounts, and new-post
 * notices for a followed topic (messageType 8) or author (messageType 10). The adapter built in
 * initView draws rows from the shared mList. Pull-to-refresh and load-more go through getList,
 * which calls the view model only while the stored login flag is set. initListener starts the
 * first load and observes each page, which replaces or extends mList, switches load-more, shows an
 * empty state or a no-more footer, then asks the view model to mark messages read. Child clicks
 * record clickPosition, mark the row read, and open a detail screen or toggle a follow;
 * FOLLOW_STATUS events in statusListener update isFans.
 */
package uni.UNI6E20F6C.ui.messageui.follow

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityMessagelistBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.messageui.praise.PraiseBean
import uni.UNI6E20F6C.ui.topic.TopicActivity
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.video.VideoDetailActivity

class FollowListActivity : BaseActivity<FollowViewModel, ActivityMessagelistBinding>() {
    /**
     * Index of the last tapped row. The responseRead observer uses it to mark that row read, but
     * only while clean is still 0.
     */
    private var clickPosition = 0
    lateinit var mAdapter: CommonAdapter<PraiseBean>
    override val mViewBinding: ActivityMessagelistBinding by lazy {
        ActivityMessagelistBinding.inflate(layoutInflater)
    }

    /**
     * Backing list shared by the adapter and every handler. Handlers index it by adapter position,
     * so it must stay in step with the adapter data.
     */
    private val mList = ArrayList<PraiseBean>()
    /**
     * Page most recently requested. It becomes mLoadedPage only when a response arrives.
     */
    var mPage = 1
    /**
     * Page of the last response that arrived. With pages 1 and 2 loaded and a failed request for
     * page 3, mPage is 3 and this is 2, so load-more asks for 3 again.
     */
    private var mLoadedPage = 1
    /**
     * Starts at 0 and is set to 1 by the first page response, never reset. After that,
     * responseRead only re-sets the list.
     */
    private var clean = 0

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FollowListActivity::class.java))
        }
    }

    override fun initView() {
        mAdapter = object :
            CommonAdapter<PraiseBean>(R.layout.item_follow, mList) {
            override fun convert(holder: BaseViewHolder, bean: PraiseBean, position: Int) {
                // Types 8 and 10 get the dynamic-post layout, and any other type is drawn as a
                // follow notice.
                when (bean.messageType) {
                    8, 10 -> {
                        // Type 8 shows the title prefixed with '#'; type 10 shows the posting
                        // account's name.
                        val topicStr = when (bean.messageType) {
                            8 -> {
                                "#${bean.title}"
                            }
                            10 -> {
                                bean.accountName
                            }
                            else -> {
                                ""
                            }
                        }
                        //title
                        val title = when (bean.messageType) {
                            8 -> {
                                "话题新增了一条动态"
                            }
                            10 -> {
                                "作者新增了一条动态"
                            }
                            else -> {
                                ""
                            }
                        }
                        // readStatus 1 shows the unread dot. The follow button is hidden here, and
                        // setGone(false) keeps the time and body image shown.
                        holder.setText(R.id.nameTV, topicStr)
                            .setText(R.id.timeTV, bean.createTime)
                            .setText(R.id.bodyTV, "您关注的$title")
                            .setVisible(R.id.pointIV, bean.readStatus == 1)
                            .setVisible(R.id.tBtn, false)
                            .setGone(R.id.timeTV, false)
                            .setGone(R.id.bodyIV, false)

                        //视频的时候展示播放按钮
                        if (bean.contentType == 1) {
                            if (bean.articleType == 1) {
                                holder.setVisible(R.id.playIcon, true)
                            } else {
                                holder.setVisible(R.id.playIcon, false)
                            }
                        } else {
                            holder.setVisible(R.id.playIcon, false)
                        }
                        //头像
                        if (bean.imgUrl.isNullOrEmpty()) {
                            holder.getView<ImageView>(R.id.headIV).loadCircleImage(
                                mActivity,
                                bean.accountUrl, errorImg = R.drawable.normal_avatar
                            )
                        } else {
                            holder.getView<ImageView>(R.id.headIV).loadCircleImage(
                                mActivity,
                                bean.imgUrl, errorImg = R.drawable.normal_avatar
                            )
                        }
                        //body图片
                        if (bean.titleUrl.isNullOrEmpty()) {
                            holder.getView<ImageView>(R.id.bodyIV).loadRoundCornerImage(
                                mActivity,
                                bean.contentUrl,
                                4,
                                errorImg = com.pellefen.core.R.mipmap.error174, sizeMultiplier = 0.1f
                            )
                        } else {
                            holder.getView<ImageView>(R.id.bodyIV).loadRoundCornerImage(
                                mActivity,
                                bean.titleUrl,
                                4,
                                errorImg = com.pellefen.core.R.mipmap.error174, sizeMultiplier = 0.1f
                            )
                        }
                    }
                    else -> {
                        // Follow rows show the follow-back button only while isFans is 0, and hide
                        // the time and body image.
                        holder.setText(R.id.nameTV, bean.fanAccountName)
                            .setVisible(R.id.tBtn, bean.isFans == 0)
                            .setText(R.id.bodyTV, "关注了您")
                            .setVisible(R.id.pointIV, bean.readStatus == 1)
                            .setGone(R.id.timeTV, true)
                            .setGone(R.id.bodyIV, true)
                            .setVisible(R.id.playIcon, false)
                        //fanAccountUrl
                        holder.getView<ImageView>(R.id.headIV).loadCircleImage(
                            mActivity,
                            bean.fanAccountUrl, errorImg = R.drawable.normal_avatar
                        )
                    }
                }

            }
        }
        mViewBinding.bodyRV.let {
            it.layoutManager =
                LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = mAdapter
        }

        // Row changes never resize the RecyclerView itself, so fixed size is declared.
        mViewBinding.bodyRV.setHasFixedSize(true)

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // Removing the footer first stops a no-more footer from an earlier last page from
            // surviving a reload of page 1. The response handler adds it back if the page is last.
            mAdapter.removeAllFooterView()
            getList(1)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Requests the page after the last loaded one, so an unsent or failed page is retried.
            getList(mLoadedPage + 1)
        }

        // clickPosition is written only by the child click handler. A read response that arrives
        // after no tap would therefore mark row 0.
        mViewModel.responseRead.observe(this) {
            if (clean == 0) {
                mList[clickPosition].readStatus = 2
            }
            mAdapter.setList(mList)
        }
    }

    override fun initDate() {
        title = "互动消息"
        initLoadSir()
    }

    /**
     * The login flag is read on every call. When logged out, both spinners are stopped and the
     * empty state is shown, and mPage is left as it was.
     */
    fun getList(page: Int) {
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        if (isLogin) {
            mPage = page
            mViewModel.getList(page)
        } else {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            initNoLoginView(isLogin)
        }
    }

    /**
     * Only called with false here, so in practice it always shows the empty state.
     */
    private fun initNoLoginView(isLogin: Boolean) {
        if (!isLogin) {
            showEmpty()
        }
    }


    private fun initLoadSir() {
        //loadsir二次封装在具体界面中设置重试的View
        setLoadSir(mViewBinding.smartRefreshLayout)
        showContent()
    }

    /**
     * Retry from the load-state view always restarts at page 1.
     */
    override fun onReloadClick() {
        super.onReloadClick()
        getList(1)
    }

    /**
     * Loads page 1 and then registers the observers for list, spinner and click events.
     */
    override fun initListener() {
        getList(1)
        mViewModel.response.observe(this) {
            it?.let { res ->
                showContent()
                // Taken from mPage rather than res.page, so it reflects the last request made.
                mLoadedPage = mPage
                // A page-1 response clears the list so a refresh replaces the rows; any later page
                // appends.
                if (res.page == 1) {
                    mList.clear()
                }
                mList.addAll(res.children)
                mAdapter.setList(mList)
                // A null isLastPage counts as not last, so load-more stays enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(res.isLastPage != true)

                if (mList.size == 0) {
                    showEmpty()
                }
                // The no-more footer is skipped for an empty list, which already shows the empty
                // state.
                if (res.isLastPage == true) {
                    if (mList.isNotEmpty()) {
                        mAdapter.addFooterView(FootNomoreView(mActivity))
                    }
                }
                // Set before the read call so that the responseRead observer no longer overwrites
                // a row's readStatus.
                clean = 1
                // Runs with the same fixed arguments after every page, including load-more pages.
                mViewModel.modifyReadStatus("-1", "3", "1")
            }
        }
        // Both indicators are stopped together whichever one started the request.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                //结束刷新和加载
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        //多个item子控件的点击事件
        mAdapter.addChildClickViewIds(R.id.headIV, R.id.tBtn, R.id.allrl)
        // Any tapped child marks its row read locally and rebinds it before the action runs.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            mList[position].readStatus = 2
            mAdapter.setData(clickPosition, mList[clickPosition])
            when (view.id) {
                R.id.headIV -> {
                    // Tapping the avatar opens the topic by contentId for type 8, and otherwise
                    // the account page by beAccountId.
                    if (mList[clickPosition].messageType == 8) {
                        TopicActivity.start(mActivity, mList[clickPosition].contentId)
                    } else {
                        DesignerNewActivity.start(mActivity, mList[clickPosition].beAccountId)
                    }
                }
                R.id.tBtn -> {
                    // isFans 0 sends 1, otherwise 0. Since the button is visible only at isFans 0,
                    // a tap normally sends 1. The row is not changed here.
                    val isFollow = mList[clickPosition].isFans == 0
                    mViewModel.setFollowStatus(
                        mList[clickPosition].fanAccountId,
                        if (isFollow) 1 else 0
                    )
                }
                R.id.allrl -> {
                    // contentType 4 and 1 route the same way by articleType: 1 opens video, 2
                    // opens long picture (null contentId becomes ""), and any other value opens
                    // the article. Type 3 opens inspiration, 2 opens work, and anything else
                    // behaves like an avatar tap.
                    when (mList[clickPosition].contentType) {
                        4 -> {
                            if (mList[clickPosition].articleType == 1) {
                                VideoDetailActivity.start(
                                    mActivity,
                                    mList[clickPosition].contentId
                                )
                            } else if (mList[clickPosition].articleType == 2) {
                                LongPicContentActivity.start(
                                    mActivity,
                                    mList[clickPosition].contentId ?: ""
                                )
                            } else {
                                ArticleDetailActivity.start(
                                    mActivity,
                                    mList[clickPosition].contentId
                                )
                            }
                        }
                        3 -> {
                            InspirationDetailActivity.start(
                                mActivity,
                                mList[clickPosition].contentId
                            )
                        }
                        2 -> {
                            WorkDetailActivity.start(mActivity, mList[clickPosition].contentId)
                        }
                        1 -> {
                            if (mList[clickPosition].articleType == 1) {
                                VideoDetailActivity.start(
                                    mActivity,
                                    mList[clickPosition].contentId
                                )
                            } else if (mList[clickPosition].articleType == 2) {
                                LongPicContentActivity.start(
                                    mActivity,
                                    mList[clickPosition].contentId ?: ""
                                )
                            } else {
                                ArticleDetailActivity.start(
                                    mActivity,
                                    mList[clickPosition].contentId
                                )
                            }
                        }
                        else -> {
                            if (mList[clickPosition].messageType == 8) {
                                TopicActivity.start(mActivity, mList[clickPosition].contentId)
                            } else {
                                DesignerNewActivity.start(
                                    mActivity,
                                    mList[clickPosition].beAccountId
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Besides logging every status event, this reacts only to FOLLOW_STATUS.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        logE(statusData, "KZT-STATUS-ACTIVITY-${this::class.java.simpleName}")
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                val id = statusData.statusParams.first.toString()
                // Matches the first row whose fanAccountId equals the first parameter, skipping
                // topic and author rows. Only one row updates even if the same fan appears twice.
                val bean =
                    mAdapter.data.firstOrNull { it.fanAccountId == id && it.messageType != 8 && it.messageType != 10 }
                // The second parameter is stored as the new isFans. For example, ("42", 1) sets
                // isFans to 1, which hides that row's follow button.
                val position = statusData.statusParams.second.toString().toInt()

                bean?.let {
                    val index = mAdapter.data.indexOf(it)
                    if (index != -1) {
                        it.isFans = position
                        mAdapter.setData(index, it)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing when mLoadService is null. The switch to EmptyNewCallback is posted through
     * mHandler rather than shown in place.
     */
    override fun showEmpty() {
        val loadsir = mLoadService
        if (null != loadsir) {
            // Logs the current callback twice, in two forms, before switching.
            loadsir.currentCallback.let { logE(it.classes.javaClass.simpleName, "showEmpty") }
            logE(loadsir.currentCallback.simpleName, "showEmpty")
            mHandler.post { loadsir.showCallback(EmptyNewCallback::class.java) }
        }
    }
}
