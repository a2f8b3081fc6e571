/*
 * Draws a row of rounded page dots and sizes itself to fit them. setCount remeasures as well as
 * redraws, while setSelectedIndex only redraws. onMeasure and onDraw use the same width formula,
 * so the drawn row matches the measured width.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import uni.UNI6E20F6C.R
import kotlin.math.roundToInt

/**
 * Converts dp to pixels using the system display metrics, not a view's context.
 */
val Number.dpFloat: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    )

/**
 * Same conversion as dpFloat, rounded to the nearest whole pixel.
 */
val Number.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).roundToInt()

/**
 * Page dots under a banner: [setCount] dots, the one at [setSelectedIndex] drawn as a longer,
 * solid bar. The `showColor` attribute picks black dots (for light pictures) or white ones.
 */
class DotIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var count = 0
    private var selectedIndex = 0
    private val dotType: DotType
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotSize = 4.dpFloat
    private val selectedWidth = 10.dpFloat
    private val gap = 4.dpFloat

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DotIndicatorView)
        // Any attribute value is clamped to 0 or 1, so it always indexes DotType; a missing
        // attribute gives 0, which is BLACK.
        dotType = DotType.values()[a.getInt(R.styleable.DotIndicatorView_showColor, 0).coerceIn(0, 1)]
        a.recycle()
    }

    fun setCount(count: Int) {
        this.count = count
        // Falls back to the first dot when the old selection is outside the new range.
        if (selectedIndex >= count) selectedIndex = 0
        // The width depends on the count, so a layout pass is needed and not just a redraw.
        requestLayout()
        invalidate()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One wide bar, plus a dot and a gap for each other page: three pages give 10 + 2 × (4 +
        // 4) = 26 dp.
        val width = if (count == 0) 0f else selectedWidth + (count - 1) * (dotSize + gap)
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dotSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 1) return
        val selectedColor = if (dotType == DotType.BLACK) Color.parseColor("#FF101010") else Color.WHITE
        val normalColor = if (dotType == DotType.BLACK) Color.parseColor("#33101010") else Color.parseColor("#66FFFFFF")
        val total = selectedWidth + (count - 1) * (dotSize + gap)
        var x = (width - total) / 2f
        val top = (height - dotSize) / 2f
        for (i in 0 until count) {
            val w = if (i == selectedIndex) selectedWidth else dotSize
            paint.color = if (i == selectedIndex) selectedColor else normalColor
            // A corner radius of half the dot height rounds both ends, so dots become circles and
            // the selected bar a pill.
            canvas.drawRoundRect(x, top, x + w, top + dotSize, dotSize / 2, dotSize / 2, paint)
            x += w + gap
        }
    }
}
