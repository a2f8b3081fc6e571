package com.pellefen.core.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Builds styled text piece by piece: each setter styles the piece appended last; [create] puts the
 * text into the TextView given to [with] and returns it.
 */
class SpanUtils {
    private var textView: TextView? = null
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    /** An image; [align] 2 centres it on the text, other values put it on the baseline. */
    fun appendImage(drawable: Drawable, align: Int): SpanUtils {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        start = builder.length
        builder.append("\u0000")
        val verticalAlignment = if (align == 2) DynamicDrawableSpan.ALIGN_CENTER else DynamicDrawableSpan.ALIGN_BASELINE
        builder.setSpan(ImageSpan(drawable, verticalAlignment), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils = span(ForegroundColorSpan(color))

    fun setBackgroundColor(color: Int): SpanUtils = span(BackgroundColorSpan(color))

    /** Text size in px, or in dp when [isDp]. */
    fun setFontSize(size: Int, isDp: Boolean = false): SpanUtils = span(AbsoluteSizeSpan(size, isDp))

    fun setBold(): SpanUtils = span(StyleSpan(Typeface.BOLD))

    fun setUnderline(): SpanUtils = span(UnderlineSpan())

    fun setStrikethrough(): SpanUtils = span(StrikethroughSpan())

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils {
        textView?.movementMethod = LinkMovementMethod.getInstance()
        return span(clickSpan)
    }

    fun create(): SpannableStringBuilder {
        textView?.text = builder
        return builder
    }

    private fun span(what: Any): SpanUtils {
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        @JvmStatic
        fun with(textView: TextView): SpanUtils = SpanUtils().also { it.textView = textView }
    }
}
