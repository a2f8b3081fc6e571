/*
 * One member of a design confirmation: account and account name.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design

data class Member(
    val account: String,
    val accountName: String
)
