/*
 * Renders the detail screen for one work: it asks the view model for the work's detail, then fills
 * in the cover, attributes, designer row, description, labels, grouped file list and the other and
 * similar works strips. initView builds the adapters and click handlers, initDate sends the detail
 * request, and initListener observes the view model's LiveData and draws each reply. The fields
 * bean, workDetailBean, currentFollowStatus, commentPage, lastId and lastMsg are shared between
 * those observers, the click handlers and the comment input popup. A scroll listener turns the
 * scroll offset into a 0-to-1 fraction that fades the toolbar and status bar. The companion start
 * methods pack the id and source extras into an Intent, but that Intent targets
 * CaseDetailV3Activity.
 */
package uni.UNI6E20F6C.ui.works

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast as stringToast
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.bean.LabelBean
import uni.UNI6E20F6C.bean.LabelPageType
import uni.UNI6E20F6C.bean.LabelType
import uni.UNI6E20F6C.databinding.ActivityWorkDetailBinding
import uni.UNI6E20F6C.ui.article.articledetail.TopicAdapter
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity
import uni.UNI6E20F6C.widget.comment.CommentClickUtil
import uni.UNI6E20F6C.widget.comment.InputPopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup

class WorkDetailActivity : BaseActivity<WorkDetailVM, ActivityWorkDetailBinding>() {

    override val mViewBinding by viewBindings<ActivityWorkDetailBinding>()
    /**
     * Created in initView. The detail observer calls it later, so initView must run before any
     * detail reply is delivered.
     */
    private lateinit var worksFileAdapter: WorkDetailAdapter
    private var mPage = 0

    var workId = ""
    /**
     * Both fields point to the same object once a detail reply with errorCode 200 arrives, and
     * both stay null until then. bean is read by the follow, share and status handlers.
     * workDetailBean is read by the designer link and the comment input.
     */
    var workDetailBean: WorkDetailBean? = null
    var bean: WorkDetailBean? = null
    /**
     * Filled in initDate from the "messageId" and "messageType" extras. They are blank unless the
     * second start overload was used.
     */
    private var messageId: String = ""
    private var messageType: String = ""

    /**
     * Read lazily from the launch extras. A missing extra gives an empty string.
     */
    private val fromPath: String by lazy { intent.getStringExtra("fromPath") ?: "" }
    private val fromName: String by lazy { intent.getStringExtra("fromName") ?: "" }

    /**
     * Holds the rows of the grouped file list. It is cleared and rebuilt only when a detail reply
     * carries a non-empty worksFilesGroupBy, and it is passed to worksFileAdapter.
     */
    private val mList: ArrayList<WorksFileMutBean> = ArrayList()

