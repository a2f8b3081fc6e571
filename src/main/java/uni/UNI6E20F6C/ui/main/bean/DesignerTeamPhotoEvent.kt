package uni.UNI6E20F6C.ui.main.bean

/**
 * 设计师名称照片
 */
data class DesignerTeamPhotoEvent(
    val teamPhoto: String = "",
    val accountId: String = "",
    val isDesigner: Boolean =false,//是否设计师

)
