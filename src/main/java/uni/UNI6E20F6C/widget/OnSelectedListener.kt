/*
 * Callback for a selection, giving the chosen item's index and its text.
 */
package uni.UNI6E20F6C.widget

/**
 * 定义一个选择监听器接口
 */
interface OnSelectedListener {
    fun onSelected(index: Int, text: String)
}
