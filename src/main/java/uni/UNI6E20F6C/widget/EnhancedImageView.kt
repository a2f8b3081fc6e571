/*
 * Keeps its own userMatrix. On the first pinch or drag, userMatrix copies the fitted image matrix
 * and the view switches to ScaleType.MATRIX. After that, each gesture step edits userMatrix and
 * assigns it back as imageMatrix. Every touch event goes to the ScaleGestureDetector first, and a
 * one-finger move translates only while no pinch is in progress.
 */
package uni.UNI6E20F6C.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Cover image the user can zoom with two fingers and move with one, to pick the visible part of
 * the picture; [setNormal] puts it back to the plain fitted picture.
 */
class EnhancedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val userMatrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    /**
     * False while the scale type places the image. True once userMatrix controls it.
     */
    private var userMoved = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            startUserMatrix()
            userMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = userMatrix
            return true
        }
    })

    /** The first gesture starts from the matrix the scale type produced. */
    private fun startUserMatrix() {
        if (!userMoved) {
            // Copying before the switch to MATRIX keeps the picture where the scale type had put
            // it, so the first gesture does not make it jump.
            userMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
            userMoved = true
        }
    }

    fun setNormal() {
        userMoved = false
        userMatrix.reset()
        // CENTER_CROP is set whatever scale type the view had before the first gesture.
        scaleType = ScaleType.CENTER_CROP
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                startUserMatrix()
                userMatrix.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = userMatrix
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When one of two fingers lifts, index 0 leaves index 1 and the other way round.
                // Taking the remaining finger's position stops the next one-finger move from
                // jumping.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        // Always consumes the event, so the view keeps getting the rest of the gesture after DOWN.
        return true
    }
}
