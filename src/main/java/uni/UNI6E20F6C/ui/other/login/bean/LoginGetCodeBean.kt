/*
 * Holds a verification-code response; every field accepts null and defaults to an empty string.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class LoginGetCodeBean(
    val BizId: String? = "",
    val Code: String? = "",
    val Message: String? = "",
    val RequestId: String? = ""
)
