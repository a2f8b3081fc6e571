package uni.UNI6E20F6C.ui.other.editUser

/**
 * As a data class, equality and copy cover all fields, including the whole fileList. year is the
 * year the designer's profile shows beside the name.
 */
data class AwardVoBean(
    val contentId: String,
    val fileList: List<FileListBean>,
    val id: String,
    val name: String,
    val year: String? = null
)
