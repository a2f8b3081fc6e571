package uni.UNI6E20F6C.ui.designtermination.refund.bean

/**
 * 退款申请
 */
data class RefundRequest(
    var cusCode: String? = null, // 客户id
    var skName: String? = null, // 收款户名
    var skAccount: String? = null, // 收款账号
    var skBank: String? = null, // 收款银行
    var skBankType: String? = null, // 银行类别
    var skBankBranch: String? = null, // 收款支行
    var skBankNo: String? = null // 支行行号
)
