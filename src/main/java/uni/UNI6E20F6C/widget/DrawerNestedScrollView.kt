/*
 * Scroll view that acts as a pull-down drawer for its single child. When over-scroll is enabled
 * and the drawer is expanded, dragging down at the top moves the child through translationY. On
 * release, the drawer either closes or springs back. setExpand runs the slide-out or slide-in
 * animation, which also hides or shows the view, sets whether the parent may intercept touches and
 * notifies the listener. Scroll changes reach the listener as progress from 0 to 1.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.dp2px

class DrawerNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    NestedScrollView(context, attrs) {
    private var isOverScrollEnabled = false
    private var lastY = 0f
    private var lastScrollY = 0
    private var firstFl: Float = -1f
    private var isAnimatorRunning = false
    private var isBeingDragged = false
    fun setOverScrollEnabled(enabled: Boolean) {
        isOverScrollEnabled = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        val view = getChildAt(0)
        // 获取View在屏幕上的位置
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        val viewY = location[1]

        // 判断触摸点是否在内容View上
        if (view != null) {
            val rect = Rect()
            view.getHitRect(rect)
            // Touches whose raw Y is at or above the child's top on screen, and that miss the
            // child's hit rect once shifted by that top, are not consumed.
            if (ev.rawY.toInt() <= viewY && !rect.contains(
                    x,
                    y - viewY
                )
            ) {
                // 触摸点不在内容View上，返回false
                return false
            }
        }
        if (!isOverScrollEnabled) {
            return super.onTouchEvent(ev)
        }
        // From the start of a close until an open animation ends, touches are consumed without
        // scrolling.
        if (isAnimatorRunning) {
            return true
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.rawY
                isBeingDragged = false
                firstFl = -1f
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = ev.rawY - lastY
                lastY = ev.rawY
                logE("deltaY = $deltaY rawX = ${ev.rawY} lastY = $lastY", "CustomNestedScrollView")
                // A drag starts only when the finger moves down while the content is already at
                // its top.
                if (!isBeingDragged && deltaY > 0 && !canScrollVertically(-1) && scrollY == 0) {
                    isBeingDragged = true
                }
                if (isBeingDragged && expanded) {
                    val child = getChildAt(0)
                    val translationY = child.translationY
                    // Only half of the finger's movement is applied, so the child lags behind the
                    // finger.
                    val cpy = deltaY * 0.5f
                    val xxl = Math.abs(translationY - cpy)
                    // Set once per drag from its first step: translationY 0 and deltaY 30 give 15.
                    // If that first value is over 200 px, the drag falls back to normal scrolling.
                    if (firstFl < 0) {
                        firstFl = xxl
                    }
                    if (firstFl > 200f) {
                        firstFl = -1f
                        return super.onTouchEvent(ev)
                    }
                    // Translation changes only when pulling down at the top or pushing up at the
                    // bottom of the scroll range.
                    if (child != null && ((scrollY == 0 && deltaY > 0) || (scrollY == computeVerticalScrollRange() - height && deltaY < 0))) {
                        child.translationY = child.translationY + cpy
                    }
                }

                return super.onTouchEvent(ev)
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                val child = getChildAt(0)
                // A release more than OPEN_HEIGHT pixels down closes the drawer; a shorter pull
                // animates back to rest over 300 ms.
                if (child.translationY > OPEN_HEIGHT && expanded) {
                    closeAnim()
                    Log.d("CustomNestedScrollView", "onTouchEvent: 消失")
                } else if (isBeingDragged && expanded) {
                    child?.animate()?.translationY(0f)?.setDuration(300)?.start()
                    isBeingDragged = false
                    Log.d("CustomNestedScrollView", "onTouchEvent: 复位")
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    private var expanded = true

    fun setExpand(expand: Boolean) {
        expanded = expand
        if (!expand) {
            closeAnim()
        } else {
            openAnim()
        }
    }

    private fun closeAnim() {
        // Slides the child down by this view's full height. When the slide ends, the view is
        // hidden, the scroll position is reset and fling(0) is called.
        getChildAt(0).animate().translationY(height.toFloat()).withStartAction {
            isAnimatorRunning = true

        }.withEndAction {
            visibility = GONE
            scrollY = 0
            fling(0)
        }.start()
        // Set at once, before the animation ends, so the listener already sees the closed state.
        expanded = false
        // Lets the parent intercept touches again while the drawer is closed; openAnim takes that
        // back.
        parent.requestDisallowInterceptTouchEvent(false)
        onDrawerNestedScrollViewListener?.onIsExpand(isExpand = isExpand)
    }

    val isExpand
        get() = expanded

    private fun openAnim() {
        visibility = VISIBLE
        val firstChildView = getChildAt(0)
        scrollY = 0
        // Only the end of this animation clears isAnimatorRunning, which turns drag handling back
        // on.
        firstChildView.animate().translationY(0f).withEndAction {
            isAnimatorRunning = false
        }.start()
        expanded = true
        parent.requestDisallowInterceptTouchEvent(true)
        onDrawerNestedScrollViewListener?.onIsExpand(isExpand = isExpand)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val mappedValue = calculateMappedValue(scrollY)
        val reversedMappedValue = calculateReversedMappedValue(scrollY)
        val isScrollUp = scrollY > lastScrollY
        onDrawerNestedScrollViewListener?.distanceTop(
            mappedValue,
            reversedMappedValue,
            isScrollUp
        )
        lastScrollY = scrollY
    }

    private fun calculateMappedValue(scrollY: Int): Float {
        // Progress over the pixel height that dp2px returns for 360. scrollY is clamped to that
        // height, so half of it gives 0.5 and anything beyond gives 1.
        val getHeight = dp2px(360)
        val n = scrollY.coerceIn(0, getHeight)
        return n / getHeight.toFloat()
    }

    private fun calculateReversedMappedValue(scrollY: Int): Float {
        // Complement of calculateMappedValue, going from 1 at the top down to 0.
        val getHeight = dp2px(360)
        val n = scrollY.coerceIn(0, getHeight)
        return 1 - (n / getHeight.toFloat())
    }

    private var onDrawerNestedScrollViewListener: OnDrawerNestedScrollViewListener? = null

    fun setOnDrawerNestedScrollViewListener(onDrawerNestedScrollViewListener: OnDrawerNestedScrollViewListener) {
        this.onDrawerNestedScrollViewListener = onDrawerNestedScrollViewListener
    }

    companion object {
        private const val OPEN_HEIGHT = 300
    }

    interface OnDrawerNestedScrollViewListener {
        fun distanceTop(distance: Float, reveresDistance: Float, isScrollUp: Boolean)

        fun onIsExpand(isExpand: Boolean)

    }

    fun isNestedScrollBottom(): Boolean {
        val child = getChildAt(0)
        logE(
            "childAt.height = ${child.height} scrollY = $scrollY height = $height",
            "CustomNestedScrollView"
        )
        // True once the visible bottom reaches the child's end: a 1000 px child in a 400 px view
        // with no top padding qualifies from scrollY 600.
        return child.height <= scrollY + height - paddingTop
    }
}
