/*
 * Only an option's id, name and picture, without sort order or selection state.
 */
package uni.UNI6E20F6C.ui.guide

data class OptionRequestBean(
    val optionId: String,
    val optionName: String,
    val optionPic: String,
)
