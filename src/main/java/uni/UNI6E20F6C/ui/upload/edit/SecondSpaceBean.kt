/*
 * Data holder whose fields all have defaults except childSpaces, which callers must always supply;
 * only isSelect is mutable.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class SecondSpaceBean(
    val id: String = "",
    val orderSort: String = "",
    val parentId: String = "",
    val spaceName: String = "",
    val spaceType: String = "",
    val parentName: String = "",
    var isSelect: Boolean = false,
    val isTitle: Boolean = false,
    val isAdd: Boolean = false,
    val childSpaces: List<ChildSpacesBean>
)
