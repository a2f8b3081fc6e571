package uni.UNI6E20F6C.ui.upload.projectList

/**
 * A BPM project a case can be linked to: its customer, address, estate and built area.
 */
data class ProjectListBean(
    val cusCode: String = "",
    val cusName: String = "",
    val projectAddress: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val propertyName: String = "",
    val coveredArea: String = "",
)
