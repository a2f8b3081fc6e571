/*
 * Holds topic search fields; isSubscribe is an Int defaulting to -1, and the rest are strings
 * defaulting to empty.
 */
package uni.UNI6E20F6C.ui.upload.upArticle

data class TopicSearchBean(
    val contentCount: String = "",
    val createTime: String ="",
    val isSubscribe: Int=-1,
    val topicCover: String="",
    val topicId: String="",
    val topicName: String=""
)
