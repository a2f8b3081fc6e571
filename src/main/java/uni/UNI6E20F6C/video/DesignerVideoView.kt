/*
 * A video player view built on StandardGSYVideoPlayer that overrides each of the library's UI
 * state hooks to set which controls show, keeping the bottom container visible in every state.
 * Controls are shown and hidden in two ways: unqualified setViewShowState calls only fade alpha
 * over 150 ms, while calls made through super go to the library method. A single tap toggles play
 * and pause, and a double tap passes the article id and praise value to a registered callback. A
 * runnable refreshes the progress once per second, and dragging the seek bar pauses those
 * refreshes. Horizontal videos get bottom padding when the normal state is applied.
 */
package uni.UNI6E20F6C.video

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar

import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.BaseAlertDialogXBuilder
import com.pellefen.core.utils.dp2px
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean

/**
 * 设计师视频播放View
 */
class DesignerVideoView : StandardGSYVideoPlayer {

    /**
     * The two direction constants are only compared for equality in setVideoPadding, and their
     * values carry no other meaning.
     */
    companion object {
        private const val TAG = "DesignerVideoView"

        /*横向视频*/
        const val HORIZONTAL_VIDEO = 1111111

        /*垂直视频（宽不比高大，不是横向视频）*/
        const val VERTICAL_VIDEO = 2222222
    }

    /**
     * Bound in init and swapped between the start and pause icons by the playing and pause states,
     * so it must be bound before either of those states runs.
     */
    private lateinit var bottomPlayIV: ImageView
    // 双击视频回调
    private var doubleClickVideo: ((articleId: String, isPraise: Int) -> Unit)? = null

    private lateinit var contentData: ArticleDetailBean.Data

    /**
     * Replaces any earlier callback; touchDoubleUp calls the latest one with the fields of
     * contentData.
     */
    fun setDoubleClickVideo(doubleClickVideo: ((articleId: String, isPraise: Int) -> Unit)) {
        this.doubleClickVideo = doubleClickVideo
    }

    // 传入当前视频的类型
    private var currentVideoDirection: Int = VERTICAL_VIDEO

