package uni.UNI6E20F6C.widget.comment.bean

/**
 * 一条待发送的评论：评论的内容对象，以及回复时被回复的评论和用户。
 * onlyId 是正在回复的那一条（评论或回复）的 id，用来在重新打开输入框时找回草稿。
 */
data class CommentBean(
    val contentId: String = "",
    val contentName: String = "",
    val contentType: Int = 0,
    var content: String = "",
    var commentId: String = "",
    var replyAccountId: String = "",
    var onlyId: String = ""
)
