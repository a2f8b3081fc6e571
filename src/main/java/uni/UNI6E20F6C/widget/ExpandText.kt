package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import uni.UNI6E20F6C.widget.expand.ExpandableTextView

/**
 * Expandable text of the video page: an ExpandableTextView that also tells a callback whether it
 * is open, so the page can show or hide the panel around it.
 */
class ExpandText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableTextView(context, attrs) {

    private var onExpand: ((Boolean) -> Unit)? = null

    fun setOnExpandCallback(callback: (Boolean) -> Unit) {
        onExpand = callback
    }

    override fun expand(expand: Boolean) {
        super.expand(expand)
        onExpand?.invoke(expand)
    }
}
