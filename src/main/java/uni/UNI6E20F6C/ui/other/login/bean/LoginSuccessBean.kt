/*
 * Carries access and refresh tokens, a phone and a push identification, all non-null.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class LoginSuccessBean(
    val accessToken: String,
    val refreshToken: String,
    val phone: String,
    val pushIdentification : String
)
