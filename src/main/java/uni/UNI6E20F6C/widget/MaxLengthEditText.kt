package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The advice input of the design confirmation page (the page caps its length): a ScrollEditText,
 * which scrolls its own text before letting the page scroll.
 */
class MaxLengthEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollEditText(context, attrs)
