/*
 * One submitted answer; sequence takes the question's orderSort, optionPic its selected pictures.
 */
package uni.UNI6E20F6C.ui.guide

data class GuideRequestBean(
    val answer: String,
    val answerName: String,
    val questionsId: String,
    val questionsName: String,
    val sequence: Int,
    val optionPic: List<OptionRequestBean>
)
