/*
 * Shows one video article: the id from the launching intent is passed to the view model, and the
 * detail observer sets up the player, the cover, the bottom bar and the like, star and follow
 * state. The counts on the bottom bar come from a separate LiveData that is refreshed after
 * comments change. Like, star and follow clicks write the new value into local fields and
 * articleData first, then call the view model. The comment list and the comment input open as
 * XPopup popups whose references are cleared on dismiss, so the next open builds a new one; any
 * unsent input text is kept in lastMsg and lastId. Dragging the comment list resizes the video,
 * lifecycle callbacks send preview tracking, and the share popup acts on the chosen index.
 */
package uni.UNI6E20F6C.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackEvent
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadImage
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.ActivityVideoDetailBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.ui.designer.DesignerActivity
import uni.UNI6E20F6C.widget.comment.CommentAdapter
import uni.UNI6E20F6C.widget.comment.InputPopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack
import uni.UNI6E20F6C.wxapi.WxShareUtil

/** 视频详情 */
class VideoDetailActivity : VideoBaseActivity<VideoDetailViewModel, ActivityVideoDetailBinding>() {

    /**
     * Read from the "idKey" extra that start() puts in the bundle; if the activity is opened
     * without it, the id falls back to "0" and that id is still requested.
     */
    private val articleId by lazy { intent.getStringExtra("idKey") ?: "0" }
    override val mViewBinding by lazy { ActivityVideoDetailBinding.inflate(layoutInflater) }
    /**
     * Null until the first detail result arrives, so like, star, share and comment actions do
     * nothing or use defaults before then.
     */
    private var articleData: ArticleDetailBean.Data? = null
    /**
     * Each of these state fields holds -1 until the detail or bottom-menu observer fills it in.
     */
    private var currentPraise = -1//0取消点赞，1点赞
    private var currentFollow = -1//0取消关注，1关注
    private var currentStar = -1
    private var pricesNum = -1
    private var commentNum = -1
    private var starNum = -1
    private var bottomCommentPopup: BottomCommentPopup? = null
    private var commentBottomInputPopup: InputPopup? = null
    /**
     * Unsent input text and the comment id it was aimed at, saved when the input popup closes and
     * passed back in when the same target is opened again.
     */
    private var lastMsg: String = ""
    private var lastId: String = ""

    /**
     * Puts the player in looping mode with thumbnail play and seek-bar drag text, and wires the
     * back and share icons.
     */
    override fun initView() {
        setStatusBar(this, R.color.black, false, true, false)
        mViewBinding.run {
            videoView.run {
                setThumbPlay(true)
                setShowDragProgressTextOnSeekBar(true)
                setLooping(true)
            }
            backIv.clickWithTrigger { AppConst.onPushBack(mActivity) }
            shareIv.clickWithTrigger { showSharePopup() }
        }
    }

    /** 返回键 */
    override fun onBackPressed() {
        // Goes through the same AppConst.onPushBack path as the back icon, so both exits behave
        // the same.
        AppConst.onPushBack(mActivity)
    }

    override fun initDate() {
        // The only data request made at startup; both articleDetail and, through the view model,
        // the bottom-menu counts are filled from here.
        mViewModel.getArticleDetail(articleId)
    }

