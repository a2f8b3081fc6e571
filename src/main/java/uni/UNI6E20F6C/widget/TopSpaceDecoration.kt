package uni.UNI6E20F6C.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] dp above every item. With [isFirst] the first item (a header) gets [firstSpace] dp
 * instead.
 */
class TopSpaceDecoration(
    private val space: Int,
    private val isFirst: Boolean = false,
    private val firstSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (isFirst && position == 0) firstSpace.dp else space.dp
    }
}
