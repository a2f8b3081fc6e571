/*
 * A RecyclerView that, during a drag, asks its parent not to intercept touches whenever a move
 * step is more horizontal than vertical. This keeps a scrolling parent from taking over sideways
 * drags here.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    private var mDownX = 0
    private var mDownY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x.toInt()
                mDownY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val offsetX = abs(moveX - mDownX)
                val offsetY = abs(moveY - mDownY)
                if (offsetX > offsetY) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                // The reference point moves on every move event, so each check compares only the
                // latest step, not the total drag. Equal offsets leave the parent free to
                // intercept.
                mDownX = moveX
                mDownY = moveY
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
