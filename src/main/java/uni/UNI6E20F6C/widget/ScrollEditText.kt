/*
 * Lets an edit text whose text is taller than its visible area scroll that text while sitting
 * inside a scrolling parent. onTouchEvent asks canVerticalScroll whether the text can move; if so
 * it stops the parent from intercepting the gesture, then on each move checks whether the text
 * sits at its top or bottom edge and hands the gesture back to the parent once it reaches an edge
 * in the drag direction. The down point and the last-edge flags are reset on every ACTION_DOWN, so
 * each gesture starts with the parent blocked.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.pellefen.core.ext.logE
import kotlin.math.roundToInt

/**
 * 滚动输入框，加了父布局View 会拦截事件的处理
 */
open class ScrollEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    @Volatile
    private var downX = 0
    @Volatile
    private var downY = 0
    @Volatile
    private var moveY = 0
    @Volatile
    private var upX = 0
    @Volatile
    private var upY = 0
    @Volatile
    private var isScrollUp = true
    @Volatile
    private var isScrollDown = true
    @Volatile
    private var lastScrollDown = true
    @Volatile
    private var lastScrollUp = true
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (canVerticalScroll()) {
            val parent = this.parent
            // Blocks parent interception on every event of a scrollable field, not only on the
            // down event; the move branch below may lift it again.
            parent.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_DOWN) {
                downY = event.rawY.roundToInt()
                downX = event.rawX.roundToInt()
                lastScrollUp = true
                lastScrollDown = true
            }
            if (event?.action == MotionEvent.ACTION_MOVE) {
                moveY = event.rawY.roundToInt()
                val scrollY = scrollY
                // Same difference that canVerticalScroll computes: laid-out text height minus the
                // height left between the compound paddings, which is the largest scrollY.
                val h = layout.height - (height - this.compoundPaddingTop - this.compoundPaddingBottom)
                if (scrollY == 0) {
                    isScrollUp = false
                    isScrollDown = true
                } else if (scrollY == h) {
                    isScrollDown = false
                    isScrollUp = true
                } else {
                    isScrollDown = true
                    isScrollUp = true
                }
                // Compares against the down point, not the previous move, so direction means where
                // the finger is now relative to where it went down; below zero means the finger is
                // lower than at the down point.
                if (downY - moveY < 0) {
                    //向上滑动
                    if (lastScrollUp != isScrollUp) {
                        // The parent is toggled only when the edge flag changes, so a finger held
                        // at the top releases the parent once, not on every move. Example: scrollY
                        // 0 makes isScrollUp false, which differs from the true set on
                        // ACTION_DOWN, so the parent may intercept again.
                        lastScrollUp = isScrollUp
                        if (isScrollUp){
                            //还可以上滑
                            parent.requestDisallowInterceptTouchEvent(true)
                        }else{
                            //滑到顶部了，需要外布局滑动
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Finger above the down point: reaching a scrollY equal to the largest scroll sets
                // isScrollDown false and returns the gesture to the parent.
                if (downY - moveY > 0) {
                    if (lastScrollDown != isScrollDown) {
                        lastScrollDown = isScrollDown
                        if (isScrollDown){
                            parent.requestDisallowInterceptTouchEvent(true)
                        }else{
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                "downY = $downY moveY = $moveY isScrollUp = $isScrollUp isScrollDown = $isScrollDown lastScrollUp = $lastScrollUp lastScrollDown = $lastScrollDown ".logE("dev-scroll")
            }
            if (event?.action == MotionEvent.ACTION_UP) {
                upX = event.rawX.roundToInt()
                upY = event.rawY.roundToInt()
                // Lifting the finger always gives interception back to the parent before the base
                // class handles the event.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            if (event?.action == MotionEvent.ACTION_CANCEL) {
                parent.requestDisallowInterceptTouchEvent(false)
                // A cancelled gesture returns false without passing the event to the base class.
                return false
            }
        }
        return super.onTouchEvent(event)
    }


    private fun canVerticalScroll(): Boolean {
        //滚动的距离
        val scrollY = scrollY
        //控件内容的总高度
        val scrollRange = layout.height
        //控件实际显示的高度
        val scrollExtent = height - this.compoundPaddingTop - this.compoundPaddingBottom
        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent
        if (scrollDifference == 0) {
            return false
        }
        // Example: text 300 px tall shown in 200 px gives a difference of 100, so scrollY 0
        // returns true because 0 < 99. When the text fits, the difference is zero or below and the
        // result is false, leaving touch handling to the base class alone.
        return scrollY > 0 || scrollY < scrollDifference - 1
    }
}
