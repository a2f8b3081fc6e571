/*
 * Draws the marker with its own paint just after the end of the label's last line, and widens the
 * view by the marker's width when the width is not fixed, so the marker is not cut off. The paint
 * and text are read once from attributes in init and then used by onMeasure and onDraw.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import uni.UNI6E20F6C.R

/**
 * Form label followed by a marker (attribute additionalText, a red "*" by default, for a
 * required field), drawn right after the label's text.
 */
class SymbolTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val additionalText: String
    private val symbolPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SymbolTextView)
        additionalText = a.getString(R.styleable.SymbolTextView_additionalText) ?: "*"
        symbolPaint.color = a.getColor(R.styleable.SymbolTextView_additionalTextColor, Color.parseColor("#FFE5554F"))
        // Defaults to the label's own text size.
        symbolPaint.textSize = a.getDimension(R.styleable.SymbolTextView_additionalTextSize, textSize)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val extra = symbolPaint.measureText(additionalText).toInt()
        // An EXACTLY width is kept; otherwise the marker's width is added, capped by an AT_MOST
        // limit. Example: label 120 px, marker 10 px, AT_MOST 125 gives 125.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            val max = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) MeasureSpec.getSize(widthMeasureSpec) else Int.MAX_VALUE
            setMeasuredDimension(minOf(measuredWidth + extra, max), measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val layout = layout ?: return
        val line = layout.lineCount - 1
        if (line < 0) return
        // The last line's right edge plus the left padding (with any compound drawable) is where
        // the label's text ends.
        val x = compoundPaddingLeft + layout.getLineRight(line)
        val y = extendedPaddingTop + layout.getLineBaseline(line).toFloat()
        canvas.drawText(additionalText, x, y, symbolPaint)
    }
}
