/*
 * onDraw drives the animation itself. Each frame advances angle by 10° and posts the next redraw
 * only while isShown, so a hidden view stops redrawing until something invalidates it again.
 * Colour and stroke width come from the LoadingView styleable, with white and 3 dp as defaults.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import uni.UNI6E20F6C.R

/**
 * Spinner of the video players: an arc (attribute progressColor) that turns while the view is
 * shown.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var angle = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingView)
        paint.color = a.getColor(R.styleable.LoadingView_progressColor, Color.WHITE)
        paint.strokeWidth = a.getDimension(R.styleable.LoadingView_minProgressWidth, 3.dpFloat)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, angle, 270f, false, paint)
        // At 10° per frame, one full turn takes 36 frames.
        if (isShown) {
            angle = (angle + 10f) % 360f
            postInvalidateOnAnimation()
        }
    }
}
