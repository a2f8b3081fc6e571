package uni.UNI6E20F6C.ui.works

//标签
data class Label(
    val groupType: String = "",
    val labelId: String = "",
    val labelName: String = "",
    val properties: String = "",
    val worksId: String = "",
    var labelType: Int = -1,
)
