package uni.UNI6E20F6C.widget.cardlib

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Look and behaviour of a card stack: how many cards show, how much smaller and lower each card
 * behind the top one is, which swipe directions take a card out, and who hears about it.
 */
class CardSetting {

    /** Cards drawn at once, the top one included. */
    val showCount = 3

    /** Each card behind is this fraction smaller than the one in front. */
    val cardScale = 0.08f

    /** Each card behind sits this many dp lower than the one in front. */
    val cardTranslateDistance = 14

    /** Fraction of the card width a swipe must pass to take the card out. */
    val swipeThreshold = 0.3f

    val swipeDirection = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT

    var listener: OnSwipeCardListener<*>? = null
        private set

    fun setSwipeListener(listener: OnSwipeCardListener<*>) {
        this.listener = listener
    }
}
