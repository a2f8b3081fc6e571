/*
 * Models an article detail result: a wrapper of status fields around one Data record, which holds
 * lists of nested value types. Every property except Topic's has a default, so the wrapper can be
 * built with no arguments.
 */
package uni.UNI6E20F6C.ui.article.bean

import uni.UNI6E20F6C.ui.designer.File

data class ArticleDetailBean(
    val data: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    /**
     * Ids default to the string "0", and articleType and approvalStatus default to -1. isFavorite
     * and isPraise are var, so they can be changed on the existing object. Only topicArticles is
     * nullable among the lists.
     */
    data class Data(
        val job: String = "",
        val articleId: String = "0",
        val articleType: Int = -1,
        val categoryId: String = "0",
        val categoryName: String = "",
        val content: String = "",
        val files: List<File> = emptyList(),
        var isFavorite: Int = 0,
        var isPraise: Int = 0,
        val labels: List<Label> = emptyList(),
        val specialSubjectDetVos: List<SpecialSubjectDetVo> = emptyList(),
        val title: String = "",
        val topicArticles: List<TopicArticle>? = null,
        val topicId: String = "0",
        val topicName: String = "",
        val createTime: String = "",
        val isInterestButton: String = "",
        val user: User = User(),
        val isDisplayLocation: Int? = null,
        val location: String? = null,
        val locationCity: String? = null,
        val topicParamList: List<Topic> = emptyList(),
        val reviewer: List<Reviewer> = emptyList(),
        val approvalStatus: Int = -1
    ) {
        /**
         * Topic has no defaults, so both fields must be supplied.
         */
        data class Topic(
            val topicId: String,
            val topicName: String
        )

        data class Label(
            val groupType: Int = 0,
            val id: String = "0",
            val labelName: String = "",
            val properties: Int = 0
        )

        data class SpecialSubjectDetVo(
            val id: String = "0",
            val specialName: String = "",
            val url: String = ""
        )

        data class TopicArticle(
            val articleCover: String = "",
            val articleId: String = "0",
            val articleType: Int = 0,
            val title: String = "",
            val transcodingState: Int = 0
        )

        data class Reviewer(
            val id: String = "0",
            val account: String = "",
            val imgUrl: String = "",
            val job: String = "",
            val name: String = "",
            val nickName: String = ""
        ) {
            /**
             * Declared in the body, isAuthor is left out of equals, hashCode, toString and copy,
             * so copy resets it to false.
             */
            var isAuthor: Boolean = false
        }
    }
}
