/*
 * Holds one label attached to a user, with every field a string.
 */
package uni.UNI6E20F6C.ui.works

data class AccountLabel(
    val groupType: String,
    val labelId: String,
    val labelName: String,
    val properties: String,
    val userId: String
)
