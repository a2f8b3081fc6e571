/*
 * Topic record with defaults for every field: empty strings, and isSubscribe -1.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.popup

data class TopicBean(
    val contentCount: String = "",
    val createTime: String = "",
    val isSubscribe: Int = -1,
    val topicCover: String = "",
    val topicId: String = "",
    val topicName: String = ""
)
