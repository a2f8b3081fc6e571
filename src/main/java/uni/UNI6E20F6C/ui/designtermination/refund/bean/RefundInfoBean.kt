package uni.UNI6E20F6C.ui.designtermination.refund.bean

/**
 * 退款信息
 */
data class RefundInfoBean(
    var stageName: String? = null, // 当前阶段
    var receivedDesignFee: String? = null, // 已收设计费
    var designStopDescribe: String? = null // 退款说明
)
