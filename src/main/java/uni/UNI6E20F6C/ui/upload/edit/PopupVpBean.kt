/*
 * Plain data holder; every parameter has a default, so it can be built with no arguments, and four
 * fields stay mutable.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class PopupVpBean(
    val groupType: String = "",
    val labelId: String = "",
    val properties: String = "",
    var labelName: String = "",
    var id: String = "",
    var name: String = "",
    val value: String = "",
    var isSelect: Boolean = false
)
