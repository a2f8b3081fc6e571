package uni.UNI6E20F6C.ui.main.mine.bean

/**
 * 收款合计：名称与金额
 */
data class TotalBean(
    val key: String = "",
    val value: String = ""
)