    override fun initListener() {
        // Runs on every detail result. It copies the praise, favorite and follow flags into the
        // local fields, so later toggles start from the server state.
        mViewModel.articleDetail.observe(this) {
            articleData = it
            currentPraise = it.isPraise
            currentFollow = it.user.isFollow
            currentStar = it.isFavorite
            mViewBinding.run {
                // The bottom controls and the share icon stay in the layout but are shown only
                // when approvalStatus is 3; any other status hides them.
                bottomControl.isInvisible = it.approvalStatus != 3
                shareIv.isInvisible = it.approvalStatus != 3
                // Picks the first file with fileType 2 as the video source and the first with
                // fileType 5 as the cover; if more than one matches, the rest are ignored.
                val fileVideo = it.files.firstOrNull { file -> file.fileType == 2 }
                val coverFirst = it.files.firstOrNull { file -> file.fileType == 5 }
                coverFirst?.run {
                    // The cover's size decides the orientation: a 1920x1080 cover gives
                    // horizontal, while 1080x1920, or a square cover where the sizes are equal,
                    // gives vertical.
                    if (width > height) {
                        videoView.setVideoRotation(CustomVideoView.HORIZONTAL_VIDEO)
                    } else {
                        videoView.setVideoRotation(CustomVideoView.VERTICAL_VIDEO)
                    }

                    videoView.setThumbImageView(ImageView(mActivity).apply {
                        loadImage(mActivity, coverFirst.url)
                    })
                }

                // Without a fileType 2 file, setUp is skipped but startPlayLogic below still runs.
                fileVideo?.let {
                    videoView.setUp(fileVideo.url, true, "")
                }
                videoView.setContentData(it)
                starIv.setImageResource(if (it.isFavorite == 1) R.mipmap.gray_star_icon_true else R.mipmap.gray_star_icon)
                likeIv.setImageResource(if (it.isPraise == 1) R.mipmap.gray_like_icon_true else R.mipmap.gray_like_icon)
                videoView.userFollowBtnStatus(it.user.isFollow)
                videoView.startPlayLogic()
            }
        }
        // Keeps the three counts and shows them as plain numbers; the like and star clicks do not
        // change these texts themselves.
        mViewModel.bottomMenuInfo.observe(this) {
            pricesNum = it.praiseNum
            commentNum = it.commentNum
            starNum = it.favoriteNum
            mViewBinding.run {
                likeCountTv.text = "${it.praiseNum}"
                starCountTv.text = "${it.favoriteNum}"
                commentCountTv.text = "${it.commentNum}"
            }
        }
        mViewBinding.run {
            commentLl.clickWithTrigger {
                // A false "isLogin1" flag sends "-1" on the logout channel and stops, so no popup
                // opens for a user who is not logged in.
                if (!MmkvExt.getBoolean("isLogin1", false)) {
                    Track.instance.loginEventClickTrack("commentClicked")
                    LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                    return@clickWithTrigger
                }
                articleData?.let {
                    // Reuses a popup that is still alive; the dismiss callback sets the field back
                    // to null, so the next click builds a fresh one with the current comment
                    // count.
                    if (bottomCommentPopup == null) {
                        bottomCommentPopup = object :
                            BottomCommentPopup(mActivity, it, mViewModel.commentAllNum) {
                            // Adds the loading observer before the popup's own onCreate, so
                            // view-model loading states are shown from the popup's first request.
                            override fun onCreate() {
                                addLoadingObserve(mViewModel)
                                super.onCreate()
                            }
                        }
                    }
                    XPopup.Builder(mActivity).isViewMode(true).hasShadowBg(false)
                        .setPopupCallback(object : XPopupCallBack() {
                            override fun onPopupShow(popupView: BasePopupView?) {}

                            override fun onPopupDismiss(popupView: BasePopupView?) {
                                bottomCommentPopup = null
                            }

                            // Each drag step of the comment sheet passes its offset to scaleVideo,
                            // so the video shrinks or grows with the sheet.
                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {
                                scaleVideo(value)
                            }
                        }).autoFocusEditText(false).autoOpenSoftInput(false)
                        .dismissOnBackPressed(true).moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(bottomCommentPopup).show()
                }
                // These callbacks are attached again after every show, to whichever popup instance
                // the field holds at that point.
                bottomCommentPopup?.setClickFollowBtn { account, i ->
                    currentFollow = if (i == 0) 1 else 0
                    // The new follow value is updated in both the video overlay and the popup only
                    // after the view model's callback runs, so the two stay in step.
                    mViewModel.setFollowStatus(account, currentFollow) {
                        videoView.userFollowBtnStatus(currentFollow)
                        bottomCommentPopup?.userFollowBtnStatus(currentFollow)
                    }
                }
                bottomCommentPopup?.setRefreshBottomBar {
                    // A comment change asks for fresh bottom-menu counts, which reach the bar
                    // through the bottomMenuInfo observer.
                    mViewModel.refreshBottomMenu(articleId, 1)
                }
                bottomCommentPopup?.setRefreshCommentNum {
                    commentCountTv.text = "$it"
                }
            }

            videoView.run {
                setClickUserInfo {
                    DesignerActivity.start(mActivity, it)
                }
                // The new value is 1 when i is 0 and 0 otherwise; only the video overlay is
                // refreshed here, because the comment popup may not exist.
                setClickFollowBtn { account, i ->
                    currentFollow = if (i == 0) 1 else 0
                    mViewModel.setFollowStatus(account, currentFollow) {
                        videoView.userFollowBtnStatus(currentFollow)
                    }
                }
                // Double tap flips the praise flag the same way and updates articleData, the
                // overlay and the bottom icon at once, without waiting for the request.
                setDoubleClickVideo { s, i ->
                    currentPraise = if (i == 0) 1 else 0
                    mViewModel.setLikeStatus(s, 1, currentPraise)
                    articleData?.isPraise = currentPraise
                    videoView.updateLikeStatus(currentPraise)
                    mViewBinding.likeIv.setImageResource(if (currentPraise == 1) R.mipmap.gray_like_icon_true else R.mipmap.gray_like_icon)
                }
            }
            likeLl.clickWithTrigger {
                // When articleData is still null, null != 0 is true, so the click always sends 0;
                // a loaded isPraise of 0 sends 1 and any other value sends 0.
                currentPraise =
                    if (articleData?.isPraise != 0) 0 else 1
                mViewModel.setLikeStatus(articleId, 1, currentPraise)
                articleData?.isPraise = currentPraise
                videoView.updateLikeStatus(currentPraise)
                likeIv.setImageResource(if (currentPraise == 1) R.mipmap.gray_like_icon_true else R.mipmap.gray_like_icon)
            }
            starLl.clickWithTrigger {
                // Same toggle rule as likes; the cover URL falls back to an empty string when no
                // fileType 5 file exists.
                currentStar =
                    if (articleData?.isFavorite != 0) 0 else 1
                val cover = articleData?.files?.firstOrNull { file -> file.fileType == 5 }?.url ?: ""
                mViewModel.setStarStatus(articleId, 1, currentStar, cover)
                articleData?.isFavorite = currentStar
                starIv.setImageResource(if (currentStar == 1) R.mipmap.gray_star_icon_true else R.mipmap.gray_star_icon)
            }
            commentMsgTv.clickWithTrigger { showCommentInput() }
        }
        initVideoListener()
    }

