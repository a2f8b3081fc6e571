package uni.UNI6E20F6C.widget.cardlib

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Root of a card: takes the touches of its children (the images), so a drag anywhere on the card
 * reaches the stack's swipe helper.
 */
class SwipeTouchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true
}
