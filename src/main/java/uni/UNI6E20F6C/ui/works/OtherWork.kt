package uni.UNI6E20F6C.ui.works

/**
 * 其他作品 (an item of WorkDetailBean.otherWorks)
 */
data class OtherWork(
    val id: String,
    val title: String,
    val url: String
)
