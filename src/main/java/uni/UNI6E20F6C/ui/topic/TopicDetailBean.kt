package uni.UNI6E20F6C.ui.topic

/**
 * The topic page's header (getTopicDetail).
 */
data class TopicDetailBean(
    val topicId: String = "0",
    val topicName: String = "",
    val topicCover: String = "",
    val contentCount: Int = 0
)
