/*
 * Extends the GSY standard player into a feed video view that lays an article's author, title,
 * expandable text and tag chips over the video, and hands avatar, follow and double-tap gestures
 * to callbacks set by the host. The base player calls init to bind the overlay views;
 * setContentData then fills them from an ArticleDetailBean.Data and wires the click listeners, so
 * it must come after init. The host keeps follow and like state in step through
 * userFollowBtnStatus and updateLikeStatus, which write into the same contentData that the
 * callbacks read. Player state changes arrive through the changeUiTo* overrides, which fade
 * controls with an alpha-only setViewShowState. While a seek drag is active, mHadSeekTouch freezes
 * progress updates and keeps those overrides from hiding the bottom bar.
 */
package uni.UNI6E20F6C.video

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.BaseAlertDialogXBuilder
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.visible
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.LabelBean
import uni.UNI6E20F6C.bean.LabelPageType
import uni.UNI6E20F6C.bean.LabelType
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.ui.topic.TopicActivity
import uni.UNI6E20F6C.util.LabelBuilder
import uni.UNI6E20F6C.widget.ExpandText

class CustomVideoView : StandardGSYVideoPlayer {
    /**
     * Starts at -1 to mean that viewAlpha has not hidden the overlay yet. While it is -1, a
     * request to show the overlay is ignored.
     */
    private var currentAlpha = -1f
    private var clickUserInfo: ((String) -> Unit)? = null
    private var clickFollowBtn: ((String, Int) -> Unit)? = null
    private var doubleClickVideo: ((String, Int) -> Unit)? = null
    private lateinit var contentData: ArticleDetailBean.Data
    private lateinit var contentRoot: ViewGroup
    private lateinit var userAvatar: ImageView
    private lateinit var userName: TextView
    private lateinit var contentTitle: TextView
    private lateinit var userSign: TextView
    private lateinit var userJob: TextView
    private lateinit var blackAlpha: View
    private lateinit var expandText: ExpandText
    private lateinit var articleTagRoot: FlexboxLayout
    private lateinit var bottomContentRoot: ViewGroup
    private lateinit var closeContent: TextView
    private lateinit var userInfoLl: LinearLayout
    private lateinit var followBtn: ViewGroup
    private lateinit var followIcon: ImageView
    private lateinit var followText: TextView
    private lateinit var releaseTime: TextView
    /**
     * Read only by setVideoPadding. The default gives the vertical layout, with no bottom padding.
     */
    private var currentVideoDirection: Int = VERTICAL_VIDEO

    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setClickUserInfo(clickUserInfo: ((String) -> Unit)) {
        this.clickUserInfo = clickUserInfo
    }

    fun setClickFollowBtn(clickFollowBtn: ((String, Int) -> Unit)) {
        this.clickFollowBtn = clickFollowBtn
    }

    fun setDoubleClickVideo(doubleClickVideo: ((String, Int) -> Unit)) {
        this.doubleClickVideo = doubleClickVideo
    }

    /**
     * Call this after init has bound the views. Until it is called, a double tap does nothing.
     */
    fun setContentData(contentData: ArticleDetailBean.Data) {
        this.contentData = contentData
        initContent()
    }

    /**
     * Only the exact values 0 and 1 act; any other value is ignored. Hiding is instant and showing
     * is animated, and showing only works after a hide. Trace: currentAlpha starts at -1, so
     * viewAlpha(1f) does nothing. viewAlpha(0f) then sets all three views to 0 and stores 0, and a
     * later viewAlpha(1f) fades them back in. A repeated call with the stored value is skipped.
     */
    fun viewAlpha(alpha: Float) {
        if (alpha == 0.0f && currentAlpha != alpha) {
            blackAlpha.alpha = alpha
            contentRoot.alpha = alpha
            mProgressBar.alpha = alpha
            currentAlpha = alpha
            logE("消失", "DEV-Video-alpha")
            logE("alpha = $alpha | currentAlpha = ${currentAlpha}", "DEV-Video-alpha")
        } else if (alpha == 1.0f && currentAlpha != alpha && currentAlpha != -1.0f) {
            blackAlpha.animate().alpha(alpha).start()
            contentRoot.animate().alpha(alpha).start()
            mProgressBar.animate().alpha(alpha).start()
            currentAlpha = alpha
            logE("出现", "DEV-Video-alpha")
            logE("alpha = $alpha | currentAlpha = ${currentAlpha}", "DEV-Video-alpha")
        }

    }

