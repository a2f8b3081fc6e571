/*
 * Item decoration that puts dp2px(space) of bottom spacing under RecyclerView rows and can leave
 * the last row flush.
 */
package uni.UNI6E20F6C.widget.xpop

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.utils.dp2px

/**
 * describe: RecyclerView ItemDecoration
 */
class BottomSpaceDecoration(val isDrawLast: Boolean = true, val space: Int = 10) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        //是否是最后一个item
        val layoutManager = parent.layoutManager
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // When isDrawLast is true, last is the item count, which no position equals, so every row
        // gets space. When it is false and there are 5 items, last is 4 and only position 4 gets
        // 0.
        val last = if (isDrawLast) layoutManager?.itemCount else state.itemCount - 1
        //判断是否为最后一行
        if (last == null || childAdapterPosition != last) {
            outRect.bottom = dp2px(view.context, space)
        } else {
            outRect.bottom = 0
        }

    }

}
