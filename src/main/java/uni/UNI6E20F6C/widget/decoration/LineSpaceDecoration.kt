/*
 * Draws a solid coloured gap under each item of a RecyclerView except the last. getItemOffsets
 * reserves heightPx pixels below such an item, and onDraw paints a rectangle into that space
 * across the list's width inside its horizontal padding. Both methods use the same position rule,
 * so paint only goes where space was reserved.
 */
package uni.UNI6E20F6C.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical lists: a divider line [lineHeight] dp high in [colorRes] below every item but the last.
 */
class LineSpaceDecoration(
    context: Context,
    lineHeight: Int,
    @ColorRes colorRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Converts dp to px, rounding to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 =
     * 3.25, so 3 px.
     */
    private val heightPx = (lineHeight * context.resources.displayMetrics.density + 0.5f).toInt()
    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items last is 4, so positions 0 to 3 get the gap. NO_POSITION (-1) for a removed
        // child gets none, and an empty or missing adapter gets none.
        if (position in 0 until last) {
            outRect.bottom = heightPx
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position >= last) continue
            // Adding translationY makes the line move with the child while the child is
            // translated, for example during item animations.
            val top = child.bottom + child.translationY
            c.drawRect(left, top, right, top + heightPx, paint)
        }
    }
}
