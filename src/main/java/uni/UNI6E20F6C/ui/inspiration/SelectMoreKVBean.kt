/*
 * Key-value node with nested children, plus the selected child's text and index, where -1 means
 * none.
 */
package uni.UNI6E20F6C.ui.inspiration

data class SelectMoreKVBean(
    val key: String = "",
    val value: String = "",
    val child: MutableList<SelectMoreKVBean> = mutableListOf(),
    var childSelect: String = "",
    var childSelectPos: Int = -1
)
