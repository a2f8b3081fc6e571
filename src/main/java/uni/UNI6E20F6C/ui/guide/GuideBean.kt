/*
 * One questionnaire question with its options; GuideActivity lists the first question's options.
 */
package uni.UNI6E20F6C.ui.guide

data class GuideBean(
    val isRequired: String,
    val optionLimit: String,
    var options: MutableList<OptionBean>,
    val orderSort: Int,
    val questionnaireId: Int,
    val questionsId: String,
    val questionsName: String,
    val questionsType: Int
)
