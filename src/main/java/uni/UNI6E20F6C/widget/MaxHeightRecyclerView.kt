/*
 * onMeasure replaces the parent's height spec with an AT_MOST spec of maxHeight. RecyclerView's
 * own measuring then sizes the list to its content but never above that value.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import uni.UNI6E20F6C.R

/**
 * RecyclerView that grows with its items up to the `maxHeight` attribute and scrolls beyond it.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // A maxHeight of 0, which is what an absent attribute gives, keeps the parent's spec.
        // Otherwise the AT_MOST spec also replaces an EXACTLY spec from the parent.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
