/*
 * Immutable record holding five Boolean flags, a message, a customer code and a nested
 * CheckUserInfoBean.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class CheckUserBean(
    val isDepart: Boolean,
    val isHave: Boolean,
    val isCustomer: Boolean,
    val isStaff: Boolean,
    val isShow: Boolean,
    val msg: String,
    val cusCode: String,
    val userInfo: CheckUserInfoBean
)