    /**
     * Needs the views bound by init. Views with empty text are collapsed. The follow button
     * becomes INVISIBLE rather than gone, so it keeps its space unless isInterestButton is "1".
     */
    private fun initContent() {
        followBtn.visibility = if (contentData.isInterestButton == "1") View.VISIBLE else View.INVISIBLE
        userAvatar.loadCircleImage(context, contentData.user.userImgUrl, R.drawable.normal_avatar, false, R.drawable.normal_avatar)
        userName.text = contentData.user.userName
        contentTitle.text = contentData.title
        userSign.setGone(contentData.user.userSign.isEmpty())
        userSign.text = contentData.user.userSign
        userJob.setGone(contentData.job.isNullOrEmpty())
        userJob.text = contentData.job
        expandText.setGone(contentData.content.isEmpty())
        expandText.setContent(contentData.content)
        releaseTime.text = contentData.createTime

        // Labels are added in this order: the category, then the plain labels, then the topics.
        // The chips appear in that same order.
        val labelList = LabelBuilder.Builder()
            .addLabelInfo(contentData.categoryName, contentData.categoryId, LabelType.CATEGORY, LabelPageType.ARTICLE)
            .addLabelInfo(contentData.labels, LabelPageType.ARTICLE)
            .addLabelInfo1(contentData.topicParamList, LabelPageType.ARTICLE)
            .buildLabelList()

        setArticleTag(labelList)

        setViewShowState(contentRoot, VISIBLE)

        initListener()
    }

    /**
     * Each lambda reads contentData when it is clicked, not when it is wired. A later
     * setContentData or userFollowBtnStatus is therefore reflected in what the callbacks receive.
     */
    private fun initListener() {
        // While the text is expanded, the bottom content area with the close control is shown.
        // Collapsing it through closeContent hides that area again.
        expandText.setOnExpandCallback { expand ->
            bottomContentRoot.setVisible(expand)
        }
        closeContent.clickWithTrigger {
            expandText.expand(false)
        }
        userAvatar.clickWithTrigger {
            clickUserInfo?.invoke(contentData.user.userId)
        }
        userInfoLl.clickWithTrigger {
            clickUserInfo?.invoke(contentData.user.userId)
        }
        followBtn.clickWithTrigger {
            clickFollowBtn?.invoke(contentData.user.userId, contentData.user.isFollow)
        }
    }

    /**
     * Writes the value back into contentData first, so the next follow click passes the new state.
     * Values other than 0 and 1 still update the data but leave the button as it was. Calling this
     * before setContentData throws, because contentData is lateinit.
     */
    fun userFollowBtnStatus(isFollow: Int) {
        contentData.user.isFollow = isFollow
        when (isFollow) {
            0 -> {
                followBtn.setBackgroundResource(R.drawable.radius_11_e9e)
                followIcon.visible()
                followIcon.setImageResource(R.mipmap.add_30x30_white)
                followText.text = "关注"
            }

            1 -> {
                followBtn.setBackgroundResource(R.drawable.video_follow_shape)
                followIcon.gone()
                followText.text = "已关注"
            }
        }
    }

    /**
     * Only stores the value. The next double tap passes it to doubleClickVideo, and no view
     * changes here.
     */
    fun updateLikeStatus(isLike: Int) {
        contentData.isPraise = isLike
    }

