/*
 * Immutable record of a designer's name, id, image URL, personality tags and job.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

data class Designer(
    val userName: String,
    val userId: String,
    val userImgUrl: String,
    val personalityTag: List<String>,
    val job: String
)
