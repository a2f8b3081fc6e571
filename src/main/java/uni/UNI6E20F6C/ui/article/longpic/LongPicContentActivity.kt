/*
 * Shows one long-picture article: it fetches the article by the id passed to start(), then fills a
 * header image, a row with the author and reviewers, an HTML body in an AgentWeb WebView, and a
 * bottom menu for like, star, comment and designer appointment. The articleDetail observer renders
 * the data and calls loadHTML. Each finished page load runs evaluateExtraJavascript, which injects
 * image and video scripts, measures the rendered body, and then either pins the app bar header or
 * lets it collapse. articleData, userId and peopleList hold the last loaded detail and are shared
 * by the popups, the status listener and the reviewer adapter. LiveEventBus keys carry login
 * results, the comment-scroll flag and delete notices between this screen and others.
 */
package uni.UNI6E20F6C.ui.article.longpic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackEvent
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.getScreenHeight
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.px2dp
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.bean.LabelPageType
import uni.UNI6E20F6C.bean.LabelType
import uni.UNI6E20F6C.bean.StatusNumBean
import uni.UNI6E20F6C.databinding.ActivityLongPicContentBinding
import uni.UNI6E20F6C.databinding.ItemLongPicContentReviewerBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.ui.designer.File
import uni.UNI6E20F6C.ui.article.bean.SectionDetailBean
import uni.UNI6E20F6C.ui.article.bean.User
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.newhome.AttachMenuPopup
import uni.UNI6E20F6C.ui.other.login.bean.ToLoginParamsBean
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.util.ColorUtil
import uni.UNI6E20F6C.util.LabelBuilder
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.video.BottomCommentPopup
import uni.UNI6E20F6C.widget.BottomMenuLeftType
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener
import uni.UNI6E20F6C.widget.NestedWebView
import uni.UNI6E20F6C.widget.comment.CommentClickUtil
import uni.UNI6E20F6C.widget.comment.InputPopup
import uni.UNI6E20F6C.widget.xpop.AppointDesignerPopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import kotlin.math.abs

/**
 * The view model type drives every network call here, and results come back through its LiveData
 * fields, which are observed in initListener.
 */
class LongPicContentActivity : BaseActivity<LongPicContentVM, ActivityLongPicContentBinding>() {

    override val mViewBinding: ActivityLongPicContentBinding by viewBindings()
    /**
     * Stays null until initWebview runs. Every access uses safe calls, so any WebView work
     * requested before that point is skipped without an error.
     */
    private var mAgentWeb: AgentWeb? = null

    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Built on the first comment-icon click after the article has loaded, and reused by later
     * clicks.
     */
    var bottomCommentPopup: BottomCommentPopup? = null

    /**
     * Filled from the "idKey" extra that start() puts in the bundle. It falls back to "0" when the
     * extra is missing, and is read once on first access.
     */
    val articleId: String by lazy { intent.getStringExtra("idKey") ?: "0" }
    /**
     * Copied from the author's isFollow in setUser each time article detail arrives.
     */
    var currentFollowStatus = 0
    /**
     * The author's id, used by statusListener to match follow-status broadcasts to this article's
     * author.
     */
    private var userId = ""

