/*
 * Multi-tap callbacks; MyOnTouchListener in this package implements both with logging.
 */
package uni.UNI6E20F6C.myInterface

interface MyDoubleClickInterface {

    //双击
    fun onDoubleClick()

    //三击
    fun onTripleClick()
}
