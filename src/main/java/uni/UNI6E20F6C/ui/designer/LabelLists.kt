package uni.UNI6E20F6C.ui.designer

//标签存储
data class LabelLists(
    val labelId: String,
    val labelName: String,
    val labelType: Int = -1,
)
