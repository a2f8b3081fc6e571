/*
 * Holds a boolean realName flag alongside a non-null status string.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class PersionAuthResultBean(
    val realName: Boolean,
    val status: String
)
