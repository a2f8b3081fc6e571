package uni.UNI6E20F6C.ui.newhome.v3_5

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs

/**
 * Banner of one explore-inspiration item, nested in the vertical feed: a horizontal swipe keeps
 * the parent from taking the gesture, so the images page inside the scrolling list.
 */
class NestedBannerView<T>(context: Context, attrs: AttributeSet) :
    BannerViewPager<T>(context, attrs) {

    private var mDownX = 0
    private var mDownY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x.toInt()
                mDownY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = abs(ev.x.toInt() - mDownX)
                val offsetY = abs(ev.y.toInt() - mDownY)
                parent.requestDisallowInterceptTouchEvent(offsetX > offsetY)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
