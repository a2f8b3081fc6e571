package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean

/**
 * 阶段成果确认：id 为成果确认 id，name 为方案名
 */
data class ChildStage(
    val id: String,
    val name: String
)
