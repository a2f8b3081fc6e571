/*
 * Five string fields plus a mutable selected flag, false until set.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

data class HouseTypeBean(
    val description: String = "",
    val dictName: String = "",
    val dictValue: String = "",
    val id: String = "",
    val label: String = "",
    var selected: Boolean = false
)
