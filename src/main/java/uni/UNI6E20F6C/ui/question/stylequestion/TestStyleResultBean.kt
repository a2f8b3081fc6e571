/*
 * Holds one answered style question; lists of these are sent as the answers field of both
 * requests.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

data class TestStyleResultBean(
    val answer: String,
    val answerName: String,
    val likeResult: List<LikeResult>?,
    val questionsId: String,
    val questionsName: String,
    val sequence:Int
)
