/*
 * Swipe rules for an ItemTouchHelper over the stack laid out by CardLayoutManager.
 * getMovementFlags lets only adapter position 0 move, onChildDraw tilts it and brings the cards
 * behind forward in step with the drag, onSwiped removes the item and tells the adapter and
 * listener, and clearView resets the tilt. dataList must be the list the adapter shows, since each
 * removal is followed by notifyItemRemoved at the same position.
 */
package uni.UNI6E20F6C.widget.cardlib

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Swipe rules of the card stack: only the top card (position 0) can be swiped, left or right.
 * While it moves, the cards behind grow towards the place of the card in front; a card swiped
 * out is removed from [dataList] and reported with its item.
 */
class CardTouchHelperCallback<T>(
    private val recyclerView: RecyclerView,
    private val dataList: MutableList<T>,
    private val setting: CardSetting
) : ItemTouchHelper.Callback() {

    /**
     * The setting holds the listener without its item type; this cast lets dataList items be
     * passed to it.
     */
    @Suppress("UNCHECKED_CAST")
    private val listener get() = setting.listener as OnSwipeCardListener<T>?

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Cards behind the top one get no swipe flags; drag-to-reorder is off for all cards.
        val swipe = if (viewHolder.bindingAdapterPosition == 0) setting.swipeDirection else 0
        return makeMovementFlags(0, swipe)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = setting.swipeThreshold

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // Skips a holder with no valid position, such as -1.
        if (position < 0 || position >= dataList.size) return
        val item = dataList.removeAt(position)
        recyclerView.adapter?.notifyItemRemoved(position)
        listener?.onSwipedOut(viewHolder, item, direction)
        if (dataList.isEmpty()) {
            listener?.onSwipedClear()
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
        val itemView = viewHolder.itemView
        val width = recyclerView.width.coerceAtLeast(1)
        // Progress towards the swipe threshold, 0 to 1. Example: width 1000, threshold 0.3, dX
        // -150 gives 150 / 300 = 0.5.
        val fraction = min(abs(dX) / (width * setting.swipeThreshold), 1f)
        // dX 150 at width 1000 tilts the card 2.25 degrees.
        itemView.rotation = dX / width * 15f
        val direction = when {
            dX > 0 -> ItemTouchHelper.RIGHT
            dX < 0 -> ItemTouchHelper.LEFT
            else -> 0
        }
        val density = recyclerView.resources.displayMetrics.density
        // Children are laid out back to front, so the top card is the last child.
        val count = recyclerView.childCount
        // The last child, the top card, is left out; only the cards behind are rescaled.
        for (i in 0 until count - 1) {
            // With 3 children, child 0 is level 2 and child 1 is level 1.
            val level = count - 1 - i
            val child = recyclerView.getChildAt(i)
            // At fraction 0.5, level 1 gets scale 1 - 0.08 × 0.5 = 0.96 and sits 7 dp lower.
            val scale = 1f - setting.cardScale * (level - fraction)
            child.scaleX = scale
            child.scaleY = scale
            child.translationY = setting.cardTranslateDistance * density * (level - fraction)
        }
        listener?.onSwiping(viewHolder, dX, dY, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The base class does not undo the tilt from onChildDraw, so it is reset here.
        viewHolder.itemView.rotation = 0f
    }
}
