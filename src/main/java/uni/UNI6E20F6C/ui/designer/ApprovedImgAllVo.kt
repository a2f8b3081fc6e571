/*
 * Groups approved images under one year; both fields default to empty.
 */
package uni.UNI6E20F6C.ui.designer

data class ApprovedImgAllVo(
    val url: MutableList<ApprovedImgVo> = arrayListOf(),
    val year: String = "",
)
