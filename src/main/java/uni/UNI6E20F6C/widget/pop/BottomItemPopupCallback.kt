/*
 * Receives the index and text of the row picked in BottomItemPopup.
 */
package uni.UNI6E20F6C.widget.pop

interface BottomItemPopupCallback {

    fun onClick(position: Int, item: String)
}
