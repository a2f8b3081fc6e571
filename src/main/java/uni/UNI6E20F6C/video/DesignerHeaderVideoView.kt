/*
 * A GSYVideoPlayer-based view for an article header video that keeps the bottom control bar
 * visible in every UI state and replaces show/hide with 150 ms alpha fades. A single tap toggles
 * play/pause, and a double tap hands the article id and praise flag to a caller-supplied callback.
 * The base player's state changes arrive in the changeUiTo* overrides, which route visibility
 * through setViewShowState. mHadSeekTouch is set while the seek bar is dragged; it stops progress
 * writes and bottom-bar updates during the drag. setVideoRotation takes effect only at the next
 * changeUiToNormal, which applies the bottom padding.
 */
package uni.UNI6E20F6C.video

import android.content.Context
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

class DesignerHeaderVideoView : StandardGSYVideoPlayer {

    companion object {
        // 横向
        const val HORIZONTAL_VIDEO: Int = 1111111

        // 竖向
        const val VERTICAL_VIDEO: Int = 2222222
        private const val TAG = "DesignerVideoView"
    }

    /**
     * Defaults to vertical, so the video gets no bottom padding until
     * setVideoRotation(HORIZONTAL_VIDEO) is followed by changeUiToNormal.
     */
    private var currentVideoDirection: Int = VERTICAL_VIDEO
    private lateinit var bottomPlayIV: ImageView
    private lateinit var contentData: ArticleDetailBean.Data
    /**
     * -1f means viewAlpha has not hidden the bar yet, so a first viewAlpha(1f) is ignored.
     */
    private var currentAlpha = -1f
    /**
     * Invoked only from touchDoubleUp, with contentData's articleId and isPraise.
     */
    private var doubleClickVideo: ((articleId: String, isPraise: Int) -> Unit)? = null

    fun setDoubleClickVideo(doubleClickVideo: ((articleId: String, isPraise: Int) -> Unit)) {
        this.doubleClickVideo = doubleClickVideo
    }

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Only 0f and 1f are acted on. For calls 1, 0, 0, 1: the first 1 is skipped because
     * currentAlpha is -1f, the first 0 hides the bar at once, the second 0 repeats and is skipped,
     * and the last 1 fades the bar back in.
     */
    fun viewAlpha(alpha: Float) {
        if (alpha == 0f && currentAlpha != alpha) {
            mProgressBar.setAlpha(alpha)
            currentAlpha = alpha

            logE("消失", "HJR-Video-alpha")
            logE("alpha = ${alpha} | currentAlpha = ${currentAlpha}", "HJR-Video-alpha")
        } else if (alpha == 1f && currentAlpha != alpha && currentAlpha != -1f) {
            mProgressBar.animate().alpha(alpha).start()
            currentAlpha = alpha
            logE("出现", "HJR-Video-alpha")
            logE("alpha = ${alpha} | currentAlpha = ${currentAlpha}", "HJR-Video-alpha")
        }
    }

    /**
     * 获取底部播放暂停View，并显示底部栏
     */
    override fun init(context: Context?) {
        super.init(context)
        // changeUiToPlayingShow and changeUiToPauseShow read this lateinit field, so the layout
        // from getLayoutId must contain R.id.bottomPlayIV.
        bottomPlayIV = findViewById<ImageView>(R.id.bottomPlayIV)
        setViewShowState(mBottomContainer, View.VISIBLE)
    }


    /**
     * 重载此方法，修改双击事件（原来是调用的点击开始按钮）
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        // Nothing is passed on until contentData has been assigned. Reading an unassigned lateinit throws
        // UninitializedPropertyAccessException.
        if (!::contentData.isInitialized) return
        doubleClickVideo?.invoke(contentData.articleId, contentData.isPraise)
    }


    /**
     * 对外提供点击开始按钮的调用
     */
    fun clickStartIconPublic() {
        clickStartIcon()
    }

