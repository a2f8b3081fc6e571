/*
 * Turns raw touch events on a view into multi-tap and swipe callbacks. DOWN records the start
 * point and time, and MOVE updates the latest point. UP counts taps against the system tap
 * timeouts and compares the start and latest points to pick at most one swipe direction. Every
 * event is also passed to a lazily created GestureDetector whose callbacks only log or return
 * true. Subclasses override the empty scroll methods and the logging tap methods.
 */
package uni.UNI6E20F6C.myInterface

import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.pellefen.core.ext.logE

abstract class MyOnTouchListener : View.OnTouchListener, GestureDetector.OnGestureListener,
    MyScrollDirectInterface, MyDoubleClickInterface {

    /**
     * Start point of the current gesture, set only on DOWN.
     */
    private var mPosX = 0f
    private var mPosY = 0f
    /**
     * Latest point seen; it starts equal to the start point, so a tap with no MOVE gives zero
     * displacement.
     */
    private var mCurPosX = 0f
    private var mCurPosY = 0f

    /**
     * Built on the first touch, using that view's context.
     */
    var mygesture: GestureDetector? = null

    var numberOfTaps = 0
    var lastTapTimeMs = 0L
    var touchDownMs = 0L

    /**
     * Bound to the looper of the thread that creates the listener, so delayed double clicks run
     * there.
     */
    var handler = Handler()

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (mygesture == null) {
            mygesture = GestureDetector(view.context, this)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownMs = System.currentTimeMillis()
                mPosX = event.x
                mPosY = event.y
                mCurPosX = event.x
                mCurPosY = event.y
            }

            MotionEvent.ACTION_UP -> {
                // Drops any double click still pending, so a third quick tap replaces it with a
                // triple click.
                handler.removeCallbacksAndMessages(null)

                if (System.currentTimeMillis() - touchDownMs > ViewConfiguration.getTapTimeout()) {
                    //按下时间超过点击时长，重置点击计数
                    numberOfTaps = 0
                    lastTapTimeMs = 0
                }

                // With a 300 ms window, UPs at 0, 200 and 400 ms give counts 1, 2 and 3; a gap of
                // 300 ms or more restarts the count at 1.
                if (numberOfTaps > 0 && (System.currentTimeMillis() - lastTapTimeMs) < ViewConfiguration.getDoubleTapTimeout()) {
                    numberOfTaps += 1
                } else {
                    numberOfTaps = 1
                }

                lastTapTimeMs = System.currentTimeMillis()

                if (numberOfTaps == 3) {
                    onTripleClick()
                } else if (numberOfTaps == 2) {
                    //双击事件
                    handler.postDelayed({
                        onDoubleClick()
                    }, ViewConfiguration.getDoubleTapTimeout().toLong())
                }

                // Vertical wins when its displacement is larger. For example, start (100,100) and
                // latest (110,160) give dy 60, which beats dx 10 and exceeds 25 pixels, so
                // scrollDown runs.
                if (mCurPosY - mPosY > 0f
                    && Math.abs(mCurPosY - mPosY) > Math.abs(mCurPosX - mPosX)
                    && Math.abs(mCurPosY - mPosY) > 25f
                ) {
                    //向下滑动
                    "向下滑动=========>".logE()

                    scrollDown()
                } else if (mCurPosY - mPosY < 0f
                    && Math.abs(mCurPosY - mPosY) > Math.abs(mCurPosX - mPosX)
                    && Math.abs(mCurPosY - mPosY) > 25f
                ) {
                    //向上滑动
                    "向上滑动=========>".logE()
                    scrollUp()
                } else if (mCurPosX - mPosX > 0f
                    && Math.abs(mCurPosY - mPosY) < Math.abs(mCurPosX - mPosX)
                    && Math.abs(mCurPosX - mPosX) > 25f
                ) {
                    //向右滑动
                    "向右滑动=========>".logE()
                    scrollRight()
                } else if (mCurPosX - mPosX < 0f
                    && Math.abs(mCurPosY - mPosY) < Math.abs(mCurPosX - mPosX)
                    && Math.abs(mCurPosX - mPosX) > 25f
                ) {
                    //向左滑动
                    "向左滑动=========>".logE()
                    scrollLeft()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                //滑动事件
                mCurPosX = event.x
                mCurPosY = event.y
            }
        }

        // The detector is non-null here; because onDown returns true, DOWN is reported handled and
        // the view keeps receiving MOVE and UP.
        return mygesture?.onTouchEvent(event) ?: true
    }


    override fun onDown(e: MotionEvent): Boolean {
        "onDown() called with: e = [$e]".logE()
        return true
    }

    override fun onShowPress(e: MotionEvent) {
        "onShowPress() called with: e = [$e]".logE()
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        "onSingleTapUp() called with: e = [$e]".logE()
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        "onLongPress() called with: e = [$e]".logE()
    }


    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return true
    }


    override fun onTripleClick() {
        "onTripleClick() called ".logE()
    }

    override fun onDoubleClick() {
        "onDoubleClick() called ".logE()
    }

    override fun scrollDown() {}

    override fun scrollUp() {}

    override fun scrollLeft() {}

    override fun scrollRight() {}
}
