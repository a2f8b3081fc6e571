package uni.UNI6E20F6C.ui.newhome

/**
 * One extra of the deep link: title is the extra's key, body its value.
 */
data class AppDataPathListBean(
    val title: String,
    val body: String
)