    companion object {
        // Puts the id under "idKey", which initView reads back as workId, and puts both source
        // strings in the extras. Null arguments are stored as null extras and later read back as
        // empty strings.
        @JvmStatic
        fun start(
            context: Context,
            id: String? = "",
            fromPath: String? = "",
            fromName: String? = ""
        ) {
            val extras = Bundle()
            extras.putString("idKey", id)
            extras.putString("fromPath", fromPath)
            extras.putString("fromName", fromName)
            // The options from getDefaultOptions are passed straight to
            // ActivityCompat.startActivity as the start options bundle.
            val ops = getDefaultOptions(context)
            val intent = Intent(context, CaseDetailV3Activity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context
            // that is not an Activity, for example from an application context or a service.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(extras)
            ActivityCompat.startActivity(context, intent, ops)
        }

        // Same as the overload above, plus messageId and messageType. Because of those two extras,
        // initListener marks the message as read when the screen opens.
        @JvmStatic
        fun start(
            context: Context,
            id: String? = "",
            messageId: String,
            messageType: String,
            fromPath: String? = "",
            fromName: String? = ""
        ) {
            val extras = Bundle()
            extras.putString("idKey", id)
            extras.putString("messageId", messageId)
            extras.putString("messageType", messageType)
            extras.putString("fromPath", fromPath)
            extras.putString("fromName", fromName)
            val ops = getDefaultOptions(context)
            val intent = Intent(context, CaseDetailV3Activity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(extras)
            ActivityCompat.startActivity(context, intent, ops)
        }
    }

    override fun initView() {
        setStatusBar(mActivity)

        // A missing "idKey" extra leaves workId empty. Every later request in this class sends
        // that value unchanged.
        workId = intent.getStringExtra("idKey") ?: ""

        setTitle("案例详情")
        initAppBarLayout()
        worksFileAdapter = WorkDetailAdapter()

        // The adapter starts with the shared, still-empty mList. The detail observer refills it.
        worksFileAdapter.setList(mList)

        mViewBinding.worksFileRV.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = worksFileAdapter
            // Fixed size is declared because item changes are not expected to resize the
            // RecyclerView itself.
            setHasFixedSize(true)
        }


        //点赞
        mViewBinding.bottomMenu.doOnClickLikeIcon {
            // Runs only after the login check passes. It sends the opposite of the current
            // isPraise flag: 1 becomes 0, and anything else becomes 1.
            ProActionTools.doToLogin(mActivity) {
                // Until allControlStatus has a value, the tap does nothing.
                val alControlBeanData = mViewModel.allControlStatus.value ?: return@doToLogin
                if (alControlBeanData.isPraise == 1) {
                    mViewModel.setLikeStatus(workId, 2, 0)
                } else {
                    mViewModel.setLikeStatus(workId, 2, 1)
                }
            }
        }

        //收藏
        mViewBinding.bottomMenu.doOnClickStarIcon {
            ProActionTools.doToLogin(mActivity) {
                // Favorite toggle. It works the same way as the like toggle, but reads isFavorite
                // and calls setStarStatus.
                val disposition = mViewModel.allControlStatus.value ?: return@doToLogin
                if (disposition.isFavorite == 1) {
                    mViewModel.setStarStatus(workId, 2, 0)
                } else {
                    mViewModel.setStarStatus(workId, 2, 1)
                }
            }
        }

        //评论跳转
        mViewBinding.bottomMenu.doOnClickCommentIcon {
            // The comment icon does nothing itself. It fires the comment widget's own click
            // handler instead.
            mViewBinding.commentWidget.performClick()
        }

        //底部输入内容点击
        mViewBinding.bottomMenu.doOnClickCommentEdit {
            showCommentInput()
        }

        // One CommentClickHandler instance is registered both on the CommentClickUtil and on the
        // comment widget, so clicks from either place go to the same handler.
        CommentClickUtil().apply {
            CommentClickHandler(this@WorkDetailActivity).also {
                setCommentClickListener(it)
                mViewBinding.commentWidget.setCommentClickListener(it)
            }

            // commentPage is increased before the request, so the first load-more asks for page 2
            // (page size 10). The commentList observer then appends that page instead of replacing
            // the list.
            mViewBinding.commentWidget.setCommentLoadMore {
                commentPage++
                mViewModel.getCommentList(workId, 2, commentPage, 10)
            }

        }

        // Every callback is empty. Registering the listener has no effect beyond replacing
        // whatever multi-listener was set before.
        mViewBinding.smartRefreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }

            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }
        })

        mViewBinding.smartHeader.setColorSchemeResources(R.color.colorPrimary) //设置主题颜色
        mViewBinding.smartHeader.setShowBezierWave(false)
        // Pure scroll mode, together with load-more turned off, makes the layout only bounce. The
        // empty refresh and load-more listeners below are never given work to do.
        mViewBinding.smartRefreshLayout.setEnablePureScrollMode(true) // 是否开启纯滚动模式
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)// 是否启用上拉加载功能

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
        })

        // fraction is scrollY divided by the vertical gap between view1 and view0. For example,
        // scrollY 300 with a 600 px gap gives 0.5, and it passes 1 once the scroll goes beyond the
        // gap.
        mViewBinding.nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val fraction = scrollY / ((mViewBinding.view1.y) - (mViewBinding.view0.y))
            setTitleBar(fraction)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 初始化方法
     */
    override fun initDate() {
        // messageId is filled only here, so the read-status call in initListener depends on
        // initDate having run first.
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""
        // The reply to this request arrives through responseDetail, which initListener observes.
        mViewModel.getWorkDetail(workId)
    }

    override fun initListener() {
        // Runs only when the screen was opened with a messageId.
        if (!TextUtils.isEmpty(messageId)) {
            mViewModel.modifyReadStatus(messageId, messageType)
        }
        mViewBinding.backIcon.clickWithTrigger {
            this.onBackPressed()
        }
        mViewBinding.shareIcon.clickWithTrigger {
            showSharePop()
        }
        // Each status update redraws the like and favorite icons and stores isFollow in
        // currentFollowStatus. The follow button's click guard reads that field.
        mViewModel.allControlStatus.observe(this) {
            mViewBinding.bottomMenu.setLikeStatus(it.isPraise)
            mViewBinding.bottomMenu.setStarStatus(it.isFavorite)
            currentFollowStatus = it.isFollow
            userFollowBtnStatus(currentFollowStatus)
        }

        // it.second is the page data, and it.first is passed along to the widget. On page 1 the
        // list is replaced, and on later pages it is appended. isLastPage must be non-null here.
        mViewModel.commentList.observe(this) {
            if (commentPage == 1) {
                mViewBinding.commentWidget.setData(it.second.children, it.first, it.second.isLastPage!!)
            } else {
                mViewBinding.commentWidget.addData(it.second.children, it.first, it.second.isLastPage!!)
            }
        }

        // The comment count is written to two places, the bottom menu and the comment widget
        // header.
        mViewModel.bottomMenuInfo.observe(this) {
            mViewBinding.bottomMenu.setLikeCount(it.praiseNum)
            mViewBinding.bottomMenu.setStarCount(it.favoriteNum)
            mViewBinding.bottomMenu.setCommentCount(it.commentNum)
            mViewBinding.commentWidget.setCommentCount(it.commentNum)
        }

        // A null reply, or a 200 reply with null data, is ignored.
        mViewModel.responseDetail.observe(this) {
            it ?: return@observe
            if (it.errorCode == 200) {
                val bean = it.data
                bean ?: return@observe

                this.bean = bean
                workDetailBean = bean

                // Only approvalStatus "3" shows comments, share and the bottom menu. Every other
                // value hides all three.
                if (bean.approvalStatus == "3") {
                    mViewBinding.commentWidget.visibility = View.VISIBLE
                    mViewBinding.shareIcon.visibility = View.VISIBLE
                    mViewBinding.bottomMenu.visibility = View.VISIBLE
                } else {
                    mViewBinding.commentWidget.visibility = View.GONE
                    mViewBinding.shareIcon.visibility = View.GONE
                    mViewBinding.bottomMenu.visibility = View.GONE
                }

                mViewBinding.userBg.loadImage(
                    context = mActivity,
                    path = bean.coverPicture,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714,
                )
                if (bean.title.isNullOrEmpty()) {
                    mViewBinding.titleCoverIV.visibility = View.GONE
                } else {
                    mViewBinding.titleCoverIV.visibility = View.VISIBLE
                }
                // An empty label shows "-" instead. For example, an empty styleLabel renders as
                // "-".
                mViewBinding.styleTV.text = bean.styleLabel.let { if (it.isEmpty()) "-" else it }
                mViewBinding.colorTV.text = bean.colorLabel.let { if (it.isEmpty()) "-" else it }
                mViewBinding.layoutTV.text = bean.houseLayoutName.let { if (it.isEmpty()) "-" else it }
                // Uses format2PointSubZero to format the area before the "㎡" suffix is added. An
                // empty or null area shows "-".
                val area = StringConvertUtil.format2PointSubZero(bean.area)
                mViewBinding.areaTV.text =
                    if (bean.area.isNullOrEmpty()) "-" else area + "㎡"
                mViewBinding.titleTV.stringText(bean.title)
                mViewBinding.toolBarTitleTV.stringText(bean.title)
                mViewBinding.makeTimeTV.stringText(bean.createTime)
                mViewBinding.userAvatar.loadCircleImage(
                    context = mActivity,
                    path = bean.accountImgUrl,
                    placeholder = R.drawable.normal_avatar,
                )
                mViewBinding.userNameTV.stringText(bean.accountName)
                mViewBinding.userNameTV.clickWithTrigger {
                    goDesignerDetail()
                }
                mViewBinding.userDesTV.clickWithTrigger {
                    goDesignerDetail()
                }
                mViewBinding.userProTagTV.clickWithTrigger {
                    goDesignerDetail()
                }
                mViewBinding.userAvatar.clickWithTrigger {
                    goDesignerDetail()
                }
                // The tag is hidden when userSign is null or empty.
                mViewBinding.userProTagTV.setGone(bean.userSign.isNullOrEmpty())
                mViewBinding.userProTagTV.stringText(bean.userSign)
                if (!bean.job.isNullOrEmpty()) {
                    mViewBinding.userDesTV.visibility = View.VISIBLE
                    mViewBinding.userDesTV.text = bean.job
                } else {
                    mViewBinding.userDesTV.visibility = View.GONE
                    mViewBinding.userDesTV.text = ""
                }
                //isInterestButton 为 "1" 时展示关注按钮
                if (bean.isInterestButton == "1") {
                    mViewBinding.followUser.visibility = View.VISIBLE
                    // isFollow is a string in the bean and is turned into an int here. A later
                    // allControlStatus update overwrites this value.
                    currentFollowStatus = StringConvertUtil.parseInt(bean.isFollow)
                    userFollowBtnStatus(currentFollowStatus)
                } else {
                    // INVISIBLE keeps the button's space in the layout, so the name row does not
                    // shift.
                    mViewBinding.followUser.visibility = View.INVISIBLE
                }
                mViewBinding.expandTV.visibility = if (bean.worksDescribe.isNullOrEmpty()) View.GONE else View.VISIBLE
                mViewBinding.expandTV.setContent(bean.worksDescribe)

                ("it.similarWorks.size----->" + bean.similarWorks.size).logE()
                ("it.accountLabels.size----->" + bean.accountLabels.size).logE()

                //1.标签赋值
                if (bean.labels.isEmpty()) {
                    mViewBinding.tagLl.visibility = View.GONE
                } else {
                    mViewBinding.tagLl.visibility = View.VISIBLE
                    val tempLabels = mutableListOf<LabelBean>()
                    // Inside this lambda, bean is the label item and not the work detail. labelId
                    // is passed twice into the LabelBean constructor.
                    bean.labels.forEach { bean ->
                        val item = LabelBean(
                            bean.labelName,
                            bean.labelId,
                            LabelType.NORMAL,
                            bean.labelId,
                            bean.properties,
                            LabelPageType.WORKS
                        )
                        tempLabels.add(item)
                    }
                    setArticleTag(tempLabels)
                }
                //2.首页图
                val fileList = bean.worksFilesGroupBy
                // Rebuilds the rows only for a non-empty group list. Otherwise mList keeps
                // whatever it held before.
                if (!fileList.isNullOrEmpty()) {
                    mList.clear()
                    val allFiles = mutableListOf<File>()
                    var spaceId: String? = ""
                    var count = 0
                    var countGroup = 0

                    // Each group adds its files to allFiles in order, so allFiles is the flat list
                    // of every file across all groups.
                    fileList.forEachIndexed { fIndex, workFilesGroupByBean ->
                        allFiles.addAll(workFilesGroupByBean.files)
                        // orderSort counts across groups, not within one group. Groups of 2 and 3
                        // files get 0,1 and then 2,3,4.
                        workFilesGroupByBean.files.forEachIndexed { index, file ->
                            file.orderSort = count
                            count++
                        }

                        // The first group sets the reference spaceId and does not touch its own
                        // space or orderSort.
                        if (fIndex == 0) {
                            spaceId = fileList[0].spaceId
                            countGroup = 0
                        } else { //重复spaceId 设置空  后一个比前一个大 序号加1个 否则不动
                            // The comparison is only against the most recent distinct spaceId. For
                            // spaceIds A, A, B the groups get orderSort (unchanged), 0 and 1, and
                            // the second A loses its space title. For A, B, A the third group
                            // counts as new and gets orderSort 2.
                            if (spaceId == fileList[fIndex].spaceId) {
                                fileList[fIndex].space = ""
                                fileList[fIndex].orderSort = 0
                            } else {
                                spaceId = fileList[fIndex].spaceId
                                countGroup++
                                fileList[fIndex].orderSort = countGroup
                            }
                        }

                        // This reads space after the lines above may have cleared it, so a
                        // repeated group gets an empty title. The first group also gets an empty
                        // title when its spaceId is null or empty.
                        mList.add(
                            WorksFileMutBean(
                                workFilesGroupByBean.files,
                                if (workFilesGroupByBean.space.isNullOrEmpty() || (fIndex == 0 && workFilesGroupByBean.spaceId.isNullOrEmpty())) "" else workFilesGroupByBean.space
                            )
                        )
                    }

                    // The adapter receives three lists: the groups with their orderSort values,
                    // the flat file list, and the title rows.
                    worksFileAdapter.setWorksFilesGroupBy(fileList)
                    worksFileAdapter.setAllWorksFiles(allFiles)
                    worksFileAdapter.setList(mList)
                }
                //3.其他作品
                if (bean.otherWorks.isNullOrEmpty()) {
                    mViewBinding.otherWorksLl.visibility = View.GONE
                } else {
                    mViewBinding.otherWorksLl.visibility = View.VISIBLE
                    mViewBinding.otherWorksRV.layoutManager =
                        LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                    val mList: ArrayList<OtherWork> = ArrayList()

                    // At most 8 other works are shown. For 10, the first 8 are listed and showMore
                    // is set.
                    if (bean.otherWorks.isNotEmpty() && bean.otherWorks.size > 8) {
                        mList.addAll(bean.otherWorks.asSequence().take(8).toList())
                    } else {
                        mList.addAll(bean.otherWorks)
                    }
                    mViewBinding.otherWorksRV.adapter = OtherWorkAdapter(mList, this@WorkDetailActivity)
                    // showMore is true only when more than 8 works exist. Releasing the pull at
                    // the end of the strip opens MyWorkListActivity for the author's accountId.
                    mViewBinding.horizontalScrollView1.showMore = bean.otherWorks.size > 8
                    mViewBinding.horizontalScrollView1.setOnReleaseListener {
                        MyWorkListActivity.start(mActivity, bean.accountId)
                    }
                }
                //4.相似图
                if (bean.similarWorks.isNullOrEmpty()) {
                    mViewBinding.similarWorksLl.visibility = View.GONE
                } else {
                    val mList: ArrayList<SimilarWork> = ArrayList()
                    // Similar works are also capped at 8, but showMore stays false and the release
                    // listener does nothing, so there is no way to see the rest.
                    if (bean.similarWorks.isNotEmpty() && bean.similarWorks.size > 8) {
                        mList.addAll(bean.similarWorks.asSequence().take(8).toList())
                    } else {
                        mList.addAll(bean.similarWorks)
                    }
                    mViewBinding.similarWorksLl.visibility = View.VISIBLE
                    mViewBinding.similarWorksRV.layoutManager =
                        LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                    mViewBinding.similarWorksRV.adapter = SimilarWorkAdapter(mList, this@WorkDetailActivity)
                    mViewBinding.horizontalScrollView2.showMore = false
                    mViewBinding.horizontalScrollView2.setOnReleaseListener {

                    }
                }
            } else if (it.errorCode == 10001) {
                // For errorCode 10001 the error overlay is shown on top of the page, with its own
                // back button.
                mViewBinding.errorLayout.errorTitle.text = "案例"
                mViewBinding.errorLayout.errorBackIcon.clickWithTrigger {
                    this.onBackPressed()
                }
                mViewBinding.errorLayout.errorLayoutRoot.visibility = View.VISIBLE
            } else {
                // Any other code shows the reply's message as a toast.
                it.message.stringToast(mActivity)
            }
        }
        mViewBinding.followUser.clickWithTrigger {
            ProActionTools.doToLogin(
                mActivity,
                ProActionTools.FOLLOW_STATUS_LOGIN_REQUEST
            ) {
                //关注状态  点击没反应
                if (currentFollowStatus == 1) return@doToLogin

                // Following happens only while bean is loaded. The button is switched to the
                // followed state before setFollowStatus is called, and this button has no way to
                // unfollow.
                bean?.let {
                    currentFollowStatus = 1
                    userFollowBtnStatus(1)
                    mViewModel.setFollowStatus(it.accountId, 2)
                }
            }
        }
    }
    /**
     * Uses an empty id when the detail has not loaded yet.
     */
    fun goDesignerDetail() {
        DesignerNewActivity.start(
            mActivity,
            workDetailBean?.accountId.orEmpty()
        )
    }

    /**
     * 1 means followed and 0 means not followed. It is set from the bean, from allControlStatus
     * and from the follow click.
     */
    var currentFollowStatus = 0
    /**
     * For FOLLOW_STATUS events, statusParams.first is compared as a string with the shown author's
     * accountId, and statusParams.second is parsed as an int. Only a matching account redraws the
     * button.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("HJR-STATUS-ACTIVITY-${this::class.java.simpleName}")
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                val userAccountIdContext = statusData.statusParams.first.toString()
                val statusInt = statusData.statusParams.second.toString().toInt()
                if (userAccountIdContext == bean?.accountId) {
                    userFollowBtnStatus(statusInt)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only 0 and 1 change the button. Any other value leaves its current look unchanged.
     */
    fun userFollowBtnStatus(isFollow: Int) {
        when (isFollow) {
            0 -> {

                mViewBinding.followUser.setBackgroundResource(R.drawable.radius_11_e9e)
                mViewBinding.followUser.text = "关注"
                mViewBinding.followUser.setDrawable(
                    R.mipmap.follow_icon,
                    left = true
                )
            }
            1 -> {
                mViewBinding.followUser.setBackgroundResource(R.drawable.radius_11_f5f)
                mViewBinding.followUser.text = "已关注"
                mViewBinding.followUser.setDrawable()
            }

        }
    }

    /**
     * Set while the input popup is open and cleared on dismiss, so a second call reuses the popup
     * that is already open.
     */
    var commentBottomInputPopup: InputPopup? = null
    fun showCommentInput(commentData: Any? = null) {
        // Does nothing until the detail has loaded, because the popup needs the title.
        if(workDetailBean !=null){
            val mAdapter = mViewBinding.commentWidget.getCommentAdapter()
            if (commentBottomInputPopup == null) {
                // The popup targets either a comment or a reply. A saved draft (lastMsg) is passed
                // only when lastId matches that target's id. With no target, it is passed when
                // lastId is empty.
                commentBottomInputPopup = if (commentData is CommentListBean.Data.Children) {
                    if (lastId == commentData.commentId) {
                        InputPopup(mActivity, workId, workDetailBean?.title.toString(), 2, mAdapter, commentData, null, lastMsg)
                    } else {
                        InputPopup(mActivity, workId, workDetailBean?.title.toString(), 2, mAdapter, commentData)
                    }
                } else if (commentData is CommentListBean.Data.Children.ReplyResp) {
                    if (lastId == commentData.replyId) {
                        InputPopup(mActivity, workId, workDetailBean?.title.toString(), 2, mAdapter, null, commentData, lastMsg)
                    } else {
                        InputPopup(mActivity, workId, workDetailBean?.title.toString(), 2, mAdapter, null, commentData)
                    }

                } else {
                    if (lastId == "") {
                        InputPopup(mActivity, workId, workDetailBean?.title.toString(), 2, mAdapter, null, null, lastMsg)
                    } else {
                        InputPopup(mActivity, workId, workDetailBean?.title.toString(), 2, mAdapter)
                    }

                }

            }
            // On dismiss the draft and the target id are cleared and the popup reference is
            // dropped, so the next call builds a new popup.
            XPopup.Builder(mActivity).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    lastMsg = ""
                    lastId = ""
                    commentBottomInputPopup = null
                }
            }).autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .hasNavigationBar(ImmersionBar.hasNavigationBar(mActivity))
                .asCustom(commentBottomInputPopup)
                .show()

            // These run after show() each time. They attach handlers that reload the comment list
            // and update the count, whether or not the popup was reused.
            commentBottomInputPopup?.setRefreshCommentList(RefreshCommentsAction(this))
            commentBottomInputPopup?.setRefreshCommentNum(CommentCountUpdater(this))
        }

    }

    /**
     * Starts at 1. The commentList observer treats page 1 as a full replace.
     */
    var commentPage = 1
    var lastMsg = ""
    var lastId = ""

    /**
     * Pads to two digits. 5 gives "05" and 10 gives "10".
     */
    private fun getZoneNumber(num: Int): String = if (num < 10) {
        "0$num"
    } else {
        "" + num
    }

    fun showSharePop() {
        // The back key and outside taps do not close this popup, so it closes only through its own
        // controls. Share types 0, 1 and 2 are handled here, and other values do nothing.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)//按返回键不消失
            .dismissOnTouchOutside(false)// 点击外部关闭不消失
            .asCustom(ShareBottomPopup(mActivity) { shareImageType, message ->
                when (shareImageType) {
                    0 -> showSharePop {
                    }
                    1 -> {
                        (this@WorkDetailActivity as Context).toast("朋友圈分享")
                    }
                    2 -> {
                        if (bean != null) {
                            mViewBinding.shareIcon.postDelayed({
                            }, 500L)
                        }
                    }
                }
            }).show()
    }

    /**
     * 设置titleBar背景
     * @param fraction
     */
    private fun setTitleBar(fraction: Float) {
        // The icon tint is black_040 with its alpha scaled by fraction through changeAlpha. The
        // icons darken as the page scrolls.
        val iconTint = changeAlpha(resources.getColor(R.color.black_040), fraction)
        val shareDrawable = mViewBinding.shareIV.drawable
        val backDrawable = mViewBinding.backIV.drawable
        backDrawable.setTint(iconTint)
        shareDrawable.setTint(iconTint)
        // From fraction 1 onward the status bar uses fitsSystemWindows. Below 1 it draws over the
        // content.
        if (fraction >= 1) {
            setStatusBar(
                this,
                fitsSystemWindows = true
            )

        } else {
            setStatusBar(
                this,
                fitsSystemWindows = false
            )

            // Near the top (fraction 0.1 or less) the back icon is white, so it stays visible on
            // the cover image. The share icon keeps the faint tint.
            if (fraction <= 0.1f) {
                backDrawable.setTint(resources.getColor(R.color.white))
            }

            // The toolbar title appears only above 0.82, once the title text in the page has
            // mostly scrolled away.
            if (fraction > 0.82f) {
                mViewBinding.toolBarTitleTV.visibility = View.VISIBLE
            } else {
                mViewBinding.toolBarTitleTV.visibility = View.INVISIBLE
            }
        }
        // The toolbar background is white with alpha from changeAlpha. It becomes fully opaque at
        // about fraction 0.56.
        mViewBinding.toolBar.setBackgroundColor(
            changeAlpha(
                resources.getColor(R.color.white),
                fraction
            )
        )


    }

    /**
     * fraction is multiplied by 1.8 and capped at 1, then applied to the color's alpha. For
     * example, fraction 0.3 gives 0.54, and alpha 255 becomes 137. Fraction 0.6 gives 1.08, which
     * is capped to 1 and keeps full alpha.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        var fractionTemp = fraction * 1.8f//保证白色消失的比较快
        if (fractionTemp > 1) {
            fractionTemp = 1f
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fractionTemp).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun initAppBarLayout() {
    }

    private fun setArticleTag(tempLabels: List<LabelBean>) {
        // Returning true consumes the tag click, and nothing else happens when a tag is tapped.
        val mOnTagSelectListener: TagFlowLayout.OnTagClickListener = object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {

                return true
            }
        }
        mViewBinding.articleTagRoot.adapter = TopicAdapter(
            this,
            tempLabels,
            txtBold = true
        )
        mViewBinding.articleTagRoot.setOnTagClickListener(mOnTagSelectListener)
    }
}
