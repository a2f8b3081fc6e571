package uni.UNI6E20F6C.ui.designer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal list inside a vertically scrolling item: a sideways drag keeps the parent from taking
 * the gesture.
 */
class ChildRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private var mDownX = 0f
    private var mDownY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(abs(ev.x - mDownX) > abs(ev.y - mDownY))
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
