/*
 * Models one explore entry with designers and images; itemType is mutable so a multi-item list
 * adapter can pick each entry's view type.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ExploreInspirationBean(
    val contentType: Int?,
    val desc: String?,
    val designers: List<Designer>?,
    val eventName: String?,
    val id: String?,
    val imgList: List<Img>?,
    val title: String?,
    val transcodingState: Int?,
    override var itemType: Int
) : MultiItemEntity {
    data class Designer(
        val cover: String?,
        val speciality: List<String>?,
        val userId: String?,
        val userImgUrl: String?,
        val userName: String?
    )

    data class Img(
        val desc: String?,
        val fileId: String?,
        var isFavorite: Int?,
        val url: String?
    )
}
