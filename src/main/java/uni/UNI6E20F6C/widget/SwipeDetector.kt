/*
 * Turns the positions where a finger goes down and comes up into at most one swipe callback on the
 * listener; moves in between are ignored.
 */
package uni.UNI6E20F6C.widget

import android.view.MotionEvent
import kotlin.math.abs

class SwipeDetector(private val listener: OnSwipeListener) {
    private var startX = 0f
    private var startY = 0f
    private var threshold = 100 // 设置滑动距离阈值，可自行调整

    fun onTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val endX = event.x
                val endY = event.y
                val deltaX = endX - startX
                val deltaY = endY - startY

                // Horizontal movement wins when both axes pass the threshold, and a distance of
                // exactly 100 fires nothing. Example: deltaX -150 with deltaY 300 calls only
                // onSwipeLeft.
                if (abs(deltaX) > threshold) {
                    if (deltaX > 0) {
                        listener.onSwipeRight()
                    } else {
                        listener.onSwipeLeft()
                    }
                } else if (abs(deltaY) > threshold) {
                    if (deltaY > 0) {
                        listener.onSwipeDown()
                    } else {
                        listener.onSwipeUp()
                    }
                }
            }
        }
    }
}
