/*
 * Auth id and URL; toString wraps both values in single quotes.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class AuthUrlBean(
    val authId: String,
    val authUrl: String
){
    override fun toString(): String {
        return "AuthUrlBean(authId='$authId', authUrl='$authUrl')"
    }
}
