/*
 * Holds one picture's URL, pixel size, favourite count and a mutable favourite flag.
 */
package uni.UNI6E20F6C.ui.cases

data class PicListBean(
    val favoriteNum: String, val height: Double,
    var isFavorite: Int, val url: String,
    val width: Double, val worksFileId: String,
    val worksId: String
) {
    /**
     * Unlike the generated form, this wraps string fields in single quotes.
     */
    override fun toString(): String {
        return "PicListBean(favoriteNum='$favoriteNum', height=$height, isFavorite=$isFavorite, url='$url', width=$width, worksFileId='$worksFileId', worksId='$worksId')"
    }
}
