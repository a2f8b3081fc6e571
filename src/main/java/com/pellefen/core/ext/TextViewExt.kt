/*
 * Extension helpers that set a TextView's text, compound drawables, a coloured marker next to the
 * existing text, or coloured keyword matches. Each call writes the text or the drawables directly.
 * Only addPrompt builds on the text already shown, wrapping it in a SpannableStringBuilder so that
 * its spans are kept.
 */
package com.pellefen.core.ext

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellefen.core.R
import com.pellefen.core.utils.dp2px

/**
 * Null and empty input both become an empty text, so callers can pass nullable values in directly.
 */
fun TextView.stringText(context: String?) {
    if (TextUtils.isEmpty(context)) {
        text = ""
    } else {
        text = context
    }
}

/**
 * context is always shown; txt is added only when it is non-empty, so ("Name: ", null) shows
 * "Name: ".
 */
fun TextView.stringText(context: String, txt: String?) {
    if (TextUtils.isEmpty(txt)) {
        text = "" + context
    } else {
        text = context + txt
    }
}


/**
 * 设置drawable图片
 */
fun TextView.setDrawable(
    res: Int = -1,
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false,
    drawablePadding: Int = 4//textView 图片和文字的间隔 dp
) {
    // A res of -1 leaves drawable null, so every selected side is set to no image.
    var drawable: Drawable? = null
    if (res != -1) {
        drawable = context.resources.getDrawable(res)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    }
    setCompoundDrawables(
        if (left) drawable else null, if (top) drawable else null,
        if (right) drawable else null, if (bottom) drawable else null
    )
    // The dp gap goes through dp2px only when some side is chosen; otherwise the padding is reset
    // to dp2px(0).
    if (left || top || right || bottom) {
        compoundDrawablePadding = dp2px(drawablePadding)
    } else {
        compoundDrawablePadding = dp2px(0)
    }
}

/**
 * 设置drawable图片
 */
fun TextView.setDrawable(
    drawable: Drawable?,
    drawableWidth: Int = -1,
    drawableHeight: Int = -1,
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false,
    drawablePadding: Int = 4//textView 图片和文字的间隔 dp
) {
    // A null drawable returns early, so the view keeps its current compound drawables and padding.
    if (drawable == null) {
        return
    }
    // Custom bounds apply only when both sizes are given; for example, width 24 with height -1
    // falls back to the drawable's minimum size.
    if (drawableWidth != -1 && drawableHeight != -1) {
        drawable.setBounds(0, 0, drawableWidth, drawableHeight)
    } else {
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    }
    setCompoundDrawables(
        if (left) drawable else null, if (top) drawable else null,
        if (right) drawable else null, if (bottom) drawable else null
    )
    if (left || top || right || bottom) {
        compoundDrawablePadding = dp2px(drawablePadding)
    } else {
        compoundDrawablePadding = dp2px(0)
    }
}


/*设置必填项的*号*/
fun TextView.addPrompt(
    prompt: CharSequence = "*",
    color: Int = R.color.black,
    isEnd: Boolean = true
) {
    val sp = SpannableString(prompt)
    sp.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0, prompt.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // With isEnd the prompt goes after one space, so "Name" becomes "Name *"; otherwise it goes
    // before, giving "* Name".
    if (isEnd) {
        text = SpannableStringBuilder(text).append(" ").append(sp)
    } else {
        val sb = SpannableStringBuilder(sp).append(" ")
        text = sb.append(text)
    }
}

/**
 * views must not be empty, because the colour is resolved from the first view's context before the
 * loop.
 */
fun addPrompt(
    views: Array<TextView>,
    prompt: CharSequence = "*",
    color: Int = R.color.black,
    isEnd: Boolean = true,
    isSpace: Boolean = true
) {
    val sp = SpannableString(prompt)
    sp.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(views[0].context, color)),
        0, prompt.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    for (view in views) {
        if (isEnd) {
            if (isSpace) {
                view.text = SpannableStringBuilder(view.text).append(" ").append(sp)
            } else {
                view.text = SpannableStringBuilder(view.text).append(sp)
            }
        } else {
            val sb = if (isSpace) {
                SpannableStringBuilder(sp).append(" ")
            } else {
                SpannableStringBuilder(sp)
            }
            view.text = sb.append(view.text)
        }
    }
}


fun TextView.text(text: Any) {
    this.text = text.toString()
}


/**
 * Color.parseColor runs once per match, so a bad colour string throws only when at least one match
 * exists.
 */
fun TextView.highlightTextInTextView(originalText: String, keyword: String, color: String) {
    val regex = keyword.toRegex()
    //创建一个SpannableStringBuilder来处理文字样式
    val spannableStringBuilder = SpannableStringBuilder(originalText)
    //对于每个匹配到的keyword，修改其样式
    regex.findAll(originalText).forEach { matchResult ->
        val startIndex = matchResult.range.first
        // range.last is inclusive and setSpan's end is exclusive, hence the +1; for example, "ab"
        // in "abcab" gives spans [0,2) and [3,5).
        val endIndex = matchResult.range.last + 1
        //创建一个前景色span
        val colorSpan = ForegroundColorSpan(Color.parseColor(color))
        //将span应用到SpannableStringBuilder上
        spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannableStringBuilder
}