    /**
     * Sets the video height from the sheet's drag offset. Example: with root 2000, bottom bar 120
     * and a bottom margin of 0, value 100 gives 1900, which is above 1880, so it is clamped to
     * 1880 and the overlay alpha is 1; value 500 gives 1500 and alpha 0.
     */
    private fun scaleVideo(value: Int) {
        mViewBinding.run {
            var height = root.height + videoView.getBottomMargin() - value
            if (height > root.height - bottomBar.height) {
                videoView.viewAlpha(1f)
                height = root.height - bottomBar.height
            } else {
                videoView.viewAlpha(0f)
            }
            // Replaces the whole layout params, so any margins the view had before are not kept.
            videoView.layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
        }
    }

    /**
     * Handles follow changes broadcast from elsewhere: the first param is an account id and the
     * second a status that must parse as an Int, or toInt throws.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                val accountContent: String = statusData.statusParams.first.toString()
                val status: Int = statusData.statusParams.second.toString().toInt()
                // Only a change for this article's author updates the follow button; other
                // accounts are ignored.
                if (accountContent == articleData?.user?.userId)
                    mViewBinding.videoView.userFollowBtnStatus(status)

            }
            else -> {}
        }
    }

    /**
     * Besides logging, the only action in these callbacks is turning off mute once the video is
     * prepared.
     */
    private fun initVideoListener() {
        mViewBinding.videoView.run {
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    "开始加载".logE("HJR-Video")
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    "加载完成".logE("HJR-Video")
                    // 默认开启声音
                    GSYVideoManager.instance().setNeedMute(false)
                    // 总时长
                    val duration = mViewBinding.videoView.duration
                    "总时长：${duration / 1000 / 60}分钟 | ${mViewBinding.videoView.duration / 1000}秒".logE("HJR-Video")
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    "正常播放结束".logE("HJR-Video")
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                    "非正常播放结束".logE("HJR-Video")
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // startTime and endTime are inherited fields; resume sends a preview event with equal
        // start and end, and onStop later sends the span between them.
        startTime = System.currentTimeMillis()
        Track.instance.track(
            startTime,
            startTime,
            TrackEvent.PREVIEW,
            "video_article_page",
            articleId
        ).requestTrack()
    }

    override fun onStop() {
        super.onStop()
        endTime = System.currentTimeMillis()
        Track.instance.track(
            startTime,
            endTime,
            TrackEvent.PREVIEW,
            "video_article_page",
            articleId
        ).requestTrack()
    }

    /**
     * Opens the comment input for the article, a comment or a reply, after the same login check as
     * the comment list.
     */
    private fun showCommentInput(commentData: Any? = null) {
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            return
        }
        val detail = articleData ?: return
        val id = detail.articleId

        // A popup that is still open is shown again as it is; only a new one is given the target
        // and, where the ids match, the saved draft.
        if (commentBottomInputPopup == null) {
            commentBottomInputPopup = when (commentData) {
                is CommentListBean.Data.Children -> {
                    commentData.run {
                        // The saved text is restored only when lastId equals this comment's id, so
                        // a draft is not carried over to a different comment.
                        if (lastId == commentId)
                            InputPopup(
                                mActivity,
                                id,
                                detail.title,
                                1,
                                CommentAdapter(
                                    mActivity
                                ), this, null, lastMsg
                            ) else
                            InputPopup(
                                mActivity,
                                id,
                                detail.title,
                                1,
                                CommentAdapter(
                                    mActivity
                                ), this
                            )
                    }
                }
                is CommentListBean.Data.Children.ReplyResp -> {
                    commentData.run {
                        // For replies the reply is passed in the second target slot, and the draft
                        // is matched against replyId.
                        if (lastId == replyId)
                            InputPopup(
                                mActivity,
                                id,
                                detail.title,
                                1,
                                CommentAdapter(
                                    mActivity
                                ), null, this, lastMsg
                            ) else
                            InputPopup(
                                mActivity,
                                id,
                                detail.title,
                                1,
                                CommentAdapter(
                                    mActivity
                                ), null, this
                            )
                    }
                }
                else -> {
                    // With no comment or reply target, the draft text is passed only when lastId
                    // is an empty string.
                    if (lastId == "")
                        InputPopup(
                            mActivity,
                            id,
                            detail.title,
                            1,
                            CommentAdapter(mActivity),
                            null,
                            null, lastMsg
                        )
                    else
                        InputPopup(
                            mActivity,
                            id,
                            detail.title,
                            1,
                            CommentAdapter(mActivity)
                        )
                }
            }
        }

        XPopup.Builder(mActivity).setPopupCallback(object : XPopupCallBack() {
            override fun onPopupShow(popupView: BasePopupView?) {}

            override fun onPopupDismiss(popupView: BasePopupView?) {
                // Records the text and the target id before the reference is cleared, so the next
                // call can decide whether to restore the draft.
                lastMsg = commentBottomInputPopup?.getEditMsg().toString()
                lastId = commentBottomInputPopup?.getCommentId().toString()
                commentBottomInputPopup = null
            }
        }).autoFocusEditText(true).autoOpenSoftInput(true).moveUpToKeyboard(true).hasShadowBg(false)
            .isDestroyOnDismiss(true).isLightStatusBar(true)
            .hasNavigationBar(ImmersionBar.hasNavigationBar(mActivity))
            .asCustom(commentBottomInputPopup).show()
        // A posted comment refreshes the bottom-menu counts for this article id.
        commentBottomInputPopup?.setRefreshCommentList {
            mViewModel.refreshBottomMenu(id, 1)
        }
    }

