/*
 * Selects whether a send is a top-level comment or a reply.
 */
package uni.UNI6E20F6C.widget.comment

enum class ReplyMode {
    NORMAL_REPLY,//普通回复
    REPLY_COMMENT//回复子评论
}
