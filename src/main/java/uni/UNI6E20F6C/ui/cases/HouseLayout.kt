/*
 * Immutable house layout entry that pairs an item id with its name.
 */
package uni.UNI6E20F6C.ui.cases

data class HouseLayout(
    val itemId: String,
    val itemName: String
) {
}
