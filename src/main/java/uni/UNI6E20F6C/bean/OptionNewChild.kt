/*
 * One answer option for a question; isSelected defaults to false, and questionsId can be
 * reassigned.
 */
package uni.UNI6E20F6C.bean

data class OptionNewChild(
    val optionId: String,
    var optionName: String,
    val optionPic: String,
    val orderSort: Int,
    val parentOptionName: String,
    var questionsId: String,
    var isSelected: Boolean = false
)
