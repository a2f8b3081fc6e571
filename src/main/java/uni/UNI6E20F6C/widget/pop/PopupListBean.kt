/*
 * Holds one row's name, selection flag and id for the list popup.
 */
package uni.UNI6E20F6C.widget.pop

data class PopupListBean(val name: String = "", var isSelect: Boolean, val id: String = "")
