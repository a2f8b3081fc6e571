/*
 * Holds one space item with its id, name, parent and child spaces.
 */
package uni.UNI6E20F6C.ui.cases

data class SpaceBean(
    val childSpaces: List<ChildSpace>,
    val orderSort: String,
    val parentId: String,
    val itemId: String,
    val itemName: String,
    val spaceType: String
)
