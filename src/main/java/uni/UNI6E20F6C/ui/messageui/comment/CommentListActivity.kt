/*
 * Shows a paged list of comment notifications, loaded through CommentViewModel into a RecyclerView
 * backed by mList. initListener requests page 1 and observes the page responses; pull-to-refresh
 * and load-more call getList, which only asks the view model for data while the "isLogin1" flag is
 * true and otherwise shows the empty page. Each non-null page replaces or extends mList, switches
 * load-more on or off, adds a no-more footer on the last page and then calls modifyReadStatus,
 * whose result arrives through responseRead. Tapping a row marks it read and opens a detail screen
 * chosen by contentType and articleType.
 */
package uni.UNI6E20F6C.ui.messageui.comment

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
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityMessagelistBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.messageui.praise.PraiseBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.video.VideoDetailActivity

class CommentListActivity :BaseActivity<CommentViewModel, ActivityMessagelistBinding>(){
    /**
     * Index of the row tapped most recently; the responseRead observer uses it to mark that row
     * read.
     */
    private var clickPosition:Int = 0
    /**
     * Starts at 0 and is set to 1 by the first non-null page; the responseRead observer only
     * changes the row at clickPosition while it is still 0.
     */
    private var  clean = 0

    companion object {
        /**
         * 启动当前Activity的静态方法
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CommentListActivity::class.java))
        }
    }
    override val mViewBinding: ActivityMessagelistBinding by lazy {
        ActivityMessagelistBinding.inflate(layoutInflater)
    }
    lateinit var mAdapter: CommonAdapter<PraiseBean>
    private val mList=ArrayList<PraiseBean>()
    /**
     * Page of the request sent most recently; it is copied to mLoadedPage only when a non-null
     * page arrives. For example, with mLoadedPage 2, load-more sends page 3, and if no page comes
     * back the next load-more asks for page 3 again.
     */
    var mPage = 1
    private var mLoadedPage = 1

    override fun initView() {
        mAdapter=object: CommonAdapter<PraiseBean>(R.layout.item_praise,mList){
            override fun convert(holder: BaseViewHolder,bean: PraiseBean,position: Int) {
                // The play icon shows only for contentType 1 with articleType 1, the same pair the
                // click handler opens in VideoDetailActivity.
                if (bean!!.contentType==1){
                    if (bean!!.articleType==1){
                        holder.setVisible(R.id.playIcon,true)
                    }else{
                        holder.setVisible(R.id.playIcon,false)
                    }
                }else{
                    holder.setVisible(R.id.playIcon,false)
                }
                holder.setText(R.id.nameTV,bean!!.accountName)
                    .setText(R.id.timeTV,bean!!.createTime)
                var point1 = false
                // The dot shows only when readStatus is 1; a tap sets it to 2, which hides it.
                if (bean.readStatus == 1) {
                    point1 = true
                }
                holder.setVisible(R.id.pointIV, point1)

                val type=bean!!.contentType
                var typeStr=""
                // Any other contentType, such as 3, leaves typeStr empty, so the sentence has no
                // noun before the quoted title.
                when(type){
                    1 -> {
                        typeStr="笔记"
                    }
                    2 -> {
                        typeStr="案例"
                    }
                }
                SpanUtils.with(holder.getView<TextView>(R.id.bodyTV))
                    .append("评论了您的"+typeStr).setForegroundColor(resources.getColor(R.color.black_040))
                    .append("“"+bean!!.title+"”").setForegroundColor(resources.getColor(R.color.gray_9b9)).create()
                //用户头像
                if (bean!!.accountUrl.isNullOrEmpty()){
                    holder.getView<ImageView>(R.id.headIV).loadCircleImage(mActivity,bean!!.imgUrl,errorImg = R.drawable.normal_avatar)
                }else{
                    holder.getView<ImageView>(R.id.headIV).loadCircleImage(mActivity,bean!!.accountUrl,errorImg = R.drawable.normal_avatar)
                }
                //文章封面
                if (bean!!.contentUrl.isNullOrEmpty()){
                    holder.getView<ImageView>(R.id.bodyIV).loadRoundCornerImage(mActivity,bean!!.titleUrl,4, errorImg = com.pellefen.core.R.mipmap.error174, sizeMultiplier = 0.1F)
                }else{
                    holder.getView<ImageView>(R.id.bodyIV).loadRoundCornerImage(mActivity,bean!!.contentUrl,4, errorImg = com.pellefen.core.R.mipmap.error174, sizeMultiplier = 0.1F)
                }
            }
        }
        mViewBinding.bodyRV.let {
            it.layoutManager=LinearLayoutManager(it.context,RecyclerView.VERTICAL,false)
            it.adapter = mAdapter
            it.setHasFixedSize(true)// 设置固定大小
        }
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // Removing the footer first means a no-more footer from an earlier last page does not
            // stay; the response handler adds it back if page 1 is also the last page.
            mAdapter.removeAllFooterView()
            getList(1)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Requests the page after the last loaded one. getList stores it only when logged in.
            getList(mLoadedPage + 1)
        }
    }

