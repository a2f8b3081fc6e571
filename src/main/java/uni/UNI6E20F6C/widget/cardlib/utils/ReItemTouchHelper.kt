package uni.UNI6E20F6C.widget.cardlib.utils

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Touch helper of the card stack: RecyclerView's ItemTouchHelper driven by the card callback.
 */
class ReItemTouchHelper(callback: Callback) : ItemTouchHelper(callback)
