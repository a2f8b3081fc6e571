package uni.UNI6E20F6C.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Grid (or staggered grid) spacing for adapters with headers and footers: the first
 * [setStartFrom] items and the last [setEndFromSize] items get no offsets, the rest are spaced
 * as cells of a [gridCount]-column grid with [gridSpacingPx] between columns and rows.
 * [includeEdge] adds the same gap at the outer edges; with [customEdge] the outer edges get
 * [edgeSpacingPx] and the rows [rowSpacingPx] instead.
 */
class GridSpaceItemDecoration2(
    private val gridCount: Int,
    private val gridSpacingPx: Int,
    private val includeEdge: Boolean,
    private val customEdge: Boolean = false,
    private val edgeSpacingPx: Int = gridSpacingPx,
    private val rowSpacingPx: Int = gridSpacingPx
) : RecyclerView.ItemDecoration() {

    private var startFrom = 0
    private var endFromSize = 0

    fun setStartFrom(startFrom: Int): GridSpaceItemDecoration2 {
        this.startFrom = startFrom
        return this
    }

    fun setEndFromSize(endFromSize: Int): GridSpaceItemDecoration2 {
        this.endFromSize = endFromSize
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: state.itemCount
        if (position < startFrom || position >= itemCount - endFromSize) return
        val index = position - startFrom
        val column = when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> if (lp.isFullSpan) return else lp.spanIndex
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            else -> index % gridCount
        }
        val rowSpace = if (customEdge) rowSpacingPx else gridSpacingPx
        if (includeEdge) {
            val edge = if (customEdge) edgeSpacingPx else gridSpacingPx
            // The two edges plus the (gridCount - 1) inner gaps are shared equally by the cells.
            val total = edge * 2 + gridSpacingPx * (gridCount - 1)
            val perCell = total / gridCount
            outRect.left = edge + column * (gridSpacingPx - perCell)
            outRect.right = perCell - outRect.left
            if (index < gridCount) outRect.top = rowSpace
            outRect.bottom = rowSpace
        } else {
            outRect.left = column * gridSpacingPx / gridCount
            outRect.right = gridSpacingPx - (column + 1) * gridSpacingPx / gridCount
            if (index >= gridCount) outRect.top = rowSpace
        }
    }

}
