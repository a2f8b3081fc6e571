/*
 * Holds a reply-list response: a success flag, error fields and message, plus the reply entries in
 * data. Every property has a default, so any field missing from the source yields an empty string,
 * zero, false or an empty list rather than null.
 */
package uni.UNI6E20F6C.bean

data class CommentReplyBean(
    val data: List<Data> = listOf(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    /**
     * The id fields default to the string "0", not an empty string, so an absent id reads as "0".
     */
    data class Data(
        val beReplyAccount: String = "",
        val content: String = "",
        val replyAccount: String = "",
        val replyAccountId: String = "0",
        val replyId: String = "0",
        val replyImgUrl: String = "",
        val replyTime: String = ""
    )
}
