/*
 * Note-list response model whose defaults fill absent values. A card with no author still gets a
 * User with id "0" and no labels.
 */
package uni.UNI6E20F6C.ui.article.bean

import uni.UNI6E20F6C.ui.designer.File

/**
 * A page of the note list (getArticleListData); each child is one note card.
 */
class ArticleListBean {
    /**
     * Data declares no properties of its own; it only nests the card type.
     */
    class Data {
        data class Children(
            val id: String = "0",
            val title: String = "",
            val publishDuration: String = "",
            val files: List<File>? = null,
            val user: User = User()
        ) {
            /**
             * The card's author. Its labels default to an empty list rather than null, while files
             * may be null.
             */
            data class User(
                val userId: String = "0",
                val userName: String = "",
                val userImgUrl: String = "",
                val userSign: String = "",
                val jobName: String = "",
                val userLabels: List<UserLabel> = emptyList()
            ) {
                data class UserLabel(
                    val id: String = "0",
                    val labelName: String = ""
                )
            }
        }
    }
}
