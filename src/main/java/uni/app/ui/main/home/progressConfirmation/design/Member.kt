package uni.app.ui.main.home.progressConfirmation.design

/**
 * Both fields are required, and data class equality compares account and accountName together.
 */
data class Member(
    val account: String,
    val accountName: String
)
