/*
 * Album summary: the picture count as a string plus its approved images.
 */
package uni.UNI6E20F6C.ui.designer

data class DesignerAboutAlbumBean(
    val pictureNumber: String,
    val url: List<ApprovedImgVo>
)
