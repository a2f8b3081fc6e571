/*
 * Immutable selectable entry holding a name, menutype, selection flag and a nested WhereBean.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

data class ConstructDocBean(
    val name: String,
    val menutype: String,
    val selected: Boolean,
    val where: WhereBean
)
