/*
 * Recursive category node: each entry nests its own child list beside fromCode, fromName and a
 * selection flag.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

data class CategoryStateBean(
    val category: List<CategoryStateBean>,
    val fromCode: String,
    val fromName: String,
    val selected: Boolean
)
