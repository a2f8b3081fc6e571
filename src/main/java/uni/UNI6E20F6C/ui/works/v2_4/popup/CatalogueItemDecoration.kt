/*
 * getItemOffsets reserves lineHeight pixels under each item except the last. onDraw paints a
 * rectangle into that gap, spanning the list's width inside its side padding. Both read the
 * adapter's item count, so adding an item also draws a line under the previous last row.
 */
package uni.UNI6E20F6C.ui.works.v2_4.popup

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The catalogue list's divider: a line [lineHeight] px high in [color] below every item but the last.
 */
class CatalogueItemDecoration(color: Int, private val lineHeight: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // For 4 items, positions 0 to 2 get the gap and position 3 gets none. A detached view
        // reports -1 and gets no gap.
        if (position in 0 until (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = lineHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips views being removed (position -1) and the last item, matching the offsets
            // above.
            if (position < 0 || position >= last) continue
            // Adding translationY makes the line follow a row while it animates.
            val top = child.bottom + child.translationY
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + lineHeight, paint)
        }
    }
}