    override fun initView() {
        setStatusBar(this, statusBarColor = R.color.white)
        mViewBinding.reviewerRV.run {
            // A horizontal strip of avatars. The author is at position 0, followed by the
            // reviewers in server order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = reviewerAdapter
            setHasFixedSize(true)
        }
        mViewBinding.shareIcon.clickWithTrigger {
            showSharePopup()
        }
        mViewBinding.backIcon.clickWithTrigger {
            AppConst.onPushBack(mActivity)
        }
        // The popup is created only after articleData has loaded. Before that the click only logs,
        // and the three setters below act on a null popup, so they do nothing.
        mViewBinding.bottomMenu.doOnClickCommentIcon {
            "doOnClickCommentIcon() called".logE()
            if (articleData != null) {
                if (null == bottomCommentPopup) {
                    // The comment total is read from the view model once, when the popup is built.
                    // Later opens reuse the same instance and do not rebuild it with a newer
                    // count.
                    bottomCommentPopup = LongPicCommentPopup(articleData!!, this, mActivity, mViewModel.commentAllNum)
                }
                // Keyboard handling is turned off here (no auto focus, no auto soft input, no
                // move-up), so the popup opens showing the comment list rather than an input
                // field.
                XPopup.Builder(mActivity)
                    .isViewMode(true).hasShadowBg(false)
                    .setPopupCallback(LongPicPopupCallback(this))
                    .autoFocusEditText(false).autoOpenSoftInput(false)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(bottomCommentPopup)
                    .show()
            }
            // The handlers receive this activity, so follow, bottom-bar and comment-count changes
            // made inside the popup can update this screen.
            bottomCommentPopup?.setClickFollowBtn(FollowToggleHandler(this))
            bottomCommentPopup?.setRefreshBottomBar(BottomMenuRefresher(this))
            bottomCommentPopup?.setRefreshCommentNum(CommentCountUpdater(this))
        }
        mViewBinding.bottomMenu.doOnClickLikeIcon {
            it.logE("DBG---doOnClickLikeIcon")
            // The Boolean is the new like state. It is sent as 1 or 0 along with the content type
            // set in initDate.
            mViewModel.setLikeStatus(articleId, contentType, if (it) 1 else 0)
        }
        mViewBinding.bottomMenu.doOnClickStarIcon {
            // The first file's URL is sent along with the star state. An article with no files
            // sends an empty string.
            mViewModel.setStarStatus(
                articleId,
                contentType,
                if (it) 1 else 0,
                articleData?.files?.firstOrNull()?.url ?: ""
            )
        }

        mViewBinding.bottomMenu.run {
            // Switches the bottom menu's left entry to the designer-consultation button.
            // doOnClickCommentEdit below uses the type it reports to tell that button apart from
            // the comment field.
            setIsShowSubscribeToDesigner(true)
            setSubscribeToDesignerTxt("免费咨询")
            setCommentGone(false)
            doOnClickCommentEdit {
                if (it == BottomMenuLeftType.SUBSCRIBE_TO_DESIGNER) {
                    showAppointDesignerPopup()
                } else {
                    showCommentInput()
                }
            }
        }

        // loadHTML does nothing while mAgentWeb is null, so the WebView has to exist before
        // article detail is delivered.
        initWebview()
    }

