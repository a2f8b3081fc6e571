package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import uni.UNI6E20F6C.widget.start.BaseRatingBar

/**
 * Star rating of a team member on the evaluation page: a [BaseRatingBar] that reports only the
 * new score, and that takes no taps while disabled or not clickable.
 */
class CustomRatingStar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val bar = BaseRatingBar(context)

    init {
        addView(bar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setStar(star: Float) {
        bar.rating = star
    }

    fun setOnRatingChangeListener(listener: (Float) -> Unit) {
        bar.setOnRatingChangeListener { _, rating, _ -> listener(rating) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateBar()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        updateBar()
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun updateBar() {
        // The super constructor may get here before bar is assigned.
        if (bar != null) bar.isEnabled = isEnabled && isClickable
    }
}
