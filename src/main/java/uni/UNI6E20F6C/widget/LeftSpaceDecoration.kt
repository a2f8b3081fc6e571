package uni.UNI6E20F6C.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal lists: [space] dp left of every item after the first [skipCount] ones, which get
 * [firstSpace] dp (none when null).
 */
class LeftSpaceDecoration(
    private val space: Int,
    private val skipCount: Int = 1,
    private val firstSpace: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        outRect.left = if (position < skipCount) (firstSpace ?: 0).dp else space.dp
    }
}
