/*
 * Shows a paged list of interaction messages, where each row says who acted on which piece of
 * content and whether it is still unread. getList stores the requested page and asks
 * PraiseViewModel for it. The response observer merges that page into mList, switches load-more
 * and the no-more footer, and then asks the view model to update read status. Refresh and reload
 * restart from page 1, while load-more builds on the last delivered page. Tapping a row flags it
 * read locally and opens a topic, author or content screen chosen from messageType, contentType
 * and articleType.
 */
package uni.UNI6E20F6C.ui.messageui.praise

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityMessagelistBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.topic.TopicActivity
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.video.VideoDetailActivity

class PraiseListActivity : BaseActivity<PraiseViewModel, ActivityMessagelistBinding>() {
    override val mViewBinding : ActivityMessagelistBinding by lazy { ActivityMessagelistBinding.inflate(layoutInflater) }
    /**
     * Backing list handed to the adapter; every change to it is followed by setList so the rows
     * redraw.
     */
    private val mList = ArrayList<PraiseBean>()
    lateinit var mAdapter: CommonAdapter<PraiseBean>
    /**
     * Page most recently requested; it is copied into mLoadedPage only when a non-null response
     * arrives.
     */
    var mPage: Int = 1;
    /**
     * If a load-more request brings no non-null response, this keeps its old value, so the next
     * swipe asks for the same page again.
     */
    private var mLoadedPage = 1
    private var clickPosition = 0
    /**
     * Set to 1 just before each read-status request from the list observer, so that request's
     * reply only redraws the rows and does not flag the row at clickPosition.
     */
    private var clean = 0


    override fun initView() {
        mAdapter = object : CommonAdapter<PraiseBean>(R.layout.item_praise, mList) {
            override fun convert(helper: BaseViewHolder, item: PraiseBean, position: Int) {
                // The play icon is shown only for contentType 1 with articleType 1, the same case
                // the click handler sends to the video screen.
                if (item.contentType == 1) {
                    if (item.articleType == 1) {
                        helper?.setVisible(R.id.playIcon, true)
                    } else {
                        helper?.setVisible(R.id.playIcon, false)
                    }
                } else {
                    helper?.setVisible(R.id.playIcon, false)
                }
                var type = ""
                var name = ""
                helper?.setText(R.id.nameTV, item.accountName)
                    ?.setText(R.id.timeTV, item.createTime)
                    ?.setVisible(R.id.pointIV, item.readStatus == 1)
                // Types 8 and 10 replace the name line and use a fixed sentence; any other
                // messageType leaves the phrase empty.
                when (item.messageType) {
                    1 -> {
                        name = "赞了您的"
                    }

                    3 -> {
                        name = "收藏了您的"
                    }

                    8 -> {
                        name = "您关注的话题新增了一条动态"
                        helper.setText(R.id.nameTV, "#" + item.title)

                    }

                    10 -> {
                        name = "您关注的作者新增了一条动态"
                        helper.setText(R.id.nameTV, item.accountName)
                    }
                }
                when (item.contentType) {
                    1 -> {
                        type = "笔记"
                    }

                    2 -> {
                        type = "案例"
                    }

                    3 -> {
                        type = "灵感集"
                    }
                }
                // For types 1 and 3 the body is the action phrase, then the content-type word,
                // then the quoted title in gray. For example, messageType 3 with contentType 2
                // reads as the collect phrase, the case word and the title in quotes.
                if (item.messageType == 1 || item.messageType == 3) {
                    SpanUtils.with(helper.getView<TextView>(R.id.bodyTV))
                        .append(name).setForegroundColor(resources.getColor(R.color.black_040))
                        .append(type).setForegroundColor(resources.getColor(R.color.black_040))
                        .append("“" + item.title + "”").setForegroundColor(resources.getColor(R.color.gray_9b9))
                        .create();
                } else {
                    SpanUtils.with(helper.getView<TextView>(R.id.bodyTV))
                        .append(name).setForegroundColor(resources.getColor(R.color.black_040))
                        .create();
                }


                // The avatar falls back to imgUrl when accountUrl is null or empty.
                if (item.accountUrl.isNullOrEmpty()){
                    helper.getView<ImageView>(R.id.headIV).loadCircleImage(mActivity, item.imgUrl, placeholder = R.drawable.normal_avatar)
                }else{
                    helper.getView<ImageView>(R.id.headIV).loadCircleImage(mActivity, item.accountUrl, placeholder = R.drawable.normal_avatar)

                }
                // The cover falls back to titleUrl when contentUrl is missing, and it loads with a
                // 4-unit corner radius and a 0.1 thumbnail multiplier behind the placeholder.
                if (item.contentUrl.isNullOrEmpty()){
                    helper.getView<ImageView>(R.id.bodyIV).loadRoundCornerImage(mActivity, item.titleUrl, 4, placeholder = com.pellefen.core.R.mipmap.error174, sizeMultiplier = 0.1f)

                }else{
                    helper.getView<ImageView>(R.id.bodyIV).loadRoundCornerImage(mActivity, item.contentUrl, 4, placeholder = com.pellefen.core.R.mipmap.error174, sizeMultiplier = 0.1f)

                }

            }
        }

        mViewBinding.bodyRV.run {
            if (mAdapter == null)
                return
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        // Footers are cleared before page 1 is fetched, because the no-more footer is added again
        // once the last page arrives.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mAdapter?.removeAllFooterView()
            getList(1)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page after the last loaded one is asked for; getList stores it, so after a
            // refresh it restarts from 1.
            getList(mLoadedPage + 1)
        }
    }

