/*
 * Data holder where posi, po, name and id are required; only id stays mutable.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class PopupVpClickBean(
    val posi: Int,
    val po: Int,
    val name: String,
    var id: String,
    val groupType: String = "",
    val properties: String = "",
    val value: String = "",
    val isSelect: Boolean = false
)
