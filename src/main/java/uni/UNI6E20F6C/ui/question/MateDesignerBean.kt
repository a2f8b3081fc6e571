/*
 * Holds a designer profile with a list of Case entries, each with a cover picture, id and title.
 * Every field is nullable, so values missing from the data stay null.
 */
package uni.UNI6E20F6C.ui.question

data class MateDesignerBean(
    val cases: List<Case>?,
    val designConcept: String?,
    val excellentStyle: List<String>?,
    val fansCount: Int?,
    val identification: String?,
    val job: String?,
    val personalityTag: List<String>?,
    val sex: Int?,
    val userId: String?,
    val userImgUrl: String?,
    val userName: String?,
    val userSign: String?,
    val workCount: Int?,
    val yearsService: String?
) {
    data class Case(
        val coverPicture: String?,
        val id: String?,
        val title: String?
    )
}
