/*
 * Holds a designer ranking list and its designers; both classes implement Serializable, so the
 * nested designer list serializes with its owner.
 */
package uni.UNI6E20F6C.bean

import java.io.Serializable

/**
 * Only selected is mutable, so it can be changed after creation.
 */
data class DesignerRankBean(
    var selected: Boolean,
    val designerCount: Int?,
    val id: String?,
    val rankDesigners: List<RankDesigner>?,
    val rankName: String?,
    val url: String?,
    val subtitle: String?
) : Serializable {
    data class RankDesigner(
        val city: String?,
        val identification: String?,
        val isFollow: Int?,
        val job: String?,
        val userId: String?,
        val userImgUrl: String?,
        val userName: String?,
        val userSign: String?,
        val yearsService: String?
    ) : Serializable
}
