/*
 * A VideoView the user drags with one finger and pinches to resize. Every touch goes to both a
 * GestureDetector and a ScaleGestureDetector. Scrolling shifts the view's x and y, while pinching
 * multiplies a running scaleFactor and rewrites the layout size and margins from the stored video
 * size. setVideoSize must be called before pinching, because the new size is that size times
 * scaleFactor.
 */
package uni.UNI6E20F6C.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.VideoView
import kotlin.math.max
import kotlin.math.min

/**
 * desc   : 倍速缩放和拖拽播放视频窗口
 */
class ZoomableVideoView(context: Context, attrs: AttributeSet) : VideoView(context, attrs) {

    private var scaleFactor = 1.0f
    private val gestureDetector = GestureDetector(context, MyGestureListener())
    private val scaleGestureDetector = ScaleGestureDetector(context, MyScaleGestureListener())

    // 媒体播放器或其他元数据类中通常都会有的方法，用于获取视频的尺寸。
    // setOnVideoSizeChangedListener(), getVideoWidth() 和 getVideoHeight()。
    private var videoWidth = 0
    private var videoHeight = 0


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 委托给两个检测器处理事件
        scaleGestureDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Returning true claims the whole gesture, so both detectors keep receiving the move and
        // up events.
        return true
    }

    // 设置视频原始尺寸，用于计算缩放后的宽高
    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
    }

    private inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            // x and y are the on-screen position (left plus translation), so subtracting the
            // scroll distance moves the view with the finger.
            x -= distanceX
            y -= distanceY
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true here lets GestureDetector go on to report onScroll.
            return true
        }
    }

    private inner class MyScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor *= detector.scaleFactor
            // For example, 1.0 times a detector factor of 1.5 gives 1.5, so a 400 px wide video is
            // laid out 600 px wide.
            scaleFactor = max(0.1f, min(scaleFactor, 10.0f))  // 限制缩放比例范围

            // 更新视频播放窗口的宽高
            this@ZoomableVideoView.layoutParams.let { layoutParams ->
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                params?.width = (videoWidth * scaleFactor).toInt()
                params?.height = (videoHeight * scaleFactor).toInt()

                // 根据当前位置和缩放比例计算边距；
                // 缩放时的边界限制（即视频的边缘不能进入VideoView的内部）逻辑还需要完善
                val viewWidth = this@ZoomableVideoView.parent.let { it as? ViewGroup }?.width ?: 0
                val viewHeight = this@ZoomableVideoView.parent.let { it as? ViewGroup }?.height ?: 0
                val finalWidth = params?.width ?: 0
                val finalHeight = params?.height ?: 0
                val xPosition = x * scaleFactor
                val yPosition = y * scaleFactor
                val leftBound = 0
                // With a 1000 px parent and a 600 px result, the left margin stays within 0..400.
                // A video wider than its parent drops the bound to 0, forcing the margin to 0.
                val rightBound = max(leftBound, viewWidth - finalWidth)
                val topBound = 0
                val bottomBound = max(topBound, viewHeight - finalHeight)

                // 更新边距，如果超出边界，则重新设置边距
                params?.leftMargin = xPosition.toInt().coerceIn(leftBound, rightBound)
                params?.topMargin = yPosition.toInt().coerceIn(topBound, bottomBound)
                params?.let { this@ZoomableVideoView.layoutParams = it }
            }
            return true
        }
    }
}
