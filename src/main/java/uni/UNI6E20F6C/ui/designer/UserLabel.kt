/*
 * Holds one user label record as an immutable data class of five strings.
 */
package uni.UNI6E20F6C.ui.designer

data class UserLabel(
    val groupType: String,
    val id: String,
    val labelId: String,
    val labelName: String,
    val properties: String,
)
