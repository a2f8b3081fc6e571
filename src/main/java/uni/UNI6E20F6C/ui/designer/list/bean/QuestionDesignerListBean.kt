/*
 * Holds one designer's profile, counters and showcased cases for a multi-type list; because it
 * implements MultiItemEntity, the adapter reads itemType to decide which row layout renders it.
 */
package uni.UNI6E20F6C.ui.designer.list.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class QuestionDesignerListBean(
    val cases: List<QuestionCase>,
    val designConcept: String,
    val eventName: String,
    val excellentStyle: List<String>,
    val fansCount: Int,
    val identification: String,
    val isFollow: Int,
    val job: String,
    val personalityTag: List<String>,
    val sex: Int,
    val userId: String,
    val userImgUrl: String,
    val userName: String,
    val userSign: String,
    val workCount: Int,
    val yearsService: Int,
    override var itemType: Int
) : MultiItemEntity {
    /**
     * Minimal case summary with a cover image, id and title.
     */
    data class QuestionCase(
        val coverPicture: String,
        val id: String,
        val title: String
    )
}
