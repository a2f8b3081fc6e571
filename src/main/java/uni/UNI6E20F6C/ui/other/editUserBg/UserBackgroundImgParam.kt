/*
 * Holds a background image id and its URL as one value.
 */
package uni.UNI6E20F6C.ui.other.editUserBg

data class UserBackgroundImgParam(
    val currentId: String,
    val url: String
)
