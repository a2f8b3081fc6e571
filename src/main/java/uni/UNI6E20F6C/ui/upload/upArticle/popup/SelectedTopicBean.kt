/*
 * Holds only a topic's id and name, unlike the fuller TopicBean.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.popup

data class SelectedTopicBean(
    val topicId: String,
    val topicName: String
)
