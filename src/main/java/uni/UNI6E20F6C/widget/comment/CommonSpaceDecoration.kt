/*
 * Adds a top gap of space dp, converted by DensityTools.dip2px, above every item whose adapter
 * position is above 0; the first item gets none.
 */
package uni.UNI6E20F6C.widget.comment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.utils.DensityTools

/**
 * 子评论列表的间距：除第一条外，每条回复上方留出 [space] dp。
 */
class CommonSpaceDecoration(private val space: Int = 20) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = DensityTools.dip2px(space)
        }
    }
}
