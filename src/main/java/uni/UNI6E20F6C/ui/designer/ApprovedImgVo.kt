/*
 * One approved image with its creation time, url and nullable year.
 */
package uni.UNI6E20F6C.ui.designer

data class ApprovedImgVo(
    val createTime: String ="",
    val url: String="",
    val year: String? =null,
)
