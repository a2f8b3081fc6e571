/*
 * Holds a parent id, a space name and a new space id.
 */
package uni.UNI6E20F6C.ui.upload.addNewSpace

data class NewSpaceBean(
    //父id
    val id: String,
    //新建空间的名称
    val spaceName: String,
    val newId: String
)
