/*
 * Shows a text either cut to three lines with a coloured expand label, or in full with a coloured
 * collapse label, and a click on the view toggles between them. setContent stores the text and
 * resets to collapsed, and expand stores the flag. Both then call render, which measures the text
 * with StaticLayout at the view's inner width and chooses plain, expanded or trimmed output. Text
 * that fits in three lines, or a view without a measured width, is shown as is with no label.
 */
package uni.UNI6E20F6C.widget.expand

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows at most three lines ending in "...展开" while collapsed; a tap
 * shows the whole text followed by "收起", another tap collapses it again.
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val maxCollapsedLines = 3
    private var expanded = false
    private var content: CharSequence = ""
    private val expandText = "展开"
    private val collapseText = "收起"
    private val actionColor = Color.parseColor("#FF8D7834")

    init {
        setOnClickListener { expand(!expanded) }
    }

    fun setContent(content: CharSequence?) {
        this.content = content ?: ""
        expanded = false
        render()
        // Before the first layout the width is unknown; lay the text out again once it is.
        if (width == 0) post { render() }
    }

    /** Opens ([expand] true) or closes the text. */
    open fun expand(expand: Boolean) {
        expanded = expand
        render()
    }

    private fun render() {
        val available = width - paddingLeft - paddingRight
        if (available <= 0) {
            text = content
            return
        }
        // Lays out the full text at the inner width with the view's own paint, to count its
        // wrapped lines.
        val layout = StaticLayout.Builder.obtain(content, 0, content.length, paint, available).build()
        if (layout.lineCount <= maxCollapsedLines) {
            text = content
            return
        }
        if (expanded) {
            text = withAction(content, collapseText)
        } else {
            val suffix = "...$expandText"
            // Starts at the end of the third line and drops one character at a time until the cut
            // text plus "..." and the expand label fits in three lines. If end reaches 0 the loop
            // stops, and only the ellipsis and the label remain.
            var end = layout.getLineEnd(maxCollapsedLines - 1)
            while (end > 0) {
                val candidate = SpannableStringBuilder(content, 0, end).append(suffix)
                val test = StaticLayout.Builder.obtain(candidate, 0, candidate.length, paint, available).build()
                if (test.lineCount <= maxCollapsedLines) break
                end--
            }
            // The ellipsis stays uncoloured; withAction colours only the label appended after it.
            text = withAction(SpannableStringBuilder(content, 0, end).append("..."), expandText)
        }
    }

    /**
     * Appends action to body and colours only the appended range. SPAN_EXCLUSIVE_EXCLUSIVE keeps
     * the colour from spreading to text inserted at either edge of the range.
     */
    private fun withAction(body: CharSequence, action: String): CharSequence {
        val builder = SpannableStringBuilder(body)
        val start = builder.length
        builder.append(action)
        builder.setSpan(ForegroundColorSpan(actionColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
