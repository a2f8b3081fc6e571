/*
 * Holds one topic article as the list API returns it; TopicListAdapter displays it.
 */
package uni.UNI6E20F6C.ui.topic

import uni.UNI6E20F6C.ui.designer.File

data class TopicListBean(
    val userSign: String,
    val accountId: String,
    val approvalRemarks: String,
    val approvalStatus: String,
    val articleId: String,
    val articleType: Int,
    val categoryId: String,
    val categoryName: String,
    val createTime: String,
    val files: List<File>,
    val job: String,
    val publishDuration: String,
    val title: String,
    val user: User
)
