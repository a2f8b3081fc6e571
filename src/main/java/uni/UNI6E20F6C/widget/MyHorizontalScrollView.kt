package uni.UNI6E20F6C.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * Horizontal strip of a list row (a designer's works). Pulling it further left once it is at its
 * right end and letting go calls the release listener ("see more"). With [setInterceptRight] the
 * strip keeps such a pull for itself instead of letting the parent take the drag.
 */
class MyHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var onRelease: (() -> Unit)? = null
    private var interceptRight = false
    private var downX = 0f
    private var pullAtEnd = false
    private val releaseDistance = 60 * resources.displayMetrics.density

    fun setOnReleaseListener(listener: () -> Unit) {
        onRelease = listener
    }

    fun setInterceptRight(intercept: Boolean) {
        interceptRight = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            pullAtEnd = false
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                pullAtEnd = false
            }
            MotionEvent.ACTION_MOVE -> {
                val atRightEnd = !canScrollHorizontally(1)
                if (atRightEnd && downX - ev.x > 0) {
                    if (interceptRight) parent?.requestDisallowInterceptTouchEvent(true)
                    if (!pullAtEnd) {
                        pullAtEnd = true
                        downX = ev.x
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (pullAtEnd && downX - ev.x >= releaseDistance) {
                    onRelease?.invoke()
                }
                pullAtEnd = false
            }
            MotionEvent.ACTION_CANCEL -> pullAtEnd = false
        }
        return super.onTouchEvent(ev)
    }
}
