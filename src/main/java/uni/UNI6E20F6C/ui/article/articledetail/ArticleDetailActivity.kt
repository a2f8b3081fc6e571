/*
 * Shows the detail page for either an article or a section, picked by the "isSection" extra, and
 * lets the viewer like, favourite, comment on, share, follow, edit or delete it. The start helpers
 * pack the id and origin into extras and post a delayed "scroll_comment" flag. initDate wires the
 * click handlers and requests the control status and the detail. The observers in initListener
 * then fill the banner, author, text, tags and related topics or parent work. articleData,
 * sectionData, contentType, commentPage and currentFollowStatus are shared between the handlers,
 * and the comment input keeps an unsent draft across shows through lastMsg and lastId.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.trimAll
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackEvent
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.bindViewPager
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.getNestedScrollViewMaxScrollDistance
import com.pellefen.core.utils.isGone
import com.pellefen.core.utils.isVisible
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.showErrorLayout
import com.pellefen.core.utils.topMargin
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlin.math.roundToInt
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.bean.LabelBean
import uni.UNI6E20F6C.bean.LabelPageType
import uni.UNI6E20F6C.bean.LabelType
import uni.UNI6E20F6C.bean.StatusNumBean
import uni.UNI6E20F6C.databinding.ActivityArticleDetailLayoutBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.article.ParentWorkImageAdapter
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.ui.designer.File
import uni.UNI6E20F6C.ui.article.bean.SectionDetailBean
import uni.UNI6E20F6C.ui.article.bean.User
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.main.userFollowBtnStatus
import uni.UNI6E20F6C.ui.newhome.AttachMenuPopup
import uni.UNI6E20F6C.ui.other.login.bean.ToLoginParamsBean
import uni.UNI6E20F6C.ui.topic.TopicActivity
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity
import uni.UNI6E20F6C.util.LabelBuilder
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.BottomMenuLeftType
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener
import uni.UNI6E20F6C.widget.LeftSpaceDecoration
import uni.UNI6E20F6C.widget.comment.CommentClickUtil
import uni.UNI6E20F6C.widget.comment.InputPopup
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult
import uni.UNI6E20F6C.widget.xpop.AppointDesignerPopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

class ArticleDetailActivity :
    BaseActivity<ArticleDetailViewModel, ActivityArticleDetailLayoutBinding>() {

    override val mViewBinding: ActivityArticleDetailLayoutBinding by viewBindings<ActivityArticleDetailLayoutBinding>()

    /**
     * Back handling goes entirely to AppConst.onPushBack and super is not called, so the back
     * button and the back icon leave the page the same way.
     */
    override fun onBackPressed() {
        AppConst.onPushBack(mActivity)
    }

    companion object {


        /**
         * @param context 上下文
         * @param id 详情id
         * @param isScrollComment 是否滚动到评论位置 默认不滚动
         */
        fun start(
            context: Context,
            id: String,
            fromPath: String? = "",
            fromName: String? = "",
            isScrollComment: Boolean = false,
            isSection: Boolean = false
        ) {
            // These keys must match the ones the lazy properties read ("idKey", "fromPath",
            // "fromName", "isSection"), or the activity falls back to their defaults.
            val bundle = bundleOf(
                "idKey" to id,
                "fromPath" to fromPath,
                "fromName" to fromName,
                "isSection" to isSection
            )
            val options: Bundle? = getDefaultOptions.invoke(context)
            val intent = Intent(context, ArticleDetailActivity::class.java)
            // Starting an activity from a non-Activity context, such as an application or service
            // context, needs FLAG_ACTIVITY_NEW_TASK on Android.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)

            // The flag is observed sticky in initListener, so the new page still receives it after
            // it subscribes; the 800 ms delay lets the page load before it scrolls to the
            // comments.
            LiveEventBus.get<Boolean>("scroll_comment").postDelay(isScrollComment, 800)
        }

        /**
         * Entry used for message notifications: it carries messageId and messageType so the page
         * can mark the message read. It passes no "isSection", so the page always opens in article
         * mode.
         */
        fun start(
            context: Context,
            id: String? = "",
            messageId: String,
            messageType: String,
            fromPath: String? = "",
            fromName: String? = "",
        ) {
            val bundle = bundleOf(
                "idKey" to id,
                "messageId" to messageId,
                "messageType" to messageType,
                "fromPath" to fromPath,
                "fromName" to fromName,
            )
            val options: Bundle? = getDefaultOptions.invoke(context)
            val intent = Intent(context, ArticleDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)

            // false is posted on purpose: the sticky observer would otherwise replay a true left
            // behind by an earlier start call and scroll to the comments.
            LiveEventBus.get<Boolean>("scroll_comment").postDelay(false, 800)
        }

    }

    /**
     * Kept so the appointment response observer can dismiss the popup once the booking succeeds.
     */
    private var appointPop: BasePopupView? = null

    //拉起发布评论输入框
    private var commentBottomInputPopup: InputPopup? = null
    /**
     * Filled from the extras in initDate. When it stays empty, no read-status update is sent.
     */
    private var messageId: String = ""
    private var messageType: String = ""
    /**
     * Used as the content id for both article and section requests, for tracking and for comments.
     * It falls back to "0" when the extra is missing.
     */
    val articleId: String by lazy { intent.getStringExtra("idKey") ?: "0" }
    private var userId: String = ""

    /**
     * Decides the mode for the whole page: which detail request runs, contentType 10 versus 1, and
     * which tracking page name is used.
     */
    val isSection: Boolean by lazy { intent.getBooleanExtra("isSection", false) }

    fun getIsSection(): Boolean {
        return isSection
    }

    /**
     * Created once and reused by every setTopicData call, so a reload only swaps its list.
     */
    private val topicMoreAdapter: TopicMoreAdapter by lazy {
        TopicMoreAdapter(
            mActivity
        )
    }
    /**
     * A single menu instance; its item click handling is set in initListener.
     */
    private val editPopup: AttachMenuPopup by lazy { AttachMenuPopup(mActivity) }
    /**
     * Reused holder that sendItemStatus refills and posts on each call.
     */
    private val statusNumBean: StatusNumBean by lazy { StatusNumBean() }
    /**
     * Page 1 makes the comment observer replace the list and higher pages append to it. Load-more
     * increments it and a posted comment resets it to 1.
     */
    private var commentPage: Int = 1
    private val fromPath: String by lazy { intent.getStringExtra("fromPath") ?: "" }
    private val fromName: String by lazy { intent.getStringExtra("fromName") ?: "" }
    /**
     * Each resume sends a PREVIEW event with equal start and end times. onStop then sends the same
     * event with the real end time, so the pair gives the visible duration.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        Track.instance.track(
            startTime,
            startTime,
            TrackEvent.PREVIEW,
            if (isSection) "case_slice_page" else "article_page",
            articleId
        )
            .requestTrack()

        // Set by the "login_after_params" observer when the user had to log in before booking. The
        // flag is cleared before the popup shows, so the popup opens only once per login.
        if (loginSucceedShowAppoinPop) {
            loginSucceedShowAppoinPop = false
            showAppointDesignerPopup()
        }
    }


    override fun onStop() {
        super.onStop()
        endTime = System.currentTimeMillis()
        Track.instance.track(
            startTime,
            endTime,
            TrackEvent.PREVIEW,
            if (isSection) "case_slice_page" else "article_page",
            articleId
        )
            .requestTrack()
    }

    /**
     * Only the one that matches isSection is filled by the observers. Both stay null until the
     * first response arrives, which blocks follow, comment input and starring until then.
     */
    var articleData: ArticleDetailBean.Data? = null
    var sectionData: SectionDetailBean? = null

    override fun initView() {
        setStatusBar(this, navigationBarColor = Color.WHITE)
        // The comment widget and the bottom bar change their left-side controls depending on the
        // mode.
        mViewBinding.commentWidget.setIsShowCommentEt(isSection)
        mViewBinding.bottomBar.setIsShowSubscribeToDesigner(isSection)
    }

    /**
     * Retries the same detail request as the first load, chosen by mode.
     */
    override fun onReloadClick() {
        super.onReloadClick()
        if (isSection) {
            mViewModel.getSectionDetail(articleId)
        } else {
            mViewModel.getArticleDetail(articleId)
        }
    }

    /**
     * Order matters here: setLoadSir must run before showLoading, and contentType must be set
     * before the status request and the click handlers use it. The detail request runs last, after
     * every handler is in place.
     */
    override fun initDate() {
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""

        setLoadSir(mViewBinding.root)

        // 10 marks a section and 1 an article. Every like, star, status and comment request sends
        // this value with articleId.
        contentType = if (isSection) 10 else 1

        showLoading()

        with(mViewBinding) {
            shareIcon.clickWithTrigger {
                showSharePopup()
            }

            ivBack.clickWithTrigger {
                AppConst.onPushBack(mActivity)
            }

            // Any nonzero status counts as followed and flips to 0, and 0 flips to 1; for example,
            // 2 becomes 0. The button is redrawn only in the request callback, but
            // currentFollowStatus changes at once.
            followUser.clickWithTrigger {
                if (isSection) {
                    val data = sectionData ?: return@clickWithTrigger
                    data.user?.let {
                        currentFollowStatus = if (currentFollowStatus != 0) 0 else 1
                        mViewModel.setFollowStatus(it.userId, currentFollowStatus) {
                            userFollowBtnStatus(mViewBinding.followUser, currentFollowStatus)
                        }
                    }
                } else {
                    val data = articleData ?: return@clickWithTrigger
                    data.user?.let {
                        currentFollowStatus = if (currentFollowStatus != 0) 0 else 1
                        mViewModel.setFollowStatus(it.userId, currentFollowStatus) {
                            userFollowBtnStatus(mViewBinding.followUser, currentFollowStatus)
                        }
                    }
                }
            }

            // The article author is tried first and then the section author; if neither is loaded,
            // a toast says the user info is empty.
            topBar.clickWithTrigger {
                if (articleData?.user != null) {
                    DesignerNewActivity.start(mActivity, articleData?.user?.userId ?: "")
                } else if (sectionData?.user != null) {
                    DesignerNewActivity.start(mActivity, sectionData?.user?.userId ?: "")
                } else {
                    toast("用户信息为空")
                }
            }

            // The edit menu opens anchored on the button, shifted up 21 dp and left 11 dp, with no
            // dimmed background.
            editMoreBtn.clickWithTrigger {
                XPopup.Builder(mActivity)
                    .atView(it)
                    .hasShadowBg(false)
                    .offsetY(-21.dip2px())
                    .offsetX(-11.dip2px())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(editPopup)
                    .show()
            }

            // Asks whether the viewer has already liked or favourited this content; the
            // allControlStatus observer applies the answer to the bottom bar.
            mViewModel.getAllControlStatus(
                articleId, contentType
            )

            // The bar passes the new state, which is sent as 1 for liked and 0 for not liked.
            bottomBar.doOnClickLikeIcon { status ->
                status.logE("HJR---doOnClickLikeIcon")
                mViewModel.setLikeStatus(
                    articleId, contentType, if (status) 1 else 0
                )
            }

            // Starring also sends the URL of the first file as a cover. It is an empty string when
            // the detail is not loaded or has no files.
            bottomBar.doOnClickStarIcon { status ->
                var url = ""
                if (isSection) {
                    if (sectionData != null) {
                        url = sectionData?.files?.firstOrNull()?.url ?: ""
                    }
                } else {
                    if (articleData != null) {
                        url = articleData?.files?.firstOrNull()?.url ?: ""
                    }
                }
                mViewModel.setStarStatus(
                    articleId, contentType, if (status) 1 else 0, url
                )
            }

            if (isSection) {
                mViewModel.getSectionDetail(articleId)
            } else {
                mViewModel.getArticleDetail(articleId)
            }

        }

    }

    /**
     * 0 means not following. setUser, statusListener and the follow toggle all write it, and the
     * toggle reads it back.
     */
    var currentFollowStatus: Int = 0


    /**
     * The tag view hides when the list is empty. Only TOPIC labels open a page; other types are
     * ignored, and returning true marks every tap as handled.
     */
    private fun setArticleTag(labelList: MutableList<LabelBean>) {
        mViewBinding.articleTagRoot.isVisible = labelList.isNotEmpty()
        val adapter = TopicAdapter(this, labelList, false)
        mViewBinding.articleTagRoot.adapter = adapter
        mViewBinding.articleTagRoot.setOnTagClickListener { _, position, _ ->

            val labelBean = labelList[position]
            when (labelBean.labelType) {
                LabelType.TOPIC -> {
                    TopicActivity.start(mActivity, labelBean.labelId)
                }

                else -> {
                }
            }
            true
        }

    }

    override fun initListener() {


        //监听登录后参数
        LiveEventBus.get("login_after_params", String::class.java)
            .observe(this) { json: String? ->
                if (json != null) {
                    LogUtil.e("LOGIN_AFTER_PARAMS initListener() called--->$json")
                    try { //反序列化
                        val bean = Gson().fromJson(
                            json, ToLoginParamsBean::class.java
                        )
                        if (LOGIN_SUCCEED_SHOW_APPOINPOP == bean.name) {
                            loginSucceedShowAppoinPop = bean.refresh
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

        if (!TextUtils.isEmpty(messageId)) { //修改消息已读状态
            mViewModel.modifyReadStatus(messageId, messageType)
        }


        // Approval status is applied first so the bottom bar, comments and share are hidden before
        // content shows. The edit button shows only when isInterestButton is "0", while setContent
        // shows the follow button only when it is "1".
        mViewModel.articleDetail.observe(this) {
            it.logE("HJR")
            setArticleStatus(it.approvalStatus)
            mViewBinding.editMoreBtn.isVisible = it.isInterestButton == "0"
            showContent()
            articleData = it
            setBanner(it.files)
            // The tag list is built as category first, then plain labels, then topics, all tagged
            // with the article page type.
            val topicAndLabels = LabelBuilder.Builder()
                .addLabelInfo(
                    it.categoryName, it.categoryId, LabelType.CATEGORY, LabelPageType.ARTICLE
                )
                .addLabelInfo(
                    it.labels, LabelPageType.ARTICLE
                )
                .addLabelInfo1(
                    it.topicParamList, LabelPageType.ARTICLE
                ).buildLabelList()
            setArticleTag(topicAndLabels)
            setContent(it)
            // The article's job overrides the user's job, and an empty string is set otherwise so
            // setUser hides the job tag.
            if (it.job.isNullOrEmpty().not()) {
                it.user.job = it.job
            } else it.user.job = ""
            setUser(it.user)
            setTopicData(it.topicArticles)
        }

        // A null file list or user skips that part, so the views from any earlier load stay as
        // they were.
        mViewModel.getSectionDetail.observe(this) {
            showContent()
            sectionData = it
            it.files?.let { files ->
                setBanner(files)
            }
            it.user?.let { user ->
                setUser(user)
            }
            setContent(it)
            setParentWork(it)
        }

        // Only error code 10001 swaps the page for the error layout, titled "笔记". Any other error
        // just removes the loading state.
        mViewModel.articleDetailError.observe(this) {
            showContent()
            if (it.errCode == 10001) {
                with(mViewBinding.errorLayout) {
                    errorTitle.text = "笔记"
                    errorBackIcon.clickWithTrigger {
                        AppConst.onPushBack(mActivity)
                    }
                    mViewBinding.cRoot.showErrorLayout(errorLayoutRoot)
                }
            }

        }

        // The comment count goes to both the bottom bar and the comment widget header so they stay
        // equal.
        mViewModel.bottomMenuInfo.observe(this) {
            with(mViewBinding) {
                bottomBar.setLikeCount(it.praiseNum)
                bottomBar.setStarCount(it.favoriteNum)
                bottomBar.setCommentCount(it.commentNum)
                commentWidget.setCommentCount(it.commentNum)
            }
        }

        // The pair's first value goes to the widget with the second value's children. Page 1
        // replaces the list and later pages append; isLastPage is expected to be present.
        mViewModel.commentList.observe(this) {
            if (commentPage == 1) {
                mViewBinding.commentWidget.setData(it.second.children, it.first, it.second.isLastPage!!)
            } else {
                mViewBinding.commentWidget.addData(
                    it.second.children, it.first, it.second.isLastPage!!
                )
            }
        }


        mViewModel.allControlStatus.observe(this) {
            "allControlStatus:$it".logE("HJR")
            with(mViewBinding) {
                bottomBar.setLikeStatus(it.isPraise)
                bottomBar.setStarStatus(it.isFavorite)
            }
        }


        // Other screens are told about the deletion through "delete_case_succeed" before this page
        // closes.
        mViewModel.getResponseDel().observe(this) {
            LiveEventBus.get<String>("delete_case_succeed").post("")
            AppConst.onPushBack(mActivity)
        }

        // Only a true result confirms the booking; anything else leaves the popup open.
        mViewModel.getResponseAppointmentDesigner().observe(this) {
            if (it == true) {
                "预约成功，我们会尽快给您致电".toast()
                appointPop?.dismiss()
            }
        }

        // The first tap scrolls to the comments. The input opens in the block only when the page
        // is already at the comment position.
        mViewBinding.bottomBar.doOnClickCommentIcon {
            scrollComment {
                showCommentInput()
            }
        }

        // 评论总的点击事件回调
        val commentCallback = object : CommentClickUtil.CommentClickInterface {
            override fun commentChildItemClick(
                item: CommentListBean.Data.Children.ReplyResp,
                commentId: String
            ) {
                showCommentInput(item)
            }

            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
                showCommentInput(item)
            }

            override fun avatarClick(userId: String) {
                DesignerNewActivity.start(mActivity, userId)
            }

            override fun clickCommentEdit() {
                showCommentInput()
            }


        }
        // 评论弹窗
        CommentClickUtil().apply { setCommentClickListener(commentCallback) }
        // 评论列表
        mViewBinding.commentWidget.setCommentClickListener(commentCallback)


        // When the left slot is in subscribe-to-designer mode it books an appointment; otherwise
        // it opens the comment input.
        mViewBinding.bottomBar.doOnClickCommentEdit {
            if (it == BottomMenuLeftType.SUBSCRIBE_TO_DESIGNER) {
                showAppointDesignerPopup()
            } else
                showCommentInput()
        }

        // Each load-more also refreshes the counts, and it asks for the next page of 10 comments.
        mViewBinding.commentWidget.setCommentLoadMore {
            commentPage += 1
            mViewModel.refreshBottomMenu(articleId, contentType)
            mViewModel.getCommentList(articleId, contentType, commentPage, 10)
        }


        // Being sticky, this gets the last value posted by start even if it was posted before this
        // observer subscribed; true only scrolls, with an empty follow-up block.
        LiveEventBus.get<Boolean>("scroll_comment").observeSticky(this) { scrollFlag ->
            if (scrollFlag) {
                scrollComment {
                }
            }
        }

        // After a login the detail is reloaded so fields that depend on the viewer, such as follow
        // state, are fetched again.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            if (isSection) {
                mViewModel.getSectionDetail(articleId)
            } else {
                mViewModel.getArticleDetail(articleId)
            }
        }

        editPopup.setOnItemClickListener {
            // Items are matched by their display text, so the menu labels must stay "编辑" and "删除"
            // for these branches to run.
            when (it) {
                "编辑" -> {
                    UpArticleActivity.start(mActivity, articleId)
                }

                "删除" -> {
                    XPopup.Builder(mActivity).asCustom(CenterGeneralPopup(mActivity,
                        message = "删除后无法恢复，是否确认？",
                        listener = DeleteArticlePopupListener(this@ArticleDetailActivity))
                    ).show()
                }
            }
        }
    }

    /**
     * Draft state saved when the input popup closes: lastMsg holds the typed text and lastId the
     * comment id it replied to. showCommentInput restores the text only when it reopens for the
     * same target.
     */
    private var lastMsg = ""
    private var lastId = ""

    private var contentType = 1
    /**
     * The target is the comment widget's rounded y offset. Already there: block runs. Page too
     * short to reach it and already scrolled to the bottom: input opens directly. Otherwise it
     * scrolls there in 300 ms. Example: y 1200, max scroll 900, scrollY 900 opens the input;
     * scrollY 0 scrolls.
     */
    private fun scrollComment(block: () -> Unit) {
        val statusBar = mViewBinding.commentWidget.y.roundToInt()
        val flag = statusBar == mViewBinding.contentScroll.scrollY
        val realDistance = mViewBinding.contentScroll.getNestedScrollViewMaxScrollDistance()
        if (flag.not()) {
            if (statusBar > realDistance && mViewBinding.contentScroll.scrollY == realDistance) {
                showCommentInput()
            } else {
                mViewBinding.commentWidget.stopScroll()
                mViewBinding.contentScroll.smoothScrollTo(0, statusBar, 300)
            }

        } else {
            block()
        }
    }

    private var loginSucceedShowAppoinPop: Boolean = false
    private var LOGIN_SUCCEED_SHOW_APPOINPOP = "loginSucceedShowAppoinPop"

    /**
     * A FOLLOW_STATUS event carries (userId, status). It is applied only when the id matches the
     * author shown here, so follows made on other screens update this button too.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("HJR-STATUS-ACTIVITY-${javaClass.simpleName}")
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                val uid = statusData.statusParams.first.toString()
                val followStatus =
                    statusData.statusParams.second.toString().toInt()
                if (uid == userId) {
                    currentFollowStatus = followStatus
                    userFollowBtnStatus(mViewBinding.followUser, followStatus)
                }
            }

            else -> {}
        }
    }

    /**
     * Shows the parent work as a 3-column grid of at most the first 3 images, while the "view all"
     * label shows the full count; for example, 5 files show 3 images and "查看全部(5)". The decoration
     * is added only once because each section load calls this again.
     */
    private fun setParentWork(data: SectionDetailBean?) {
        mViewBinding.parentWorkLl.isVisible = data != null
        mViewBinding.parentWorkTitle.text = data?.designWorksTitle
        val adapter = ParentWorkImageAdapter(mActivity)
        mViewBinding.workImageRlv.apply {
            layoutManager =
                GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            this.adapter = adapter
            setHasFixedSize(true)
        }
        if (mViewBinding.workImageRlv.itemDecorationCount == 0) {
            mViewBinding.workImageRlv.addItemDecoration(LeftSpaceDecoration(1))
        }
        if (data?.worksFiles != null) {
            val oldData = data.worksFiles
            val newList = if (data.worksFiles.size > 3) {
                oldData.subList(0, 3)
            } else oldData
            adapter.setList(newList)

            adapter.setOnItemClickListener { _, _, _ ->
                NewWorkDetailActivity.start(
                    mActivity, data.designWorksId.toString()
                )
            }
            val size = data.worksFiles.size
            mViewBinding.allPicNum.text = "查看全部($size)"
            mViewBinding.lookAll.clickWithTrigger {
                NewWorkDetailActivity.start(
                    mActivity, data.designWorksId.toString()
                )
            }
        }
        // Every tap target in this block opens the parent work detail with designWorksId.
        mViewBinding.parentWorkTitle.clickWithTrigger {
            NewWorkDetailActivity.start(
                mActivity, data?.designWorksId.toString()
            )
        }
    }

    /**
     * The bottom bar, comments and share icon are visible only when approvalStatus is 3 or -1; any
     * other value, for example 1, hides all three.
     */
    private fun setArticleStatus(approvalStatus: Int) {
        with(mViewBinding) {
            bottomBar.isGone = approvalStatus != 3 && approvalStatus != -1
            commentWidget.isGone = approvalStatus != 3 && approvalStatus != -1
            shareIcon.isGone = approvalStatus != 3 && approvalStatus != -1
        }
    }

    /**
     * The separator's top margin is 34 dp when related topics show and 25 dp when they are hidden.
     * The list is set up only when there are topics.
     */
    private fun setTopicData(topicArticles: List<ArticleDetailBean.Data.TopicArticle>?) {
        //相关话题
        mViewBinding.moreTopicLl.isGone = topicArticles.isNullOrEmpty()
        mViewBinding.line.topMargin =
            this.dp2px(if (mViewBinding.moreTopicLl.isVisible) 34 else 25)
        if (topicArticles.isNullOrEmpty().not()) {
            with(mViewBinding.moreTopicRlv) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = topicMoreAdapter
                setHasFixedSize(true)
            }
            if (mViewBinding.moreTopicRlv.itemDecorationCount == 0) {
                mViewBinding.moreTopicRlv.addItemDecoration(LeftSpaceDecoration(10))
            }
            topicMoreAdapter.setList(topicArticles)
        }

    }

    /**
     * Stores the author's id so statusListener can match follow events, and it takes the follow
     * state from the response.
     */
    private fun setUser(user: User) {

        with(mViewBinding) {
            userAvatar.loadCircleImage(
                mActivity, user.userImgUrl, R.drawable.normal_avatar, false, R.drawable.normal_avatar
            )
            userName.text = user.userName
            userProTag.isGone = user.userSign.isNullOrEmpty()
            userProTag.text = user.userSign
            userTag.isGone = user.job.isNullOrEmpty()
            userTag.text = user.job
            userId = user.userId
            currentFollowStatus = user.isFollow
            userFollowBtnStatus(mViewBinding.followUser, currentFollowStatus)
        }

    }

    /**
     * The location line joins city and location with "·" and skips empty parts; for example, city
     * "A" with no location shows "A". The line hides when both are empty.
     */
    private fun setContent(data: ArticleDetailBean.Data) {
        with(mViewBinding) {
            articleTitle.text = data.title
            contentTv.text = data.content.trimAll()
            articleCreateTime.text = data.createTime
            followUser.visibility = if (data.isInterestButton == "1") View.VISIBLE else View.INVISIBLE
            locationTv.isVisible =
                !data.location.isNullOrEmpty() || !data.locationCity.isNullOrEmpty()
            locationTv.stringText(
                listOf(data.locationCity, data.location)
                    .filter { !it.isNullOrEmpty() }
                    .joinToString("·")
            )
        }
    }

    /**
     * In section mode the title comes from recommendation and the location line from realEstate.
     */
    private fun setContent(data: SectionDetailBean) {
        mViewBinding.articleTitle.text = data.recommendation
        mViewBinding.contentTv.text = data.content?.trimAll()
        mViewBinding.articleCreateTime.text = data.createTime
        mViewBinding.followUser.visibility =
            if (data.isInterestButton == 1) View.VISIBLE else View.INVISIBLE
        mViewBinding.locationTv.isVisible =
            !data.realEstate.isNullOrEmpty() || !data.realEstate.isNullOrEmpty()
        mViewBinding.locationTv.stringText(data.realEstate)
    }

    /**
     * The banner frame hides when there are no files. Each page loads its URL into banner_image,
     * and page changes update the dot indicator.
     */
    private fun setBanner(files: List<File>) {
        val imageView = ImageView(mActivity)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mViewBinding.bannerFl.isGone = files.isNullOrEmpty()
        with(mViewBinding.bannerViewpager) {
            registerLifecycleObserver(lifecycle)
            val activity = mActivity
            adapter = object : BaseBannerAdapter<File>() {
                override fun bindData(holder: BaseViewHolder<File>, data: File, position: Int, pageSize: Int) {
                    Glide.with(activity).load(data.url).into(holder.findViewById<ImageView>(R.id.banner_image))
                }

                override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_image
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewBinding.dotIndicator.setSelectedIndex(position)
                }
            })

            // A tap opens the full-screen viewer on all image URLs at that position. The first
            // callback moves the banner to the page the viewer ended on.
            setOnPageClickListener { _, position ->
                val imageList = files.map { item ->
                    item.url
                }
                MyUtils.showBigImage(
                    mActivity,
                    position,
                    imageList as ArrayList<String>,
                    { pCurrItem ->
                        setCurrentItem(pCurrItem)
                    },
                    { _, _, _, _ ->

                    })
            }.create(files)
            mViewBinding.dotIndicator.setCount(files.size)


            // The banner view wraps an inner ViewPager2. That child is found here so the numeric
            // indicator can follow its pages.
            mViewBinding.bannerViewpager.forEach { child ->
                when (child) {
                    is ViewPager2 -> {
                        mViewBinding.bannerIndicatorNum.bindViewPager(
                            child,
                            files.size
                        )
                    }
                }
            }
        }
    }

    /**
     * -1 in the like or comment count means not loaded yet, and nothing is posted then. Otherwise
     * the like state and counts are posted on "momentList" under articleId.
     */
    private fun sendItemStatus() {
        //点赞数或评论数尚未加载时不同步
        if (mViewBinding.bottomBar.getLikeCount() == -1 || mViewBinding.bottomBar.getCommentCount() == -1) {
            return
        }

        val likeStatus = mViewBinding.bottomBar.getLikeStatus()
        val likeCount = mViewBinding.bottomBar.getLikeCount()
        val commentCount = mViewBinding.bottomBar.getCommentCount()
        with(statusNumBean) {
            id = articleId
            likeNum = likeCount.toString()
            commentNum = commentCount.toString()
            isLike = likeStatus
        }
        LiveEventBus.get("momentList", StatusNumBean::class.java).post(statusNumBean)
    }

    private fun showSharePopup() {
        XPopup.Builder(mActivity).isViewMode(false).maxWidth(360.dip2px())
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity, ShareType.ARTICLE_SHARE) { position, id ->
                com.pellefen.core.utils.LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                // Option 0 shares using a cover loader, 1 only shows a toast, and 2 shows a report
                // toast after 500 ms, but only for articles that have loaded.
                when (position) {
                    0 -> showSharePop(ShareCoverLoader(this))

                    1 -> toast("朋友圈分享")

                    2 -> if (articleData != null) {
                        mViewBinding.shareIcon.postDelayed(ReportSentToastRunnable(this), 500L)
                    }
                }
            }).show()
    }


    /**
     * Does nothing until a detail has loaded. The popup is built only when none exists, and it
     * gets the saved draft only when its target matches lastId: a comment by commentId, a reply by
     * replyId, or no target when lastId is empty. Any other case opens without a draft.
     */
    fun showCommentInput(commentData: Any? = null) {
        if (this.articleData != null || this.sectionData != null) {
            val adapter = mViewBinding.commentWidget.getCommentAdapter()
            if (commentBottomInputPopup == null) {
                commentBottomInputPopup =
                    if (commentData is CommentListBean.Data.Children) {
                        if (lastId == commentData.commentId) { //回复
                            InputPopup(mActivity,
                                articleId,
                                if (isSection) sectionData?.recommendation ?: "" else articleData?.title ?: "",
                                contentType,
                                adapter,
                                commentData, null, lastMsg)
                        } else {
                            InputPopup(mActivity,
                                articleId,
                                if (isSection) sectionData?.recommendation ?: "" else articleData?.title ?: "",
                                contentType,
                                adapter,
                                commentData)
                        }
                    } else if (commentData is CommentListBean.Data.Children.ReplyResp) {
                        if (commentData.replyId == lastId) {
                            InputPopup(mActivity,
                                articleId,
                                if (isSection) sectionData?.recommendation ?: "" else articleData?.title ?: "",
                                contentType,
                                adapter,
                                null, commentData, lastMsg)
                        } else {
                            InputPopup(mActivity,
                                articleId,
                                if (isSection) sectionData?.recommendation ?: "" else articleData?.title ?: "",
                                contentType,
                                adapter,
                                null, commentData)
                        }
                    } else if (lastId == "")
                        InputPopup(mActivity,
                            articleId,
                            if (isSection) sectionData?.recommendation ?: "" else articleData?.title ?: "",
                            contentType,
                            adapter,
                            null, null, lastMsg)
                    else InputPopup(mActivity,
                        articleId,
                        if (isSection) sectionData?.recommendation ?: "" else articleData?.title ?: "",
                        contentType,
                        adapter)
            }
            // On dismiss the draft text and id are saved and the popup reference is cleared, so
            // the next call builds a new one with the current target.
            XPopup.Builder(mActivity)
                .setPopupCallback(object : XPopupCallBack() {
                    override fun onPopupDismiss(popupView: BasePopupView?) {
                        lastMsg = (commentBottomInputPopup?.getEditMsg()).toString()
                        lastId = (commentBottomInputPopup?.getCommentId()).toString()
                        if (commentBottomInputPopup != null) {
                            commentBottomInputPopup = null
                        }

                    }

                    override fun onPopupShow(popupView: BasePopupView?) {
                    }
                }).autoFocusEditText(true).autoOpenSoftInput(true).moveUpToKeyboard(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .hasNavigationBar(ImmersionBar.hasNavigationBar(mActivity))
                .asCustom(commentBottomInputPopup)
                .show()
            // The callbacks are attached after show. A posted comment resets to page 1 so the
            // observer replaces the list, and the counts are refreshed.
            commentBottomInputPopup?.setRefreshCommentList {
                commentPage = 1
                mViewModel.refreshBottomMenu(articleId, contentType)
                mViewModel.getCommentList(articleId, contentType, commentPage, 10)

            }
            commentBottomInputPopup?.setRefreshCommentNum {
                mViewBinding.commentWidget.setCommentCount(it)
            }

        }
    }

    /**
     * First asks whether the viewer already booked this author today. Yes shows a toast; no opens
     * the booking popup with the author's id, name, job and avatar, using empty strings for
     * missing fields. The page id is looked up with the "article_page" key in both modes.
     */
    private fun showAppointDesignerPopup() {
        val userId = MmkvExt.getString("accountId", "") ?: "0"
        val pageId = TrackUtil.getActivityKey(mActivity, "article_page")
        mViewModel.userIsAppointment(userId,
            "",
            "",
            if (isSection) {
                sectionData?.user?.userId ?: ""
            } else {
                articleData?.user?.userId ?: ""
            },
            (if (isSection) {
                sectionData?.user?.userName ?: ""
            } else {
                articleData?.user?.userName ?: ""
            }),
            (if (isSection) {
                sectionData?.user?.job ?: ""
            } else {
                articleData?.user?.job ?: ""
            }),
            if (isSection) {
                sectionData?.user?.userImgUrl ?: ""
            } else {
                articleData?.user?.userImgUrl ?: ""
            },
            pageId) {
            if (it) {
                "您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。".toast()
            } else {
                appointPop = AppointDesignerPopup(mActivity, AppointDesignerResult(this, userId, pageId))

                XPopup.Builder(mActivity).isViewMode(false).maxWidth(360.dip2px())
                    .isDestroyOnDismiss(true)
                    .isLightNavigationBar(false)
                    .isLightStatusBar(false)
                    .autoOpenSoftInput(false)
                    .shadowBgColor(Color.parseColor("#4D000000"))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(appointPop)
                    .show()
            }
        }
    }
}
