/*
 * Holds one label's group type, id, name and properties, all as strings.
 */
package uni.UNI6E20F6C.ui.topic

data class UserLabel(
    val groupType: String,
    val id: String,
    val labelName: String,
    val properties: String
)