    /**
     * With a null base URL and null history URL, the HTML is loaded as a standalone document. Its
     * images and scripts load from the absolute URLs inside it.
     */
    private fun loadHTML(htmlString: String?) {
        mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(
            null,
            htmlString,
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Set from the launching intent in initDate. When non-empty, initListener uses them to mark a
     * message as read.
     */
    private var messageId = ""
    private var messageType = ""

    override fun initDate() {
        // Missing extras become empty strings. The read-status call in initListener only fires
        // when messageId is non-empty at the moment it checks.
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""
        setLoadSir(mViewBinding.root)
        // Content type 1 is sent with every like and star request from this screen.
        contentType = 1
        // The loading state stays up until the articleDetail or articleDetailError observer calls
        // showContent.
        showLoading()
        mViewModel.getArticleDetail(articleId)
    }

    override fun onBackPressed() {
        // System back uses the same exit path as the back icon instead of the default activity
        // finish.
        AppConst.onPushBack(mActivity)
    }

    override fun onReloadClick() {
        super.onReloadClick()
        // Retries the same detail request after an error page. The observers re-render everything
        // from the new result.
        mViewModel.getArticleDetail(articleId)
    }

    private var commentPage = 1
    private val fromPath by lazy { intent.getStringExtra("fromPath") ?: "" }
    private val fromName by lazy { intent.getStringExtra("fromName") ?: "" }
    /**
     * Holds the author first, then the reviewers. It is handed to the adapter, so an adapter
     * position indexes straight into this list.
     */
    private val peopleList = arrayListOf<ArticleDetailBean.Data.Reviewer>()
    private var contentType = 1
    /**
     * Compared with the name field of the login_after_params payload to decide whether the
     * appointment popup should reopen after login.
     */
    private var LOGIN_SUCCEED_SHOW_APPOINPOP = "loginSucceedShowAppoinPop"
    /**
     * Set by a matching login_after_params event and cleared when onResume consumes it, so the
     * popup shows once.
     */
    private var loginSucceedShowAppoinPop = false
    private var lastMsg = ""
    private var lastId = ""
    private val statusNumBean by lazy { StatusNumBean() }

    override fun initListener() {
        // The payload is JSON for ToLoginParamsBean. Malformed JSON is caught and logged, and the
        // flag is left unchanged.
        LiveEventBus.get("login_after_params", String::class.java).observe(this) {
            if (null != it) {
                LogUtil.e("LOGIN_AFTER_PARAMS initListener() called--->${it}")
                try {
                    val bean = Gson().fromJson(it, ToLoginParamsBean::class.java)
                    if (LOGIN_SUCCEED_SHOW_APPOINPOP == bean.name) loginSucceedShowAppoinPop =
                        bean.refresh
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Position 0 opens the author's designer page. Any other position opens that reviewer's
        // page.
        reviewerAdapter.setOnItemClickListener { _, _, position ->
            DesignerNewActivity.start(mActivity, peopleList[position].id)
        }
        if (!TextUtils.isEmpty(messageId)) {
            mViewModel.modifyReadStatus(messageId, messageType)//未读变已读
        }

        mViewModel.run {
            // Runs for every detail result, including the reloads after login_succeed and
            // onReloadClick, so each step below must be safe to repeat.
            articleDetail.observe(mActivity) {
                it.logE("DBG")
                // Applied first, so the bottom menu and share icon already match the approval
                // status before any content shows.
                setArticleStatus(it.approvalStatus)
                showContent()
                articleData = it
                mViewBinding.titleTV.text = it.title
                mViewBinding.toolBarTitleTV.text = it.title
                setBanner(it.files)
                // An empty body, or the editor's empty-paragraph marker, loads no page.
                // onPageFinished then never fires, so the header scroll flags are never
                // recalculated and the app bar listener is never added.
                if (it.content.isNotEmpty() && it.content != "<p><br></p>"){
                    loadHTML(it.content)
                }else{
                    mViewBinding.coordinatorLayout.setNestedScrollingEnabled(false)
                }
                val reviewer = ArticleDetailBean.Data.Reviewer(
                    it.user.userId,
                    "",
                    it.user.userImgUrl,
                    it.user.job,
                    it.user.userName,
                    it.user.userName,
                )
                // Marks the row whose name and job the adapter shows. Reviewer rows show only an
                // avatar.
                reviewer.isAuthor = true
                // Cleared first so that a repeat detail result replaces the rows rather than
                // adding duplicates.
                peopleList.clear()
                peopleList.add(reviewer)
                peopleList.addAll(it.reviewer)
                reviewerAdapter.setList(peopleList)
                // The author row is always added above, so the list is never empty at this point
                // and the strip is not hidden by this line.
                mViewBinding.reviewerRV.setGone(reviewerAdapter.data.isEmpty())
                LabelBuilder.Builder()
                    .addLabelInfo(it.categoryName, it.categoryId, LabelType.CATEGORY, LabelPageType.ARTICLE)
                    .addLabelInfo(it.labels, LabelPageType.ARTICLE)
                    .addLabelInfo1(it.topicParamList, LabelPageType.ARTICLE)
                    .buildLabelList()
                setContent(it)
                // The article-level job, when present, replaces the user's job. Otherwise the job
                // is blanked before setUser stores the user.
                it.user.job = if (!it.job.isNullOrEmpty()) it.job else ""
                setUser(it.user)
            }
            // An error only clears the loading state. No error code gets special handling.
            articleDetailError.observe(this@LongPicContentActivity) {
                showContent()
                when (it.errCode) {
                    else -> {}
                }
            }
            // Like, star and comment counts come separately from the detail, through their own
            // LiveData.
            bottomMenuInfo.observe(this@LongPicContentActivity) {
                mViewBinding.bottomMenu.run {
                    setLikeCount(it.praiseNum)
                    setStarCount(it.favoriteNum)
                    setCommentCount(it.commentNum)
                }
            }
            // Sets whether the current user has liked or starred, independently of the counts.
            allControlStatus.observe(this@LongPicContentActivity) {
                "allControlStatus:$it".logE("DBG")
                mViewBinding.bottomMenu.run {
                    setLikeStatus(it.isPraise)
                    setStarStatus(it.isFavorite)
                }
            }
            // After a delete succeeds, other screens are told through delete_case_succeed, and
            // this screen closes.
            responseDel.observe(this@LongPicContentActivity) {
                LiveEventBus.get<String>("delete_case_succeed").post("")
                AppConst.onPushBack(mActivity)
            }
            responseAppointmentDesigner.observe(this@LongPicContentActivity) {
                // Only a true result shows the confirmation and closes the appointment popup saved
                // in appointPop.
                if (it == true) {
                    "预约成功，我们会尽快给您致电".toast()
                    appointPop?.dismiss()
                }
            }
        }
        // Clicks on a reply, a top-level comment, an avatar or the comment field are routed back
        // to this activity's input and designer-page methods.
        CommentClickUtil().setCommentClickListener(object :
            CommentClickUtil.CommentClickInterface {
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
        })
        mViewBinding.bottomMenu.doOnClickCommentEdit {
            if (it == BottomMenuLeftType.SUBSCRIBE_TO_DESIGNER) {
                showAppointDesignerPopup()
            } else {
                showCommentInput()
            }
        }

        // Sticky, so the last posted value reaches this observer even if it was sent before the
        // activity subscribed. start() posts false, which clears any earlier true.
        LiveEventBus.get<Boolean>("scroll_comment").observeSticky(this) { scrollFlag ->
            if (scrollFlag) {
                scrollComment {

                }
            }
        }

        //订阅登录成功
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            // A new login reloads the detail, so the follow, like and appointment context reflect
            // the signed-in account.
            mViewModel.getArticleDetail(articleId)
        }

        // Menu items are matched by their label text. The edit label opens the upload screen for
        // this article. The delete label asks for confirmation, and ArticleDeleteListener handles
        // the answer.
        editPopup.setOnItemClickListener {
            if (it == "编辑") {
                UpArticleActivity.start(mActivity, articleId)
            } else if (it == "删除") {
                XPopup.Builder(mActivity)
                    .asCustom(
                        CenterGeneralPopup(
                            mActivity,
                            message = "删除后无法恢复，是否确认？",
                            listener = ArticleDeleteListener(this@LongPicContentActivity))
                    )
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so the start-to-end pair that onStop sends covers only the latest
        // visible period. The event sent here has equal start and end times.
        startTime = System.currentTimeMillis()
        Track.getInstance().track(
            startTime,
            startTime,
            TrackEvent.PREVIEW,
            "long_article_page",
            articleId
        ).requestTrack()
        // Consumed here so that returning from the login screen opens the appointment popup once.
        if (loginSucceedShowAppoinPop) {
            loginSucceedShowAppoinPop = false
            showAppointDesignerPopup()
        }
        // Resumes and pauses WebView processing such as JavaScript timers and media along with the
        // activity.
        mAgentWeb?.webCreator?.webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webCreator?.webView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the startTime from the latest onResume to report how long the page was
        // viewed.
        endTime = System.currentTimeMillis()
        Track.getInstance().track(
            startTime,
            endTime,
            TrackEvent.PREVIEW,
            "long_article_page",
            articleId
        ).requestTrack()
    }

    private fun initWebview() {
        // The WebView is inserted at index 0 of layoutFL, filling it, with no progress bar.
        // go(null) loads no URL; content arrives later through loadHTML.
        mAgentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(
                mViewBinding.layoutFL, 0, FrameLayout.LayoutParams(-1, -1)
            )//传入AgentWeb 的父控件
            .closeIndicator()//不显示进度条
            .setWebView(NestedWebView(mActivity))
            .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())//设置 IAgentWebSettings。
            .createAgentWeb()//
            .ready()//
            .go(null)
        //允许第三方设置cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the HTML body set and send cookies for hosts other than the page's own.
            CookieManager.getInstance()
                .setAcceptThirdPartyCookies(mAgentWeb?.webCreator?.webView, true)
        }
        // WRAP_CONTENT height lets the WebView grow to its content, so the outer scrolling layout
        // scrolls the whole body. evaluateExtraJavascript sets this again after the injected
        // styles change the sizes.
        val linearParams = mAgentWeb?.webCreator?.webView?.layoutParams
        linearParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        linearParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mAgentWeb?.webCreator?.webView?.layoutParams = linearParams
        // 关闭WebView的越界滚动效果
        mAgentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        // Every finished load, including each loadDataWithBaseURL call, injects the scripts and
        // recalculates the header behaviour.
        mAgentWeb?.webCreator?.webView?.webViewClient = object : com.just.agentweb.WebViewClient() {

            override fun onPageFinished(webview: WebView?, p1: String?) {
                super.onPageFinished(webview, p1)
                com.pellefen.core.utils.LogUtil.e("onPageFinished() called with: webview = [$], p1 = [$p1]")
                evaluateExtraJavascript()
            }
        }

        // An empty WebChromeClient replaces the one the WebView had before.
        mAgentWeb?.webCreator?.webView?.webChromeClient = object : WebChromeClient() {

        }

        mAgentWeb?.let {
            // Exposes AndroidInterface to page scripts as androidClient. The injected image click
            // handler calls androidClient.openImages, so this name must match the script.
            it.jsInterfaceHolder.addJavaObject(
                "androidClient",
                AndroidInterface(
                    it,
                    mActivity
                )
            )
        }
    }

    private fun evaluateExtraJavascript() {
        mAgentWeb?.webCreator?.webView?.run {
            setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)//滚动条靠边叠加显示
            // Posted with no delay, so the scripts run on a later main-thread pass, after
            // onPageFinished has returned.
            postDelayed({
                // Collects every image source, stretches images to full width with automatic
                // height, and makes each image open the gallery with the clicked source plus the
                // comma-joined list. It also stretches videos to full width and hides their
                // fullscreen and download controls. When the script returns, the layout params are
                // set again so the WebView re-lays out at its new height.
                evaluateJavascript(
                    "javascript:(function(){var images = document.getElementsByTagName('img'); var collection = []; for(var k = 0; k < images.length; k++) {   collection[k] = images[k].src; }for(var i = 0; i < images.length; i++) {images[i].style.width = '100%';  images[i].style.height='auto'; images[i].style.display = 'block';   images[i].addEventListener('click', function(event) {       androidClient.openImages(this.src,collection.toString());   });}var videos = document.getElementsByTagName('video');for(var j = 0; j < videos.length; j++) {videos[j].style.width = '100%';  videos[j].style.height='auto'; videos[j].style.display = 'block';videos[j].controlsList='nofullscreen nodownload';}return 'ok';})()"
                ) { value: String? ->
                    "evaluateJavascript 返回--->$value".logE()
                    val linearParams = mAgentWeb?.webCreator?.webView?.layoutParams
                    linearParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    linearParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mAgentWeb?.webCreator?.webView?.layoutParams = linearParams

                }
                // Pauses any playing video that is not fully inside the viewport. It checks once
                // right away and again on every window scroll event.
                evaluateJavascript(
                    "javascript:(function() {  function checkVideoVisibility() {    var videos = document.querySelectorAll('video');    var rect = document.documentElement.getBoundingClientRect();    var viewHeight = window.innerHeight || document.documentElement.clientHeight;    videos.forEach(function(video) {      var videoRect = video.getBoundingClientRect();      if (!(videoRect.top >= 0 && videoRect.bottom <= viewHeight)) {        if (!video.paused) {          video.pause();        }      }    });  }  window.addEventListener('scroll', checkVideoVisibility);  checkVideoVisibility();  return 'ok';})()"
                ) { value -> "evaluateJavascript222 返回--->$value".logE() }
                // Once this script returns, the WebView is measured with unconstrained specs, and
                // its measuredHeight in pixels becomes the content height for the decision below.
                evaluateJavascript("javascript:(function() { return document.body.scrollHeight; })();") { scrollHeight: String? ->
                    measure(
                        View.MeasureSpec.makeMeasureSpec(
                            View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    val context: Context = this@LongPicContentActivity
                    // A 20 dp margin is added to the measured height. For example, 1500 px with
                    // px2dp dividing by a density of 3 gives 500 dp, plus 20, which is 520 dp.
                    val contentHeightDp = px2dp(context, measuredHeight) + 20

                    val layoutParams1 = mViewBinding.appBarContentCSL.layoutParams as AppBarLayout.LayoutParams
                    val layoutParams2 = mViewBinding.reviewerRV.layoutParams as AppBarLayout.LayoutParams
                    // Compares the content with the space below the app bar. For example, a 2400
                    // px screen with a 900 px app bar leaves 1500 px, which is 500 dp at density
                    // 3. Content of 520 dp lets the header scroll, while 300 dp would pin it.
                    var shouldDisableScroll =
                        contentHeightDp < px2dp(context, context.getScreenHeight() - mViewBinding.appBar.height)
                    "contentHeight dp = $contentHeightDp".logE("DBG-WEB_VIEW_CONTENT_HEIGHT")
                    "screenHeight = ${context.getScreenHeight()}".logE("DBG-WEB_VIEW_CONTENT_HEIGHT")
                    "mViewBinding.appBar.height = ${mViewBinding.appBar.height}".logE("DBG-WEB_VIEW_CONTENT_HEIGHT")
                    "mViewBinding.bottomMenu.height = ${mViewBinding.bottomMenu.height}".logE("DBG-WEB_VIEW_CONTENT_HEIGHT")
                    "mViewBinding.layoutFL.height = ${mViewBinding.layoutFL.height}".logE("DBG-WEB_VIEW_CONTENT_HEIGHT")
                    "(screenHeight - mViewBinding.appBar.height) = ${context.getScreenHeight() - mViewBinding.appBar.height}".logE("DBG-WEB_VIEW_CONTENT_HEIGHT")
                    "${context.getScreenHeight() - mViewBinding.appBar.height} to dp = ${px2dp(context, context.getScreenHeight() - mViewBinding.appBar.height)}".logE("DBG-WEB_VIEW_CONTENT_HEIGHT")
                    "shouldDisableScroll = $shouldDisableScroll".logE("DBG-WEB_VIEW_CONTENT_HEIGHT")

                    // Both the header content and the reviewer strip get the same flag, so they
                    // collapse together or stay put together.
                    if (shouldDisableScroll) {// 内容不足一屏时头部不随滚动折叠
                        layoutParams1.scrollFlags = 0
                        layoutParams2.scrollFlags = 0
                    } else {
                        layoutParams1.scrollFlags =
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        layoutParams2.scrollFlags =
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    }
                    // The params are assigned back and a layout is requested, because changing
                    // scroll flags on the existing params object alone does not take effect.
                    mViewBinding.appBarContentCSL.layoutParams = layoutParams1
                    mViewBinding.reviewerRV.layoutParams = layoutParams2
                    mViewBinding.appBarContentCSL.requestLayout()
                    mViewBinding.reviewerRV.requestLayout()

                    // The offset listener is added only when the header can collapse. A pinned
                    // header keeps the toolbar in its expanded look.
                    if (!shouldDisableScroll) {
                        initAppBarLayout()
                    }
                }
            }, 0L)

        }
    }

    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("DBG-STATUS-ACTIVITY-${this.javaClass.simpleName}")
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                // The status params are a pair of user id and a numeric follow status. A
                // non-numeric second value makes toInt throw.
                val otherUserId: String = statusData.statusParams.first.toString()
                val status: Int = statusData.statusParams.second.toString().toInt()
                // Only broadcasts about this article's author update the cached isFollow.
                if (otherUserId == userId) {
                    articleData?.user?.isFollow = status
                }
            }

            else -> {}
        }

    }

    private fun setArticleStatus(approvalStatus: Int) {
        mViewBinding.run {
            // The bottom menu and share icon stay visible only for approval status 3 or -1. Any
            // other value hides both.
            bottomMenu.setGone(approvalStatus != 3 && approvalStatus != -1)
            shareIcon.setGone(approvalStatus != 3&& approvalStatus != -1)
        }
    }

    private fun setUser(user: User) {
        userId = user.userId
        currentFollowStatus = user.isFollow

    }

    /**
     * Stays null until the first detail result arrives. The comment, share and appointment actions
     * check it or fall back to empty strings.
     */
    var articleData: ArticleDetailBean.Data? = null
    private val reviewerAdapter by lazy {
        object : BaseBindingQuickAdapter<ArticleDetailBean.Data.Reviewer, ItemLongPicContentReviewerBinding>(
            ItemLongPicContentReviewerBinding::inflate
        ) {
            override fun convert(
                holder: BaseBindingQuickAdapter.BaseBindingHolder,
                item: ArticleDetailBean.Data.Reviewer
            ) {
                holder.getViewBinding<ItemLongPicContentReviewerBinding>().run {
                    userNameTV.text = item.name
                    // Names and jobs are shown only for the author row. Every row loads its
                    // avatar.
                    userNameTV.visibility = if (item.isAuthor) View.VISIBLE else View.GONE
                    jobTV.text = item.job
                    jobTV.visibility = if (item.isAuthor) View.VISIBLE else View.GONE
                    userHeadIV.loadImage(
                        mActivity,
                        item.imgUrl,
                    )
                }
            }
        }
    }

    private fun setBanner(files: List<File>) {
        // Only the first file becomes the header image. An empty list leaves the header image
        // unchanged.
        if (files.size > 0) {
            mViewBinding.run {
                bgTopIV.loadImage(
                    mActivity,
                    files[0].url,
                    errorImg = com.pellefen.core.R.mipmap.error_1125x2046,
                    placeholder = com.pellefen.core.R.mipmap.error_1125x2046,
                )
            }
        }
    }

    private fun setContent(data: ArticleDetailBean.Data) {

    }

    private fun showSharePopup() {
        // Back and outside taps do not close this sheet. It closes only through the sheet itself.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(360.dip2px())
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false) //亮色状态栏的图标
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(
                    mActivity,
                    ShareType.ARTICLE_SHARE ,
                ) { position, id ->
                    com.pellefen.core.utils.LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    // Position 0 shares through ShareImageLoader. Position 1 only shows a toast.
                    // Position 2 runs ReportToastRunnable after 500 ms, and only once the article
                    // has loaded.
                    when (position) {
                        0 -> {
                            showSharePop(ShareImageLoader(this))
                        }

                        1 -> {
                            toast("朋友圈分享")
                        }

                        2 -> {
                            if (articleData != null) {
                                mViewBinding.bottomMenu.postDelayed(ReportToastRunnable(this), 500L)
                            }
                        }

                        else -> {}
                    }
                }
            )
            .show()
    }

