/*
 * Wraps the library's drag-and-swipe callback so that each drag check first looks up the row in
 * uploadView.uploadList by its binding adapter position. The library's own handling runs only when
 * that row is not the add tile.
 */
package uni.UNI6E20F6C.ui.upload

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * Drag-to-sort of the UploadView grid: the add tile (isAdd) neither moves nor takes another
 * picture's place.
 */
class DragCallback(draggableModule: BaseDraggableModule, private val uploadView: UploadView) :
    DragAndSwipeCallback(draggableModule) {

    /**
     * A position with no entry gives null and so counts as an ordinary picture. For example,
     * NO_POSITION (-1) while a row is being laid out gives null.
     */
    private fun isAddTile(holder: RecyclerView.ViewHolder): Boolean =
        uploadView.uploadList.getOrNull(holder.bindingAdapterPosition)?.isAdd == true

    /**
     * Returning 0 flags means ItemTouchHelper never starts a drag or swipe on the add tile.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (isAddTile(viewHolder)) 0 else super.getMovementFlags(recyclerView, viewHolder)

    /**
     * Refusing a move onto the add tile stops a picture from swapping places with it. The source
     * is never the add tile, because the add tile can't start a drag.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = !isAddTile(target) && super.onMove(recyclerView, source, target)
}
