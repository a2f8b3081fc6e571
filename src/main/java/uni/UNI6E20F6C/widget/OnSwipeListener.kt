/*
 * Callback with one method for each swipe direction: up, down, left and right.
 */
package uni.UNI6E20F6C.widget

// 定义手势滑动监听接口
interface OnSwipeListener {
    fun onSwipeUp()
    fun onSwipeDown()
    fun onSwipeLeft()
    fun onSwipeRight()
}
