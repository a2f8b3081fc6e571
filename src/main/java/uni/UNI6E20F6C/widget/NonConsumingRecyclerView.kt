package uni.UNI6E20F6C.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView nested in a list item or a scrolling page: when its content fits and it cannot
 * scroll, it leaves touches it does not use to its parent, so a tap between its items reaches the
 * item around it and a drag scrolls the outer page.
 */
class NonConsumingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private fun canScrollAtAll(): Boolean =
        canScrollVertically(1) || canScrollVertically(-1) ||
            canScrollHorizontally(1) || canScrollHorizontally(-1)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return canScrollAtAll() && super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return canScrollAtAll() && super.onTouchEvent(e)
    }
}