    private fun showCommentInput(commentData: Any? = null) {

    }

    private var commentBottomInputPopup: InputPopup? = null

    private val editPopup by lazy { AttachMenuPopup(mActivity) }

    /**
     * Kept so the responseAppointmentDesigner observer can close the popup after a successful
     * booking.
     */
    private var appointPop: BasePopupView? = null
    private fun showAppointDesignerPopup() {
        // A missing accountId gives an empty string, not "0". The "0" is used only if the store
        // returns null.
        val localId = MmkvExt.getString("accountId", "") ?: "0"
        val source = TrackUtil.getActivityKey(mActivity, "long_article_page")
        // Asks the server whether this account already booked the author today, sending the
        // author's id, name, job and avatar, or empty strings before the article loads. A true
        // answer only shows a notice. A false answer builds and shows the booking popup.
        mViewModel.userIsAppointment(
            localId,
            "",
            "",
            articleData?.user?.userId ?: "",
            articleData?.user?.userName ?: "",
            articleData?.user?.job ?: "",
            articleData?.user?.userImgUrl ?: "",
            source
        ) { isAppointment ->
            if (isAppointment) {
                "您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。".toast()
            } else {
                // The callback receives the same account id and tracking source that were used for
                // the check, so the booking it submits matches them.
                appointPop = AppointDesignerPopup(mActivity, AppointDesignerCallback(this, localId, source))
                XPopup.Builder(mActivity)
                    .isViewMode(false)
                    .maxWidth(360.dip2px())
                    .isDestroyOnDismiss(true)
                    .isLightNavigationBar(false)
                    .isLightStatusBar(false) //亮色状态栏的图标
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

    override fun onDestroy() {
        // The WebView is cleared before the base class tears the activity down.
        MyUtils.clearWebView(mAgentWeb?.webCreator?.webView)
        super.onDestroy()
    }

    /**
     * Guards initAppBarLayout, because evaluateExtraJavascript can run once for every page load.
     */
    private var appBarOffsetListenerAdded = false

    private fun initAppBarLayout() {
        "initAppBarLayout() called------------->".logE()
        if (appBarOffsetListenerAdded) return
        appBarOffsetListenerAdded = true
        mViewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var fraction = abs((1.0f * verticalOffset)) / appBarLayout.totalScrollRange
            "fraction===>$fraction".logE()
            // A scroll range of 0 with an offset of 0 gives 0/0, which is NaN. In that case
            // nothing is updated.
            if (fraction.isNaN()) return@OnOffsetChangedListener
            val iconTint = ColorUtil.changeAlpha2x(
                resources.getColor(R.color.black_040),
                fraction
            )

            val shareDrawable: Drawable = mViewBinding.shareIV.drawable
            var backDrawable: Drawable = mViewBinding.backIV.drawable

            backDrawable.setTint(iconTint)
            shareDrawable.setTint(iconTint)
            // Dark status-bar icons are used only when fully collapsed. Any other fraction
            // switches back to light icons.
            if (fraction == 1.0f) {
                setStatusBar(this, statusBarDarkFont = true)

            } else {
                setStatusBar(this, statusBarDarkFont = false)
                // Near full expansion, the back icon is forced to white over the tint just
                // applied. The share icon keeps its faded tint.
                if (fraction <= 0.1f) {
                    backDrawable.setTint(resources.getColor(R.color.white))
                }
                if (fraction > 0.42f) {
                    mViewBinding.toolBarTitleTV.visibility = View.VISIBLE
                } else {
                    mViewBinding.toolBarTitleTV.visibility = View.INVISIBLE
                }
            }
            // The toolbar background fades from transparent white to solid white as the header
            // collapses.
            val c = ColorUtil.changeAlpha2x(
                resources.getColor(R.color.white),
                fraction
            )
            mViewBinding.toolBar.setBackgroundColor(c)

        })
    }

    private fun scrollComment(block: () -> Unit) {}

    private fun sendItemStatus() {}

    private fun setParentWork(info: SectionDetailBean) {}

    private fun setContent(data: SectionDetailBean) {}


    private fun getTestTxt(): String {
        return "<p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/e277c97a40369f48ea3abd1ed4af8145\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/8723343b2e39a81b3130b85b1890abd3\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/5ef3817c672fe5fa99f3cd07eb378bbc\" title=\"\" alt=\"\"/></p><p><br/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/5a622fe95cc618430e051bad693691ad\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/5b4ebcaed874402a08905dfaa35eec80\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/27e52114d5c34c4796851777ebf02d86\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/e01095915cfb7f7ef890ab76816d57fa\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/d5c31f16227a542c91b0c98b687dbd02\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/03a56291710ff90e4c189917dd4b9b46\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/3f1b651e13a8754f476b23ee5fc1c035\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/21482e525e3b2e501e4b6399ab42bee3\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/a9113bd8713ec6136506e4edb5b0e179\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/e5dd558760bf61cf7a51b50db5ca2e9a\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/78b612db2ce3f68779c8862bbffc7769\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/b2e467b4e80faf653259485580128994\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/23fde7353c34d86df1752479f18ef00e\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><img src=\"https://cdn.example/oss/3b1d524f97223bab478892867932fa1d\" title=\"\" alt=\"\"/></p><p style=\"text-align: center;\"><span style=\"font-size: 13px;\">以上作品为示例品牌提供，仅用于示例品牌的宣传推广使用</span></p><p style=\"text-align: center;\"><span style=\"font-size: 14px;\">更多示例品牌产品请关注示例平台示例品牌馆</span></p><p><br/></p><p><br/></p><p><br/></p><p><br/></p><p><br/></p>"
    }


    companion object {
        fun start(context: Context, id: String) {
            // The id travels under idKey, which the articleId property reads.
            val bundle = bundleOf("idKey" to id)
            val options = getDefaultOptions(context)
            val intent = Intent(context, LongPicContentActivity::class.java)
            // A context that is not an Activity cannot start an activity without
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)

            // Posts false to the sticky scroll_comment key 800 ms after launch, which clears any
            // true left by an earlier post so this screen does not pick it up later.
            LiveEventBus.get<Boolean>("scroll_comment").postDelay(false, 800)
        }
    }
}
