/*
 * Callback pair that reports a TopicBean being selected or removed.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.popup

interface OnSelectedTopic {
    fun selectedTopic(topic: TopicBean)
    fun removeTopic(topic: TopicBean)
}
