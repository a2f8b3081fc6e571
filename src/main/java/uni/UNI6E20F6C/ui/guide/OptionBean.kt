/*
 * One answer option; selected is mutable so the list view can mark the chosen row.
 */
package uni.UNI6E20F6C.ui.guide

data class OptionBean(
    val optionId: String,
    val optionName: String,
    val optionPic: String,
    val orderSort: Int,
    val parentOptionName: String,
    val relationshipQuestionsId: String,
    var imgString: Int,
    var selected: Boolean
)
