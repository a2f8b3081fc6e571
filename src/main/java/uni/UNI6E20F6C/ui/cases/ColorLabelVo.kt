/*
 * Immutable colour label with group type, id, name and properties text.
 */
package uni.UNI6E20F6C.ui.cases

data class ColorLabelVo(
    val groupType: String,
    val itemId: String,
    val itemName: String,
    val properties: String
) {
}
