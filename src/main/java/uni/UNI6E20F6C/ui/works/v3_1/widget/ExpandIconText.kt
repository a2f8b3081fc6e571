package uni.UNI6E20F6C.ui.works.v3_1.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text shown closed to three lines within the width given by setShowWidth; a longer text ends in
 * "...展开", and a tap then goes to the intercept listener (the caller shows the whole text).
 */
open class ExpandIconText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val closeLines = 3
    private val expandText = "展开"
    private var showWidth = 0
    private var interceptListener: (() -> Unit)? = null

    init {
        setOnClickListener { if (text.endsWith(expandText)) interceptListener?.invoke() }
    }

    fun setShowWidth(width: Int) {
        showWidth = width
    }

    fun setInterceptListener(listener: () -> Unit) {
        interceptListener = listener
    }

    fun setContent(value: String?) {
        val content = value.orEmpty()
        val available = showWidth - paddingLeft - paddingRight
        if (available <= 0 || layoutOf(content, available).lineCount <= closeLines) {
            text = content
            return
        }
        val suffix = "...$expandText"
        var end = layoutOf(content, available).getLineEnd(closeLines - 1)
        while (end > 0 && layoutOf(content.substring(0, end) + suffix, available).lineCount > closeLines) {
            end--
        }
        val builder = SpannableStringBuilder(content.substring(0, end)).append(suffix)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8D7834")),
            builder.length - expandText.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = builder
    }

    /** The height of the text closed to its lines, with the padding. */
    fun getCloseHeight(): Int {
        val available = showWidth - paddingLeft - paddingRight
        if (available <= 0) return height
        return layoutOf(text, available).height + paddingTop + paddingBottom
    }

    private fun layoutOf(content: CharSequence, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(content, 0, content.length, paint, width)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .build()
}