    override fun initDate() {
        setTitle("互动消息")
        initLoadSir()

        // Rebinds the whole list after the read status changes on the server.
        mViewModel!!.responseRead.observe(this){ bean ->
            if (clean==0){
                mList.get(clickPosition).readStatus = 2
            }
            mAdapter.setList(mList)
        }
    }

    fun getList(page:Int){
        // Login is checked on every request; when it is false, nothing is requested, mPage stays
        // as it was and the empty page is shown.
        val isLogin = MmkvExt.getBoolean("isLogin1",false)
        if (isLogin){
            mPage = page
            mViewModel.getList(page)
        }else{
            initNoLoginView(isLogin)
        }
    }
    /**
     * 未登录时显示空页面
     */
    private fun initNoLoginView(isLogin: Boolean) {
        if (!isLogin) {
            showEmpty()
        }
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.smartRefreshLayout, arrayOf())
        showContent()
    }
    override fun onReloadClick() {
        super.onReloadClick()
        // A reload always starts again from page 1.
        getList(1)
    }
    override fun initListener() {
        getList(1)
        mViewModel?.response?.observe(this) { bean ->
            if (bean!=null){
                showContent()
                mLoadedPage = mPage
                // Page 1 clears the list, so a refresh replaces the rows; every other page appends
                // to them.
                if (bean.page==1){
                    mList.clear()
                }
                mList.addAll(bean.children)
                mAdapter.setList(mList)

                // A null isLastPage counts as not last, so load-more stays enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(bean.isLastPage != true)
                if (mList.size == 0) showEmpty()
                if (bean.isLastPage==true) {
                    // The footer is added only when rows exist, so an empty result shows just the
                    // empty page.
                    if (mList.isNotEmpty())  mAdapter.addFooterView(
                        FootNomoreView(mActivity)
                    )
                }
                clean = 1
                // Runs after every loaded page with fixed arguments; its result arrives through
                // responseRead.
                mViewModel.modifyReadStatus("-1","2","1")
            }
        }
        // Both indicators are stopped, because the same signal ends either a refresh or a
        // load-more.
        mViewModel?.finishRefresh?.observe(this) { refresh ->
            if (refresh == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mAdapter.addChildClickViewIds(
            R.id.headIV,
            R.id.allrl,
        )

        //item点击事件，头像或全部都跳转
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            // The row is marked read locally before navigating, so its dot hides at once.
            mList.get(position).readStatus = 2
            mAdapter.setList(mList)
            when (view.id) {
                R.id.headIV -> {
                    DesignerNewActivity.start(mActivity,mList.get(position).beAccountId)
                }
                R.id.allrl -> {
                    // contentType 1 opens a video, a long-picture page or an article depending on
                    // articleType; 2 opens a work and 3 an inspiration; any other type opens
                    // nothing.
                    when(mList.get(position).contentType){
                        1->{
                            if (mList.get(position).articleType==1){
                                VideoDetailActivity.start(mActivity,mList.get(position).contentId)
                            }else if (mList.get(position).articleType==2){
                                // A null contentId is passed here as an empty string.
                                LongPicContentActivity.start(mActivity,mList.get(position).contentId ?: "")
                            }else {
                                ArticleDetailActivity.start(mActivity,mList.get(position).contentId)
                            }
                        }
                        2->{
                            WorkDetailActivity.start(mActivity,mList.get(position).contentId)
                        }
                        3->{
                            InspirationDetailActivity.start(mActivity,mList.get(position).contentId)
                        }
                    }
                }
            }
        }

    }
    /**
     * Logs the current callback's names, then posts the switch to EmptyNewCallback on mHandler, so
     * it runs later from that handler's queue and not inside the current call; nothing happens
     * when mLoadService is null.
     */
    override fun showEmpty() {
        mLoadService?.let {
            logE( it.currentCallback.classes::class.java.simpleName,"showEmpty")
            logE( it.currentCallback.simpleName,"showEmpty")

            mHandler.post {
                it.showCallback(EmptyNewCallback::class.java)
            }
        }
    }
}