    /**
     * The value -1 means viewAlpha has never hidden the progress bar, so a fade-in is only
     * possible after a hide. For example, the call sequence 1f, 0f, 1f does nothing, then sets the
     * bar's alpha to 0 at once, then animates it back to 1.
     */
    private var currentAlpha: Float = -1f
    /**
     * Only the exact values 0f and 1f act, and repeating the current value does nothing; any other
     * alpha is ignored.
     */
    fun viewAlpha(alpha: Float) {
        if (alpha == 0f && currentAlpha != alpha) {
            mProgressBar.setAlpha(alpha)
            currentAlpha = alpha
            logE("消失", "HJR-Video-alpha")
            logE("alpha = $alpha | currentAlpha = $currentAlpha", "HJR-Video-alpha")
        } else if (alpha == 1f && currentAlpha != alpha && currentAlpha != -1f) {
            mProgressBar.animate().alpha(alpha).start()
            currentAlpha = alpha
            logE("出现", "HJR-Video-alpha")
            logE("alpha = $alpha | currentAlpha = $currentAlpha", "HJR-Video-alpha")
        }
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    // 初始化视图
    override fun init(context: Context?) {
        // The super call inflates the layout from getLayoutId, so findViewById can only succeed
        // after it.
        super.init(context)
        bottomPlayIV = findViewById(R.id.bottomPlayIV)
        setViewShowState(mBottomContainer, VISIBLE)
    }

    /**
     * contentData is lateinit, so a double tap before it is assigned does nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        if (!::contentData.isInitialized) return
        doubleClickVideo?.invoke(contentData.articleId, contentData.isPraise)
    }

    /**
     * Replaces the library's overlay toggle, so a single tap starts or pauses playback instead of
     * showing or hiding controls.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        clickStartIcon()
    }

    /**
     * Refreshes progress only while playing or paused, and reposts itself every 1000 ms for as
     * long as mPostProgress stays true.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0)
            }
            if (mPostProgress) {
                postDelayed(this, 1000L)
            }
        }
    }

    /**
     * Calls cancelProgressTimer first, then posts the task with zero delay so the first refresh
     * runs on the next pass of the message loop.
     */
    override fun startProgressTimer() {
        cancelProgressTimer()
        mPostProgress = true
        postDelayed(progressTask, 0L)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        logD("onStartTrackingTouch", TAG)
        // Setting this flag makes setProgressAndTime return early, so playback cannot move the bar
        // while the user drags it.
        mHadSeekTouch = true
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.onStartTrackingTouch(seekBar)
    }


    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        logD("onStopTrackingTouch", TAG)
        // Clearing the flag first lets progress updates resume, and the loading spinner then shows
        // until the next state change sets it again.
        mHadSeekTouch = false
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, VISIBLE)
        }
        super.setViewShowState(mLoadingProgressBar, VISIBLE)
        super.onStopTrackingTouch(seekBar)
    }

    /**
     * 普通状态
     */
    override fun changeUiToNormal() {
        logD("changeUiToNormal", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, VISIBLE)
        }
        // Padding is only reapplied here, so a setVideoRotation call takes effect at the next
        // normal state.
        setVideoPadding()
        super.setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    /**
     * 准备状态
     */
    override fun changeUiToPreparingShow() {
        logD("changeUiToPreparingShow", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, VISIBLE)
        }
        setViewShowState(mStartButton, INVISIBLE)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, VISIBLE)
        super.setViewShowState(mThumbImageViewLayout, INVISIBLE)
    }

    /**
     * 播放状态
     */
    override fun changeUiToPlayingShow() {
        logD("changeUiToPlayingShow", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, VISIBLE)
        }
        setViewShowState(mStartButton, INVISIBLE)
        bottomPlayIV.setImageResource(R.mipmap.ic_designer_video_start)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, INVISIBLE)

        // 设置进度条圆点样式
        mProgressBar.thumb = resources.getDrawable(R.drawable.custom_video_seek_thumb_18)
    }

    /**
     * 暂停状态
     */
    override fun changeUiToPauseShow() {
        logD("changeUiToPauseShow", TAG)

        // 设置进度条圆点样式
        mProgressBar.thumb = resources.getDrawable(R.drawable.custom_video_seek_thumb_pressed_18)

        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, VISIBLE)
        }
        setViewShowState(mStartButton, VISIBLE)
        bottomPlayIV.setImageResource(R.mipmap.ic_designer_video_pause)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, INVISIBLE)
    }

    /**
     * 缓冲状态
     */
    override fun changeUiToPlayingBufferingShow() {
        logD("changeUiToPlayingBufferingShow", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, VISIBLE)
        }
        setViewShowState(mStartButton, INVISIBLE)
        super.setViewShowState(mProgressBar, INVISIBLE)
        super.setViewShowState(mLoadingProgressBar, VISIBLE)
        super.setViewShowState(mThumbImageViewLayout, INVISIBLE)
    }

    /**
     * 自动播放完成
     */
    override fun changeUiToCompleteShow() {
        logD("changeUiToCompleteShow", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, VISIBLE)
        }
        setViewShowState(mStartButton, VISIBLE)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    /**
     * 错误状态
     */
    override fun changeUiToError() {
        logD("changeUiToError", TAG)
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, VISIBLE)
        }
        setViewShowState(mStartButton, VISIBLE)
        super.setViewShowState(mProgressBar, VISIBLE)
        super.setViewShowState(mLoadingProgressBar, INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun setProgressAndTime(progress: Long, secProgress: Long, currentTime: Long, totalTime: Long, forceChange: Boolean) {
        // The listener is told about progress only in the playing state, not while paused or
        // buffering.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime)
        }
        if (mProgressBar != null && mTotalTimeTextView != null && mCurrentTimeTextView != null) {
            if (mHadSeekTouch) return
            mProgressBar.progress = progress.toInt()
            var _secProgress = secProgress
            // The player's buffered percentage replaces the passed secondary value whenever it is
            // above zero. Any result above 94 shows as full: buffered 96 gives 100, while buffered
            // 0 with secProgress 40 gives 40.
            if (gsyVideoManager.bufferedPercentage > 0) {
                _secProgress = gsyVideoManager.bufferedPercentage.toLong()
            }
            setSecondaryProgress(if (_secProgress > 94) 100L else _secProgress)
            mTotalTimeTextView.text = CommonUtil.stringForTime(totalTime)
            // A zero time leaves the earlier text in place, so a reset does not blank the
            // current-time label.
            if (currentTime > 0) {
                mCurrentTimeTextView.text = CommonUtil.stringForTime(currentTime)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.designer_video_view_layout
    }

    /**
     * Visibility is never changed here; views are only faded to alpha 1 or 0 and stay laid out.
     * Every value other than VISIBLE, including GONE, fades the view to 0.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view == null) return
        if (visibility == VISIBLE) {
            alphaAnimate(view, 1f)
        } else {
            alphaAnimate(view, 0f)
        }
    }

    // 透明度动画
    private fun alphaAnimate(
        view: View,
        alpha: Float, duration: Int = 150, block: () -> Unit = {}
    ) {
        // The end block runs after the 150 ms fade. No caller shown passes one, so it defaults to
        // doing nothing.
        view.animate().apply {
            alpha(alpha)
            setDuration(duration.toLong())
            start()
            withEndAction { block() }
        }
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Runs the library logic first, then clears all three gesture flags, so a drag never seeks
        // or changes volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }

    public fun setVideoRotation(direction: Int) {
        currentVideoDirection = direction
    }

    /**
     * 设置视频边距
     */
    private fun setVideoPadding() {
        // 110 dp of bottom padding is converted to pixels and applied only for HORIZONTAL_VIDEO.
        val bottomPadding = dp2px(context, 110)
        when (currentVideoDirection) {
            HORIZONTAL_VIDEO -> { // 设置一下边距
                mTextureViewContainer.setPadding(0, 0, 0, bottomPadding)
                mStartButton.setPadding(0, 0, 0, bottomPadding)
            }

            VERTICAL_VIDEO -> { // 清除边距
                mTextureViewContainer.setPadding(0, 0, 0, 0)
                mStartButton.setPadding(0, 0, 0, 0)
            }

            else -> { // 清除边距
                // Unlike the vertical branch, this branch clears only the container padding and
                // leaves the start button's padding unchanged.
                mTextureViewContainer.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Returns the container padding in pixels: the 110 dp value for horizontal videos and 0 for
     * vertical ones, as last set by setVideoPadding.
     */
    fun getBottomMargin() = mTextureViewContainer.paddingBottom


    /**
     * 准备播放，清空界面
     */
    override fun changeUiToPrepareingClear() {
        // Each clear and hide hook runs the library version first and then fades the bottom
        // container back in, so it stays visible.
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomContainer, VISIBLE)
    }

    /**
     * 清空界面
     */
    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, VISIBLE)
    }

    /**
     * 清空播放
     */
    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, VISIBLE)
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomContainer, VISIBLE)
    }

    override fun showWifiDialog() {
        // With no network, playback starts at once and no dialog appears.
        if (!NetworkUtils.isAvailable(mContext)) { // 无网
            startPlayLogic()
            return
        }
        val builder: BaseAlertDialogXBuilder = BaseAlertDialogXBuilder(activityContext).apply {

            //设置对话框的内容
            setMessage(resources.getString(R.string.tips_not_wifi) as CharSequence)

            //设置确定按钮，并添加监听器
            setPositiveButton(resources.getString(R.string.tips_not_wifi_confirm) as CharSequence) { di: DialogInterface, _: Int ->
                di.dismiss()
                // Only the confirm button starts playback; cancel just closes the dialog and
                // leaves the player as it was.
                startPlayLogic()
            }
            //设置取消按钮
            setNegativeButton(resources.getString(R.string.tips_not_wifi_cancel) as CharSequence) { di: DialogInterface, _: Int ->
                di.dismiss()
            }
        }
        //显示该对话框
        builder.create().show()
    }
}
