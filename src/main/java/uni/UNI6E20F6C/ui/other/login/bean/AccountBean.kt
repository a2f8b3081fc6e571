/*
 * One account's login name, post, user name and company code.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class AccountBean(
    val account: String,
    val post: String,
    val userName: String,
    val companyCode: String
)