    /**
     * Old chips are cleared first, so calling this again replaces the tags rather than adding to
     * them. Only TOPIC chips respond to clicks, by opening TopicActivity with the label id. Other
     * types ignore the click.
     */
    private fun setArticleTag(labelList: List<LabelBean>) {
        articleTagRoot.setGone(labelList.isEmpty())
        articleTagRoot.removeAllViews()
        labelList.forEach { labelBean ->
            val labelView = createTagView(labelBean)
            articleTagRoot.addView(labelView)
            labelView.clickWithTrigger {
                when (labelBean.labelType) {
                    LabelType.TOPIC -> {
                        TopicActivity.start(context, labelBean.labelId)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Chooses the leading icon by label type. Any other type keeps the icon from the item layout.
     */
    private fun createTagView(labelBean: LabelBean): View {
        val labelView = LayoutInflater.from(context).inflate(R.layout.video_tag_item_layout, null)
        val tagLogo = labelView.findViewById<ImageView>(R.id.tagIv)
        val tagText = labelView.findViewById<TextView>(R.id.tagText)
        when (labelBean.labelType) {
            LabelType.TOPIC -> {
                tagLogo.setImageResource(R.mipmap.video_topic_start_icon)
            }

            LabelType.CATEGORY -> {
                tagLogo.setImageResource(R.mipmap.video_category_start_icon)
            }

            LabelType.NORMAL -> {
                tagLogo.setImageResource(R.mipmap.video_label_start_icon)
            }

            else -> {}
        }
        tagText.text = labelBean.labelName
        return labelView
    }

    /**
     * The base player calls this while it is being built. Every overlay view must be bound here
     * before setContentData or viewAlpha can touch the lateinit fields.
     */
    override fun init(context: Context) {
        super.init(context)
        contentRoot = findViewById(R.id.contentRoot)
        userAvatar = findViewById(R.id.userAvatar)
        userName = findViewById(R.id.userName)
        contentTitle = findViewById(R.id.contentTitle)
        userSign = findViewById(R.id.userTag)
        userJob = findViewById(R.id.userJob)
        blackAlpha = findViewById(R.id.black_alpha)
        expandText = findViewById(R.id.expand_tv)
        articleTagRoot = findViewById(R.id.article_tag_root)
        bottomContentRoot = findViewById(R.id.bottomContentRoot)
        closeContent = findViewById(R.id.closeContent)
        releaseTime = findViewById(R.id.releaseTime)
        userInfoLl = findViewById(R.id.userInfoLl)
        followBtn = findViewById(R.id.followBtnFl)
        followIcon = findViewById(R.id.followIcon)
        followText = findViewById(R.id.followText)
    }

    /**
     * Replaces the player's default double-tap. It passes the article id and the current isPraise
     * value, which updateLikeStatus keeps in step. A double tap before contentData is set does
     * nothing, since it is lateinit.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        // 屏蔽默认双击逻辑，点赞作用由此自定义逻辑实现
        //双击触发
        if (!::contentData.isInitialized) return
        doubleClickVideo?.invoke(contentData.articleId, contentData.isPraise)
    }

    /**
     * A single tap goes straight to play or pause instead of toggling the base player's control
     * overlay.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        clickStartIcon()
    }

    /**
     * Cancels any earlier timer first so that two progress loops never run at once. It then runs
     * progressTask at once rather than after the usual delay.
     */
    override fun startProgressTimer() {
        cancelProgressTimer()
        mPostProgress = true
        postDelayed(progressTask, 0)
    }

    /**
     * Setting mHadSeekTouch stops setProgressAndTime from moving the bar under the finger. It also
     * keeps the changeUiTo* methods from hiding the bottom container during the drag. The article
     * overlay fades out while the user seeks.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        logD("onStartTrackingTouch", TAG)
        mHadSeekTouch = true
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(contentRoot, INVISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.onStartTrackingTouch(seekBar)
    }

    /**
     * Clears the drag flag so progress updates resume. It restores the overlay and the loading bar
     * before the base class performs the seek.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        logD("onStopTrackingTouch", TAG)
        mHadSeekTouch = false

        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, INVISIBLE)
        }
        setViewShowState(contentRoot, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, VISIBLE)
        super.onStopTrackingTouch(seekBar)
    }

    /**
     * Padding is applied here from the last setVideoRotation call, so a direction set later only
     * takes effect at the next normal-state change.
     */
    override fun changeUiToNormal() {
        logD("changeUiToNormal", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, INVISIBLE)
        }
        setVideoPadding()
        super.setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToPreparingShow() {
        logD("changeUiToPreparingShow", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, INVISIBLE)
        }
        setViewShowState(mStartButton, INVISIBLE)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, VISIBLE)
        super.setViewShowState(mThumbImageViewLayout, INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        logD("changeUiToPlayingShow", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, INVISIBLE)
        }
        setViewShowState(mStartButton, INVISIBLE)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, INVISIBLE)
        // The playing state uses the plain seek thumb; changeUiToPauseShow switches to the pressed
        // drawable.
        mProgressBar.setThumb(resources.getDrawable(R.drawable.custom_video_seek_thumb))
    }

    override fun changeUiToPauseShow() {
        logD("changeUiToPauseShow", TAG)
        mProgressBar.setThumb(resources.getDrawable(R.drawable.custom_video_seek_thumb_pressed))
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, INVISIBLE)
        }
        setViewShowState(mStartButton, VISIBLE)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        logD("changeUiToPlayingBufferingShow", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, INVISIBLE)
        }
        setViewShowState(mStartButton, INVISIBLE)
        // During buffering, the seek bar fades out and only the loading indicator shows.
        super.setViewShowState(mProgressBar, INVISIBLE)
        super.setViewShowState(mLoadingProgressBar, VISIBLE)
        super.setViewShowState(mThumbImageViewLayout, INVISIBLE)
    }

    override fun changeUiToCompleteShow() {
        logD("changeUiToCompleteShow", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, INVISIBLE)
        }
        setViewShowState(mStartButton, VISIBLE)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToError() {
        logD("changeUiToError", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, INVISIBLE)
        }
        setViewShowState(mStartButton, VISIBLE)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    /**
     * Progress is not written while the user is dragging. Secondary progress prefers the manager's
     * buffered percentage whenever it is above 0, and anything above 94 is shown as full. For
     * example, a buffered value of 96 becomes 100. With nothing buffered and a secProgress of 40,
     * the bar shows 40.
     */
    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean
    ) {
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime)
        }

        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null) {
            return
        }

        if (mHadSeekTouch) {
            return
        }
        mProgressBar.progress = progress.toInt()
        var secProgressTmp = secProgress
        val secondProgress = gsyVideoManager.bufferedPercentage
        if (secondProgress > 0) {
            secProgressTmp = secondProgress.toLong()
        }
        if (secProgressTmp > 94) secProgressTmp = 100
        setSecondaryProgress(secProgressTmp)

        mTotalTimeTextView.text = CommonUtil.stringForTime(totalTime)
        // A current time of 0 leaves the previous text in place rather than showing zero.
        if (currentTime > 0) {
            mCurrentTimeTextView.text = CommonUtil.stringForTime(currentTime)
        }
    }

    /**
     * Only fades alpha over 150 ms and never changes the view's visibility property, so a "hidden"
     * view keeps its layout space. Every value other than VISIBLE, including GONE, fades to 0.
     * Calls that go through super.setViewShowState use the base player's handling instead of this
     * fade.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view == null) return
        if (visibility == VISIBLE) {
            alphaAnimate(view, 1f) {}
        } else {
            alphaAnimate(view, 0f) {}
        }
    }

    /**
     * The end action is attached after start, on the same animator. Every caller in this class
     * passes an empty block.
     */
    private fun alphaAnimate(view: View, alpha: Float, duration: Int = 150, block: () -> Unit) {
        val animator: ViewPropertyAnimator = view.animate()
        animator.alpha(alpha)
        animator.setDuration(duration.toLong())
        animator.start()
        animator.withEndAction {
            block.invoke()
        }
    }

    /**
     * Runs the base gesture logic, then clears its three flags. A drag on the surface therefore
     * never seeks, changes volume or changes brightness.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }

    fun setVideoRotation(direction: Int) {
        currentVideoDirection = direction
    }

    /**
     * The horizontal layout reserves dp2px(110) below both the video surface and the start button.
     * The vertical layout clears both. Any other direction value resets only the surface, and the
     * start button keeps whatever padding it had.
     */
    private fun setVideoPadding() {
        val paddingBottom = dp2px(110)
        when (currentVideoDirection) {
            HORIZONTAL_VIDEO -> {
                mTextureViewContainer.setPadding(0, 0, 0, paddingBottom)
                mStartButton.setPadding(0, 0, 0, paddingBottom)
            }

            VERTICAL_VIDEO -> {
                mTextureViewContainer.setPadding(0, 0, 0, 0)
                mStartButton.setPadding(0, 0, 0, 0)
            }

            else -> {
                mTextureViewContainer.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Reports the surface's current bottom padding, which is 0 or the 110 dp value in pixels
     * depending on the last setVideoPadding.
     */
    fun getBottomMargin() = mTextureViewContainer.paddingBottom

    /**
     * When no network is available, playback starts at once without asking. Otherwise a dialog
     * asks first, and only the confirm button starts playback.
     */
    override fun showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic()
            return
        }
        BaseAlertDialogXBuilder(getActivityContext())
            .setMessage(resources.getString(R.string.tips_not_wifi))
            .setPositiveButton(resources.getString(R.string.tips_not_wifi_confirm)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                startPlayLogic()
            }.setNegativeButton(resources.getString(R.string.tips_not_wifi_cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.create().show()
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_video_view_layout
    }

    /**
     * Refreshes text and progress once a second, but only in the playing or paused state. It keeps
     * posting itself while mPostProgress is true, so the loop stops on the first run after that
     * flag is cleared.
     */
    private val progressTask: Runnable = object : Runnable {
        override fun run() {
            if ((mCurrentState == CURRENT_STATE_PLAYING
                        || mCurrentState == CURRENT_STATE_PAUSE)
            ) {
                this@CustomVideoView.setTextAndProgress(0)
            }
            if (mPostProgress) this@CustomVideoView.postDelayed(this, (1000).toLong())
        }
    }

    companion object {
        private const val TAG = "CustomVideoView"
        /**
         * These values are only compared in setVideoPadding to pick a layout. They are set through
         * setVideoRotation.
         */
        const val HORIZONTAL_VIDEO = 1111111
        const val VERTICAL_VIDEO = 2222222
    }
}
