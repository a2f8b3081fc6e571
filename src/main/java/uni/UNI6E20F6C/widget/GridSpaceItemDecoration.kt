package uni.UNI6E20F6C.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps in a grid of [cols] columns: [columnsSpace] px between columns (none at the outer
 * edges, every cell keeps the same width) and [rowSpace] px above every row but the first.
 */
class GridSpaceItemDecoration(
    private val cols: Int,
    private val rowSpace: Int,
    private val columnsSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % cols
        outRect.left = column * columnsSpace / cols
        outRect.right = columnsSpace - (column + 1) * columnsSpace / cols
        if (position >= cols) {
            outRect.top = rowSpace
        }
    }
}
