/*
 * setValue clamps and stores the percentage, then asks for a redraw. onDraw works out the ring's
 * bounds from the current size and padding on every pass, then paints the track and the arc with
 * two paints that share one stroke width.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring showing a percentage: a faint full circle with an arc from the top, clockwise, covering
 * [setValue] out of 100.
 */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var value = 0f
    private val strokeWidth = 3.dpFloat
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgress.strokeWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgress.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val oval = RectF()

    fun setValue(value: Float) {
        // Out-of-range input is clamped: 150 draws a full ring and -5 draws no arc.
        this.value = value.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // stroke inside the padded area.
        val half = strokeWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, bgPaint)
        // A start of -90° is 12 o'clock. A value of 25 sweeps 90°, ending at 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * value / 100f, false, arcPaint)
    }
}
