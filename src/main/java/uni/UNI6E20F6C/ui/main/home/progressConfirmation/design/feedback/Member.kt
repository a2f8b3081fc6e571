/*
 * The feedback package's member: account and its account name.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.feedback

data class Member(
    val account: String,
    val accountName: String
)
