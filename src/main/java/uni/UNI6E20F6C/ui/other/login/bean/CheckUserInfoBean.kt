/*
 * Immutable record of eight non-null Strings plus the isSigned flag, carried as CheckUserBean's
 * userInfo.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class CheckUserInfoBean(
    val userId: String,
    val mobile: String,
    val jobName: String,
    val bpmAccount: String,
    val userName: String,
    val isSigned: Boolean,
    val wxOpenId: String,
    val wxUnionId: String,
    val accountType: String
)
