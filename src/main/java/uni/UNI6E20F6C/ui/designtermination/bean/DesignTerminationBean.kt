package uni.UNI6E20F6C.ui.designtermination.bean

/**
 * 设计终止信息
 */
data class DesignTerminationBean(
    var projectStatus: String? = null, // 项目状态：需退款 / 需补款 / 其他
    var stageName: String? = null, // 当前阶段
    var designStopDescribe: String? = null, // 终止说明
    var refundAmount: String? = null, // 退款金额
    var paymentAmount: String? = null // 补款金额
)
