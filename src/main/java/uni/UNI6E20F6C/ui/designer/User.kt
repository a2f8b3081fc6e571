/*
 * Describes an article author with a follow flag, sign and labels.
 */
package uni.UNI6E20F6C.ui.designer

data class User(
    val userSign: String,
    val identification: String,
    val isFollow: Int,
    val userId: String,
    val userImgUrl: String,
    val userLabels: List<UserLabel>,
    val userName: String
)
