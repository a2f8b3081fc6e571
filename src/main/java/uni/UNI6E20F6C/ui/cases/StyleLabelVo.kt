/*
 * Holds one style label: item id, name, group type and properties.
 */
package uni.UNI6E20F6C.ui.cases

data class StyleLabelVo(
    val groupType: String,
    val itemId: String,
    val itemName: String,
    val properties: String
)
