package uni.UNI6E20F6C.ui.designtermination.bean

/**
 * Every field defaults to null, so the request can be built empty and filled in; isRefund can be
 * true, false or unset.
 */
data class TerminateRequest(
    var cusCode: String? = null, // 客户id
    var detailedReasons: String? = null, // 终止原因明细
    var isRefund: Boolean? = null, // 是否退款
    var refundAmount: String? = null, // 退款金额
    var refundType: String? = null, // 退款类型
    var skAccount: String? = null, // 收款账号
    var skBank: String? = null, // 收款银行
    var skBankBranch: String? = null, // 收款分支
    var skName: String? = null, // 收款户名
    var sourceType: String? = null, // 来源
    var stopReason: String? = null // 终止原因
)
