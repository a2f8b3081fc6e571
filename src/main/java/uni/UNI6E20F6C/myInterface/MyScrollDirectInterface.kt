package uni.UNI6E20F6C.myInterface

/**
 * Swipe callbacks, one for each sign of the dominant axis.
 */
interface MyScrollDirectInterface {

    //向下滑动
    fun scrollDown()

    //向上滑动
    fun scrollUp()

    //向左滑动
    fun scrollLeft()

    //向右滑动
    fun scrollRight()
}