    override fun initDate() {
        setTitle("互动消息")
        initLoadSir()
        // Redraws after each read-status reply; the clicked row is changed only while clean is 0.
        mViewModel.responseRead.observe(this) {
            if (clean == 0) {
                mList.get(clickPosition).readStatus = 2
            }
            mAdapter!!.setList(mList)
        }
    }

    fun getList(page: Int) {
        // The login flag is read from MMKV. When it is false, no request is made, mPage is left
        // unchanged and the empty view is shown.
        val login =  MmkvExt.getBoolean("isLogin1", false)
        if (login) {
            mPage = page
            mViewModel.getList(page)
        } else {
            initNoLoginView(login)
        }
    }

    private fun initNoLoginView(login: Boolean) {
        if (!login) {
            showEmpty()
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

    override fun initListener() {
        // The first page is fetched as soon as the listeners are set up.
        getList(1)
        mViewModel.response.observe(this) {
            if (it != null) {
                showContent()
                mLoadedPage = mPage
                // Page 1 replaces the list, so a refresh does not append to stale rows; any later
                // page is appended.
                if (it.page == 1) {
                    mList.clear()
                }
                mList.addAll(it.children)
                mAdapter!!.setList(mList)
                // A null isLastPage counts as not last, so load-more stays enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                // An empty result after merging switches to the empty view, even though
                // showContent was called above.
                if (mList.size == 0) {
                    showEmpty()
                }
                // The footer is added only when rows exist. Load-more is off from then on, so it
                // is not added twice before a refresh clears it.
                if (it.isLastPage == true) {
                    if (mList.isNotEmpty()) {
                        mAdapter!!.addFooterView(FootNomoreView(mActivity))
                    }
                }
                clean = 1
                // After each delivered page, the view model is asked to update read status with
                // these fixed arguments.
                mViewModel.modifyReadStatus("-1", "1", "1")
            }
        }

        // Both spinners are stopped, since the same signal ends either a refresh or a load-more.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout!!.finishRefresh()
                mViewBinding.smartRefreshLayout!!.finishLoadMore()
            }
        }

        mAdapter.addChildClickViewIds(R.id.headIV, R.id.allrl)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            // The row is marked read locally before navigation, so it shows as read on return
            // without waiting for the server.
            mList.get(position).readStatus = 2
            mAdapter!!.setList(mList)
            when (view.id) {
                R.id.headIV -> {
                    // For topic messages (type 8), the avatar opens the topic by contentId. Every
                    // other type opens the author page by beAccountId.
                    if (mList.get(position).messageType == 8) {
                        TopicActivity.start(mActivity, mList.get(position).contentId)
                    } else {
                        DesignerNewActivity.start(mActivity, mList.get(position).beAccountId)
                    }
                }

                R.id.allrl -> {
                    if (mList.get(position).messageType == 8) {
                        TopicActivity.start(mActivity, mList.get(position).contentId)
                    } else {
                        // contentType 1 is split by articleType: 1 opens the video screen, 2 opens
                        // the long-picture screen and anything else opens the article screen.
                        // Types 2 and 3 open the case and inspiration screens, and other values do
                        // nothing.
                        when(mList.get(position).contentType){
                            1->{
                                if (mList.get(position).articleType == 1) {
                                    VideoDetailActivity.start(mActivity, mList.get(position).contentId)
                                } else if (mList.get(position).articleType == 2) {
                                    // This screen is given an empty id in place of a null
                                    // contentId.
                                    LongPicContentActivity.start(mActivity, mList.get(position).contentId ?:  "")
                                } else {
                                    ArticleDetailActivity.start(mActivity, mList.get(position).contentId)
                                }
                            }
                            2->{
                                WorkDetailActivity.start(mActivity, mList.get(position).contentId)
                            }
                            3->{
                                InspirationDetailActivity.start(mActivity,mList.get(position).contentId)
                            }
                        }
                    }
                }
            }
        }
    }
    override fun showEmpty(){
        // Does nothing when no load service has been set up. Otherwise it logs the current
        // callback and posts the switch to the empty callback through mHandler, so the switch runs
        // on a later pass of the message loop.
        mLoadService?.run {
            logE(this.currentCallback.classes.javaClass.simpleName,"showEmpty")
            logE(this.currentCallback.simpleName,"showEmpty")

            mHandler.post {
                this.showCallback(EmptyNewCallback::class.java)
            }
        }
    }
    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent= Intent(context,PraiseListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
