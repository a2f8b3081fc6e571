package uni.UNI6E20F6C.ui.main.mine.quotations

/**
 * 客户确认信息：确认结果（1 确认 0 退回）、签名图片、退回说明、确认时间
 */
data class CusconfirmationInfo(
    val confirmState: String = "",
    val confirmImage: String = "",
    val comments: String = "",
    val confirmTime: String = ""
)
