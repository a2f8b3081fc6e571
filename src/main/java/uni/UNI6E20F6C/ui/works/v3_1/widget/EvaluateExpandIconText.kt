package uni.UNI6E20F6C.ui.works.v3_1.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The owner's review text: closed like ExpandIconText, a tap on "展开" goes to the intercept listener.
 */
class EvaluateExpandIconText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandIconText(context, attrs)
