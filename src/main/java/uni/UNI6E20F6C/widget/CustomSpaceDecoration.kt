/*
 * Sets RecyclerView item offsets in pixels, either for every item or, with isFirst, only for the
 * item at adapter position 0. A value of -1 on any side leaves that side at its default.
 */
package uni.UNI6E20F6C.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 控制 Item margin
 */
class CustomSpaceDecoration(
    val top: Int = -1,
    val left: Int = -1,
    val right: Int = -1,
    val bottom: Int = -1,
    val isFirst: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With isFirst, every other item keeps the zero offsets from super; e.g. top = 16 with
        // isFirst pads only the first item.
        if (isFirst) {
            //是否只修改 第一个元素的 margin
            if (parent.getChildAdapterPosition(view) == 0) {
                //当前元素是第一个给予 margin
                if (top != -1) {
                    outRect.top = top
                }
                if (left != -1) {
                    outRect.left = left
                }
                if (right != -1) {
                    outRect.right = right
                }
                if (bottom != -1) {
                    outRect.bottom = bottom
                }
            }
        } else {
            // Since -1 marks an unset side, an offset of exactly -1 cannot be requested.
            if (top != -1) {
                outRect.top = top
            }
            if (left != -1) {
                outRect.left = left
            }
            if (right != -1) {
                outRect.right = right
            }
            if (bottom != -1) {
                outRect.bottom = bottom
            }
        }
    }
}