    /**
     * 分享弹窗
     */
    private fun showSharePopup() {
        // The share sheet cannot be closed by back or an outside touch, only through its own
        // actions; the callback acts on the chosen index.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity, ShareType.ARTICLE_SHARE, { i, id ->
                LogUtil.e("initListener() called with: position = [$i], id = [$id]")
                when (i) {
                    1 -> {
                        toast("朋友圈分享")
                    }

                    0 -> {
                        // Index 0 loads the first fileType 5 cover as a center-cropped bitmap and
                        // shares it as a mini program once loaded; if there is no such file,
                        // nothing is shared.
                        showSharePop {
                            articleData?.let {
                                it.files.firstOrNull { file -> file.fileType == 5 }?.apply {
                                    Glide.with(this@VideoDetailActivity).asBitmap()
                                        .load(url.ifEmpty { com.pellefen.core.R.mipmap.error_1125x2046 })
                                        .centerCrop().into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                WxShareUtil.shareMiniProgram(
                                                    mActivity,
                                                    "www.www.com",
                                                    WxShareUtil.curentMiniType,
                                                    8,
                                                    it.articleId,
                                                    it.title,
                                                    it.content,
                                                    resource, true
                                                )
                                            }

                                            // Nothing is held from the bitmap after the share
                                            // call, so clearing needs no cleanup.
                                            override fun onLoadCleared(placeholder: Drawable?) {

                                            }
                                        })
                                }
                            }
                        }
                    }

                    2 -> {
                        // Index 2 only shows a toast after 500 ms, and only once the detail has
                        // loaded.
                        articleData?.let {
                            Handler().postDelayed(
                                {
                                    "已将举报信息发送管理员后台，我们会在48小时内与您联系".toast()
                                }, 500
                            )
                        }
                    }
                }
            })).show()
    }

    companion object {
        /**
         * Builds the launch intent with the id under "idKey", plus fromPath and fromName, and
         * starts it with the default activity options from getDefaultOptions.
         */
        fun start(
            context: Context, id: String, fromPath: String = "", fromName: String = ""
        ) {
            val bundle = bundleOf("idKey" to id, "fromPath" to fromPath, "fromName" to fromName)
            val options = getDefaultOptions(context)
            with(Intent(context, VideoDetailActivity::class.java)) {
                // 如果不是 Activity 的 context 需要强制指定任务栈
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtras(bundle)
                ActivityCompat.startActivity(context, this, options)
            }
        }
    }
}
