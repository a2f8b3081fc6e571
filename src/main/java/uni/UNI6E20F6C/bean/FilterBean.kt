/*
 * Holds filter groups, each a name with name–value options, plus a nullable matching flag.
 */
package uni.UNI6E20F6C.bean

data class FilterBean(
    val filterItems: List<FilterItem>?,
    val isMatchingCompleted: Boolean?
) {
    data class FilterItem(
        val items: List<Item>?,
        val name: String?
    ) {
        data class Item(
            val name: String?,
            val value: String?
        )
    }
}
