/*
 * Limits the scroll view's height by measuring it with an AT_MOST spec built from the max height,
 * which is read from the styleable at construction. The view wraps shorter content and stops
 * growing at that height, scrolling what lies beyond.
 */
package uni.UNI6E20F6C.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import uni.UNI6E20F6C.R

/**
 * NestedScrollView that grows with its content up to the `mMaxHeight` attribute and scrolls
 * beyond it.
 */
class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_mMaxHeight, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced, not combined: with maxHeight 200 px the content is
        // measured with at most 200 px, whatever the parent offered. A value of 0, the default
        // when the attribute is missing, keeps the parent's spec.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
