/*
 * Text helpers for display: shrinking the bracketed parts of a string, putting a dot before each
 * line, and trimming outer whitespace.
 */
package uni.UNI6E20F6C.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

object StringConvert {

    /**
     * 圆括号内改变文字大小
     */
    @JvmStatic
    fun adjustParenthesesFontSize(input: String): SpannableString {
        // SpannableString对象
        val spannableString = SpannableString(input)

        // 正则表达式用于匹配圆括号内的部分
        val pattern = "\\((.*?)\\)|（(.*?)）".toRegex()

        // Matches ASCII and full-width parentheses non-greedily, so "a(b)c(d)" gives two separate
        // spans, and the brackets themselves are shrunk too.
        pattern.findAll(input).forEach { matchResult ->
            val startIndex = matchResult.range.first
            // range.last is inclusive while setSpan's end is exclusive, hence the +1.
            val endIndex = matchResult.range.last + 1

            // 设置绝对字体大小
            val sizeSpan = AbsoluteSizeSpan(10, true) // 10dp 为目标大小

            spannableString.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }

    /**
     * 给每行文本开头拼接点
     */
    @JvmStatic
    fun addDotToLines(input: String): String {
        val lines = input.split("\n")
        // Every line gets the dot, empty ones included, so a trailing newline yields a final lone
        // "·".
        return lines.joinToString("\n") { "·$it" }
    }

    @JvmStatic
    fun removeHeadAndTailNewLine(input: String): String {
        // Removes all outer whitespace, not only newlines.
        return input.trim()
    }
}
