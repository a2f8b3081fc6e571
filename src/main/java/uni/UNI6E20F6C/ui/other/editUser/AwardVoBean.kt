package uni.UNI6E20F6C.ui.other.editUser

/**
 * As a data class, equality and copy cover all four fields, including the whole fileList.
 */
data class AwardVoBean(
    val contentId: String,
    val fileList: List<FileListBean>,
    val id: String,
    val name: String
)
