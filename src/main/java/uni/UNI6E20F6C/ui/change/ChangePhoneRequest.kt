package uni.UNI6E20F6C.ui.change

// 更换手机号
data class ChangePhoneRequest(
    /**
     * 更换手机号时的验证码
     */
    var checkCode: String = "",
    /**
     * 客户代码
     */
    var cusCode: String = "",
    /**
     * 用户更换的新手机号
     */
    var cusMobileNew: String = "",
    /**
     * 用户的旧手机号
     */
    var cusMobileOld: String = "",
)
