/*
 * Holds an article with its work files and topics. Callers must pass files and topicParamList,
 * since they have no defaults, and isDisplayLocation defaults to "0".
 */
package uni.UNI6E20F6C.ui.upload.upWorks

import uni.UNI6E20F6C.ui.upload.upArticle.popup.TopicBean

data class ArticleBean(
    val articleId: String = "",
    val content: String = "",
    val title: String = "",
    val topicId: String = "",
    val topicName: String = "",
    val files: List<WorkFilesBean>,
    val topicParamList: List<TopicBean>,
    val isDisplayLocation:String="0",
    val location:String="",
    val locationCity:String="",
    val noteType:String="",
    val noteTypeName:String=""
)
