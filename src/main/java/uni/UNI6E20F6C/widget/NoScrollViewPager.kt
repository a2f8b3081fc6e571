package uni.UNI6E20F6C.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import uni.UNI6E20F6C.R

/**
 * ViewPager whose swiping can be switched off (`canScroll` attribute or [setCanScroll]); pages
 * then change only through setCurrentItem, e.g. from the tabs.
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var canScroll: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NoScrollViewPager)
        canScroll = a.getBoolean(R.styleable.NoScrollViewPager_canScroll, true)
        a.recycle()
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return canScroll && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return canScroll && super.onTouchEvent(ev)
    }
}
