/*
 * Turns text with <em>…</em> markers into a Spanned in which the markers are removed and their
 * inner text is coloured and struck through. Plain text between matches is copied as is.
 */
package uni.UNI6E20F6C.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

object RegexSpannableUtil {
    fun styleEmText(input: String, color: Int = Color.RED): Spanned {
        val spannable = SpannableStringBuilder()
        // The match is non-greedy, so each <em> pairs with the nearest </em>. Because '.' skips
        // line breaks, a pair split across lines stays as plain text.
        val regex = """<em>(.*?)</em>""".toRegex()

        var lastIndex = 0

        regex.findAll(input).forEach { matchResult ->
            val matchStart = matchResult.range.first
            // range.last is inclusive, so adding 1 gives the index just past '</em>', where the
            // next plain run starts.
            val matchEnd = matchResult.range.last + 1
            // 普通文字
            val normalText = input.substring(lastIndex, matchStart)
            // 红色文字
            val redText = matchResult.groupValues[1]

            // 拼接普通文字
            spannable.append(normalText)
            // 拼接设置了样式的文字
            val start = spannable.length
            spannable.append(redText)
            val end = spannable.length
            // For example, 'a<em>b</em>c' yields 'abc' with both spans on 'b' only.
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StrikethroughSpan(), start, end,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            lastIndex = matchEnd
        }
        // 添加剩余部分
        if (lastIndex < input.length) {
            spannable.append(input.substring(lastIndex))
        }
        return spannable
    }
}
