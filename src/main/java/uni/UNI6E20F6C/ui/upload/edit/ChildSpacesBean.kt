package uni.UNI6E20F6C.ui.upload.edit

/**
 * A child space of SecondSpaceBean.childSpaces
 */
data class ChildSpacesBean(
    val id: String = "",
    val orderSort: String = "",
    val parentId: String = "",
    val spaceName: String = "",
    val spaceType: String = ""
)
