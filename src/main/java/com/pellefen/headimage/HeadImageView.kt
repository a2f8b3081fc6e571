/*
 * Image view that falls back to a coloured circle with centred text when it has no drawable but
 * does have a text. setBackgroundFontColorAndText switches to that mode by clearing the drawable.
 * Setting a non-null drawable clears the text.
 */
package com.pellefen.headimage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 头像：有图时显示图片；无图时画圆形底色和文字（名字后两个字等）
 */
class HeadImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var text: String? = null
    /**
     * 0 means no fixed size, so onDraw then starts from the circle radius.
     */
    private var fontSize = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HeadImageView)
        bgPaint.color = a.getColor(R.styleable.HeadImageView_background_font_color, Color.GRAY)
        textPaint.color = a.getColor(R.styleable.HeadImageView_font_color, Color.WHITE)
        fontSize = a.getDimension(R.styleable.HeadImageView_font_size, 0f)
        a.recycle()
    }

    fun setBackgroundFontColorAndText(backgroundColor: Int, text: String?, fontSize: Float) {
        bgPaint.color = backgroundColor
        this.text = text
        this.fontSize = fontSize
        // Clearing the drawable is required, because onDraw shows the image whenever a drawable is
        // set.
        setImageDrawable(null)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable != null || text == null) {
            super.onDraw(canvas)
            return
        }
        // The circle fits the shorter side, so a non-square view gets a centred circle with empty
        // space along its longer side.
        val r = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, r, bgPaint)
        val t = text ?: return
        if (t.isEmpty()) return
        // 文字不超过直径的 80%
        textPaint.textSize = if (fontSize > 0) fontSize else r
        val w = textPaint.measureText(t)
        // Shrinks the size in proportion to the measured width. For example, with r = 50 and no
        // font size, size 50 might measure 100 wide, which is over 80, so the size becomes 50 × 80
        // / 100 = 40.
        if (w > r * 1.6f) textPaint.textSize = textPaint.textSize * r * 1.6f / w
        // Moving the baseline by half of descent + ascent, whose sum is negative, centres the
        // glyphs vertically on the view's middle.
        val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(t, width / 2f, y, textPaint)
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        if (drawable != null) text = null
        super.setImageDrawable(drawable)
    }
}
