package uni.UNI6E20F6C.ui.main.designer

/**
 * What the native side hands the H5 page: the page address in content, sent as JSON.
 */
data class NativeToJsBean(
    val content: String = "",
)
