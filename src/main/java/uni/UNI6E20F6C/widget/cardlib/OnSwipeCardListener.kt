package uni.UNI6E20F6C.widget.cardlib

import androidx.recyclerview.widget.RecyclerView

/**
 * Events of a card stack: the top card is being swiped (offset and direction), a card left the
 * stack with its data item, the last card is gone.
 */
interface OnSwipeCardListener<T> {

    fun onSwiping(viewHolder: RecyclerView.ViewHolder?, dx: Float, dy: Float, direction: Int)

    fun onSwipedOut(viewHolder: RecyclerView.ViewHolder?, t: T?, direction: Int)

    fun onSwipedClear()
}
