/*
 * Holds one selectable source option with a mutable selected flag.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

data class WhereListBean(
    val fromCode: String,
    val fromName: String,
    var selected: Boolean

)
