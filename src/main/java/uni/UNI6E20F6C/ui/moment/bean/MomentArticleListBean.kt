/*
 * Holds a paged list of moment articles as nested data classes: an outer result with a status and
 * message wraps one page, and the page holds article entries, each of which may carry images.
 */
package uni.UNI6E20F6C.ui.moment.bean

/**
 * Because isSuccess defaults to false, an instance built with no arguments reads as a failed
 * result.
 */
data class MomentArticleListBean(
    val data: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {

    data class Data(
        val children: List<Children> = listOf(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {

        /**
         * approvalStatus has no default, so it must always be supplied; the var counters and flags
         * can change in place, which also changes this entry's equals and hashCode.
         */
        data class Children(
            val job: String = "",
            val userSign:String = "",
            val accountId: String = "0",
            val articleTitle: String = "",
            val articleType: Int = -1,
            var commentNum: Int = 0,
            val content: String = "",
            val contentId: String = "0",
            val contentType: Int = 0,
            val createTime: Long = 0,
            val sysTime: Long = 0,
            val lastTime: String = "",
            val identification: String = "",
            val imgUrl: String = "",
            val imgs: List<Img>? = null,
            var isCare: Int = 0,
            var isFollow: Int = -1,
            var isInterestButton: Int = -1,
            var isPraise: Int = 0,
            val name: String = "",
            var praiseNum: Int = 0,
            val titles: List<String> = listOf(),
            val userLableName: List<String> = listOf(),
            val approvalStatus: Int
        ) {
            /**
             * Entries hold these in imgs, which can be null, unlike the other lists, which default
             * to empty.
             */
            data class Img(
                val transcodingState: Int =  -1,
                val type: Int = 0,
                val url: String = ""
            )
        }
    }
}
