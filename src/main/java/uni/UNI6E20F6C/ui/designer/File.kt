/*
 * Holds one media file's type, size, URLs and transcoding state.
 */
package uni.UNI6E20F6C.ui.designer

data class File(
    val fileType: Int,
    val height: Double,
    val id: String,
    val smallUrl: String,
    val url: String,
    val transcodingState: Int,
    val width: Double
)
