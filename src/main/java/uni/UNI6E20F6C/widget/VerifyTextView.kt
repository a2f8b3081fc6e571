/*
 * Draws a TextView with a horizontal rule across its full width near the bottom. Color, thickness,
 * distance from the bottom and an extra margin come from XML attributes at construction. The
 * setters can change them later, and each setter invalidates so the next onDraw picks up the new
 * value.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.pellefen.core.ext.logE

import uni.UNI6E20F6C.R

/**
 * desc   : 带下划线的 textView
 */
class VerifyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    private var lineColor: Int = Color.BLACK
    private var lineWidth: Int = 1 // 默认宽度为1px
    private var lineHeight: Int = 4 // 默认距底部4px
    private val paint = Paint()
    private var lineMargin = 0

    init {
        // Dimension attributes are converted to pixels, and an unset attribute keeps the field's
        // default. The recycle call must follow the last read.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VerifyTextView
        )
        lineColor = typedArray.getColor(R.styleable.VerifyTextView_line_color, lineColor)
        lineWidth = typedArray.getDimensionPixelSize(R.styleable.VerifyTextView_line_width, lineWidth)
        lineHeight = typedArray.getDimensionPixelSize(R.styleable.VerifyTextView_line_height, lineHeight)
        lineMargin = typedArray.getDimensionPixelSize(R.styleable.VerifyTextView_line_margin, lineMargin)
        typedArray.recycle()

        paint.color = lineColor
        paint.strokeWidth = lineWidth.toFloat()
        // STROKE style makes drawLine use strokeWidth as the line thickness.
        paint.style = Paint.Style.STROKE

        logE("VerifyTextView init", "VerifyTextView")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 在 TextView 的底部绘制一条水平线，从 (0, y) 到 (width, y)
        // y = height - lineHeight - lineMargin 保证线出现在底部
        val y = height - lineHeight - lineMargin
        // Drawn after super.onDraw so the line lies over the text. For example, height 100,
        // lineHeight 4 and lineMargin 0 give y = 96.
        canvas.drawLine(0f, y.toFloat(), width.toFloat(), y.toFloat(), paint)
        logE("VerifyTextView onDraw", "VerifyTextView")
    }

    fun setBottomLineColor(color: Int) {
        this.lineColor = color
        this.paint.color = color
        invalidate() // 重新绘制以反映颜色更改
    }

    fun setBottomLineWidth(width: Int) {
        this.lineWidth = width
        this.paint.strokeWidth= width.toFloat()
        invalidate() // 重新绘制以反映strokeWidth的更改
    }

    /**
     * Only moves the line, since lineHeight feeds the y offset and not the paint; the value is in
     * pixels.
     */
    fun setBottomLineHeight(height: Int) {
        this.lineHeight = height
        invalidate() // 重新绘制以反映 strokeHeight 的更改
    }

    fun setBottomLineMargin(margin: Int) {
        this.lineMargin = margin
        invalidate()
    }

}
