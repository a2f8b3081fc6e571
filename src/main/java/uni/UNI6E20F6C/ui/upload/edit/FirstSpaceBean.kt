package uni.UNI6E20F6C.ui.upload.edit

/**
 * 一级空间
 */
data class FirstSpaceBean(
    val id: String = "",
    val spaceName: String = "",
    var isSelect: Boolean = false
)
