/*
 * Immutable space item with id, name, parent, type, order and children.
 */
package uni.UNI6E20F6C.ui.cases

data class ChildSpace(
    val childSpaces: List<ChildSpaceX>,
    val orderSort: String,
    val parentId: String,
    val itemId: String,
    val itemName: String,
    val spaceType: String
)
