/*
 * Models a paged comment-list response as nested data classes: a status envelope wrapping one page
 * of comments, each with its own replies.
 */
package uni.UNI6E20F6C.bean

data class CommentListBean(
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    /**
     * One page of results, with paging details and the total count.
     */
    data class Data(
        val children: List<Children> = listOf(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        data class Children(
            val account: String = "",
            val accountId: String = "0",
            val accountImgUrl: String = "",
            val authorType: Int = 0,
            val commentId: String = "0",
            val commentTime: String = "",
            val commentTimeUnix: Long = 0,
            val content: String = "",
            val replyRespList: MutableList<ReplyResp> = mutableListOf()
        ) {
            data class ReplyResp(
                val beReplyAccount: String = "",
                val content: String = "",
                val replyAccount: String = "",
                val replyAccountId: String = "0",
                val replyId: String = "0",
                val replyImgUrl: String = "",
                val replyTime: String = "",
                var commentId : String = ""
            )
        }
    }
}
