package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView that only takes over a drag that runs along its own scroll direction: a
 * horizontal list inside a vertical page leaves mostly vertical drags to the page, and the
 * other way round.
 */
class BetterGesturesRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                val dy = abs(e.y - downY)
                val lm = layoutManager ?: return super.onInterceptTouchEvent(e)
                if (dx > touchSlop || dy > touchSlop) {
                    val horizontalDrag = dx > dy
                    if (lm.canScrollHorizontally() && !lm.canScrollVertically() && !horizontalDrag) return false
                    if (lm.canScrollVertically() && !lm.canScrollHorizontally() && horizontalDrag) return false
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
