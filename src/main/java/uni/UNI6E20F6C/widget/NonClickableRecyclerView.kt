/*
 * A RecyclerView that neither intercepts nor consumes touch events. Its children still receive
 * touches, and touches they leave unhandled pass up to the parent instead of scrolling this list.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonClickableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // 不拦截触摸事件
        return false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // 不消费触摸事件
        return false
    }
}
