/*
 * A user's binding status: linked accounts, customer mobile, user id and four yes/no flags.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class BingAccountBean(
    val accounts: List<AccountBean>,
    val cusMobile: String,
    val isBind: Boolean,//是否绑定
    val isCustomer: Boolean,//是否是买家
    val isHasAccount: Boolean,//是否已有账号
    val isPerfectInfo: Boolean,//是否完善信息
    val userId: String
)
