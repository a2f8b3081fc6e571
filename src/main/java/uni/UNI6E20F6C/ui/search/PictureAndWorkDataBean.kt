/*
 * Carries two nullable lists of search results: image entries and feed works.
 */
package uni.UNI6E20F6C.ui.search

import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean

/**
 * 图片和 作品 数据Bean
 */
data class PictureAndWorkDataBean(
    val imgList: List<Img>?,
    val worksList: List<FeedItemBean>?
) {
    /**
     * Only isFavorite is mutable, so favorite state can be updated in place.
     */
    data class Img(
        val eventName: String?,
        val favoriteNum: Int?,
        val height: Int?,
        var isFavorite: Int?,
        val url: String?,
        val width: Int?,
        val worksFileId: String?,
        val worksId: String?
    )
}
