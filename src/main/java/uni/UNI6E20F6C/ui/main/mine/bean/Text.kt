package uni.UNI6E20F6C.ui.main.mine.bean

/**
 * 一行说明：名称与内容
 */
data class Text(
    val key: String = "",
    val value: String = ""
)
