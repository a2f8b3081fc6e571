package uni.UNI6E20F6C.ui.designtermination.bean

/**
 * 收款银行
 */
data class BankInfoBean(
    var bankCode: String? = null, // 银行编码
    var bankName: String? = null // 银行名称
)
