/*
 * Describes one article in the user's list, with its approval status, category, attached files and
 * author.
 */
package uni.UNI6E20F6C.ui.designer

data class MyArticleListBean(
    val accountId: String,
    val approvalRemarks: String,
    val approvalStatus: Int,
    val articleId: String,
    val articleType: String,
    val categoryId: String,
    val categoryName: String,
    val createTime: String,
    val files: List<File>,
    val publishDuration: String,
    val title: String,
    val user: User
)
