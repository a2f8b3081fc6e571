package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Multi-line input inside a scroll view: a ScrollEditText, which scrolls its own text before
 * letting the page scroll.
 */
class EditTextWithScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollEditText(context, attrs)
