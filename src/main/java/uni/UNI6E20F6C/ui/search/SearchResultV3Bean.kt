/*
 * Holds one search response as nullable lists of feed items, designers and notes, plus a paged
 * image list that, being a var, can be replaced on an existing instance.
 */
package uni.UNI6E20F6C.ui.search

import com.pellefen.core.base.PageListBean
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerListBean
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean

data class SearchResultV3Bean(
    val casesSlices: List<FeedItemBean>?,
    val butlers: List<FeedItemBean>?,
    val designers: List<DesignerListBean>?,
    val notes: List<Note>?,
    var pictureList: PageListBean<Image>?,
) {
    /**
     * In Note, articleWorksType is the only non-null field, so it must always be supplied.
     */
    data class Note(
        val accountId: String?,
        val cover: String?,
        val createName: String?,
        val eventName: String?,
        val height: Int?,
        val id: String?,
        val title: String?,
        val userImgUrl: String?,
        val width: Int?,
        val articleWorksType: Int,
        val transcodingState: Int?
    )

    /**
     * isFavorite is mutable, so an existing Image's favorite state can be changed in place, while
     * favoriteNum stays fixed.
     */
    data class Image(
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
