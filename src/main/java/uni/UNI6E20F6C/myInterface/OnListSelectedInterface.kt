/*
 * Reports the position of the chosen list item to the implementer.
 */
package uni.UNI6E20F6C.myInterface

/**
 * 列表单选接口
 */
interface OnListSelectedInterface {

    fun onClick(position: Int)
}
