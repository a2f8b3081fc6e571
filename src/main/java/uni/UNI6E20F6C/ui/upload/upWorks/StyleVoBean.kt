/*
 * Describes a label and its grouping, with every field defaulting so it can be built with no
 * arguments.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

data class StyleVoBean(
    val labelName: String = "",
    val labelId: String = "",
    var isSelect: Boolean=false,

    val groupType: String="",
    val properties: String="",
    val houseId: String="",
    val houseName: String="",
    val id: String="",
    )
