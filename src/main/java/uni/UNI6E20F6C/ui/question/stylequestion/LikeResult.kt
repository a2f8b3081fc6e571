/*
 * Mutable pair of an isLike integer and a styleFileId string.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

data class LikeResult(
    var isLike: Int,
    var styleFileId: String
)