    /**
     * Replaces the base tap behaviour, so a tap toggles playback rather than showing or hiding
     * controls.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        // 单击切换播放/暂停
        clickStartIcon()
    }

    /**
     * 开启进度更新任务
     */
    override fun startProgressTimer() {
        // Cancelling first leaves a single chain of posted progressTask runs; two chains would
        // refresh the progress twice per second.
        cancelProgressTimer()
        mPostProgress = true
        // The first run happens right away, and each run reposts itself after 1000 ms for as long
        // as mPostProgress is true.
        postDelayed(progressTask, 0)
    }

    private val progressTask: Runnable = object : Runnable {
        override fun run() {
            // In other states, such as preparing or error, the chain keeps running but changes no
            // text or bar.
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0)
            }
            if (mPostProgress) postDelayed(this, 1000)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        logD("onStartTrackingTouch", TAG)
        // While this is true, setProgressAndTime leaves the bar alone so the thumb follows the
        // finger, and the changeUiTo* methods skip the bottom container.
        mHadSeekTouch = true
        super.setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        super.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        logD("onStopTrackingTouch", TAG)
        mHadSeekTouch = false
        if (!mHadSeekTouch) {
            setViewShowState(mBottomContainer, View.VISIBLE)
        }
        super.setViewShowState(mLoadingProgressBar, View.VISIBLE)
        super.onStopTrackingTouch(seekBar)
    }

    override fun changeUiToNormal() {
        logD("changeUiToNormal", TAG)
        // Each return to the normal state reapplies the padding for the current video direction.
        if (!mHadSeekTouch) setViewShowState(mBottomContainer, View.VISIBLE)
        setVideoPadding()
        super.setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        super.setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }


    override fun changeUiToPreparingShow() {
        logD("changeUiToPreparingShow", TAG)
        if (!mHadSeekTouch) setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        super.setViewShowState(mProgressBar, View.VISIBLE)
        super.setViewShowState(mLoadingProgressBar, View.VISIBLE)
        super.setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    override fun changeUiToPlayingShow() {
        logD("changeUiToPlayingShow", TAG)
        if (!mHadSeekTouch) setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        bottomPlayIV.setImageResource(R.mipmap.ic_designer_video_start)
        super.setViewShowState(mProgressBar, View.VISIBLE)
        super.setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        // Playing and paused use different thumb drawables, and changeUiToPauseShow sets the other
        // one.
        mProgressBar.setThumb(resources.getDrawable(R.drawable.custom_video_seek_thumb_18))
    }

    override fun changeUiToPauseShow() {
        logD("changeUiToPauseShow", TAG)
        mProgressBar.setThumb(resources.getDrawable(R.drawable.custom_video_seek_thumb_pressed_18));
        if (!mHadSeekTouch) setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        bottomPlayIV.setImageResource(R.mipmap.ic_designer_video_pause)
        super.setViewShowState(mProgressBar, View.VISIBLE)
        super.setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        logD("changeUiToPlayingBufferingShow", TAG)
        if (!mHadSeekTouch) setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        super.setViewShowState(mProgressBar, View.INVISIBLE)
        super.setViewShowState(mLoadingProgressBar, View.VISIBLE)
        super.setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
    }

    override fun changeUiToCompleteShow() {
        logD("changeUiToCompleteShow", TAG)
        if (!mHadSeekTouch) setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        super.setViewShowState(mProgressBar, View.VISIBLE)
        super.setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    override fun changeUiToError() {
        logD("changeUiToError", TAG)
        if (!mHadSeekTouch) setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        super.setViewShowState(mProgressBar, View.VISIBLE)
        super.setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        super.setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    /**
     * 设置进度回调计算方式
     */
    override fun setProgressAndTime(progress: Long, secProgress: Long, currentTime: Long, totalTime: Long, forceChange: Boolean) {
        // The external listener is told about progress only while playing, even when paused
        // progress reaches the view.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime)
        }
        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null) return
        if (mHadSeekTouch) return
        mProgressBar.setProgress(progress.toInt())
        var secondaryProgressTemp = secProgress
        // A positive buffered percentage from the manager wins over secProgress. Values above 94
        // are shown as 100: 96 becomes 100, while a percentage of 0 with secProgress 40 stays 40.
        if (gsyVideoManager.bufferedPercentage > 0) secondaryProgressTemp = gsyVideoManager.bufferedPercentage.toLong()
        setSecondaryProgress(if (secondaryProgressTemp > 94) 100 else secondaryProgressTemp)
        mTotalTimeTextView.text = CommonUtil.stringForTime(totalTime)
        // A currentTime of 0 leaves the previous text in place, while the total time is always
        // rewritten.
        if (currentTime > 0) mCurrentTimeTextView.text = CommonUtil.stringForTime(currentTime)
    }

    /**
     * Every show or hide through this override becomes an alpha fade, and a null view is ignored.
     * Any visibility other than VISIBLE, including GONE, fades to 0 without changing the view's
     * visibility flag. Calls written as super.setViewShowState bypass the fade and use the base
     * behaviour.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        view ?: return
        if (visibility == View.VISIBLE) {
            view.alphaAnimate(1f) {
                // i do nothing
            }
        } else {
            view.alphaAnimate(0f) {
                // i do nothing
            }
        }

    }

    /**
     * 透明度动画
     */
    private fun View.alphaAnimate(alpha: Float, duration: Int = 150, block: () -> Unit) {
        // The duration defaults to 150 ms, and block runs as the animator's end action.
        animate().apply {
            this.alpha(alpha)
            this.duration = duration.toLong()
            start()
            withEndAction {
                block()
            }
        }
    }


    /**
     * 触摸逻辑，屏蔽拖动逻辑
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The base logic runs first, and then the three flags are cleared so a drag on the surface
        // never seeks or changes volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    /**
     * 设置当前视频的方向
     */
    fun setVideoRotation(direction: Int) {
        currentVideoDirection = direction
    }


    /**
     * 设置video 的padding，针对不同类型的视频有不同的处理
     */
    private fun setVideoPadding() {
        // The 110 dp bottom padding lifts the horizontal video and the start button. The else
        // branch resets only the video container and leaves the start button's padding as it was.
        val padding = dp2px(110)
        when (currentVideoDirection) {
            VERTICAL_VIDEO -> {//竖向
                mTextureViewContainer.setPadding(0, 0, 0, 0)
                mStartButton.setPadding(0, 0, 0, 0)
            }
            HORIZONTAL_VIDEO -> {//横向
                mTextureViewContainer.setPadding(0, 0, 0, padding)
                mStartButton.setPadding(0, 0, 0, padding)
            }
            else -> {//没有或者其他类型
                mTextureViewContainer.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * 获取视频容器底部的 padding
     */
    fun getBottomMargin(): Int {
        // The value reflects the last setVideoPadding call: dp2px(110) after a horizontal normal
        // state, otherwise 0.
        return mTextureViewContainer.paddingBottom
    }

    /**
     * 保持底部View显示
     */
    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        // The base clear step may hide the bottom bar, so it is faded back in afterwards; the next
        // three overrides do the same.
        setViewShowState(mBottomContainer, View.VISIBLE)
    }

    /**
     * 保持底部View显示
     */
    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
    }

    /**
     * 保持底部View显示
     */
    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
    }

    /**
     * 保持底部View显示
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomContainer, View.VISIBLE)
    }

    override fun showWifiDialog() {
        // Without an available network, playback starts straight away with no prompt. Otherwise a
        // dialog appears, where confirm starts playback and cancel only closes the dialog.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic()
            return
        }
        val builder = BaseAlertDialogXBuilder(activityContext)
        builder.setMessage(resources.getString(R.string.tips_not_wifi))
        builder.setPositiveButton(resources.getString(R.string.tips_not_wifi_confirm)) { dialog, _ ->
            dialog.dismiss()
            startPlayLogic()
        }
        builder.setNegativeButton(resources.getString(R.string.tips_not_wifi_cancel)) { dialog, _ ->
            dialog.dismiss()

        }
        builder.create().show()
    }

      /**
       * The layout must supply the bottomPlayIV image that init looks up.
       */
      override fun getLayoutId(): Int  = R.layout.designer_header_video_view_layout

}
