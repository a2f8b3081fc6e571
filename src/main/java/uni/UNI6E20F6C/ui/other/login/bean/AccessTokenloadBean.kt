/*
 * Pairs an access token with the platform type it belongs to.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class AccessTokenloadBean(
    val accessToken: String,
    val platformType: String
)
