package uni.UNI6E20F6C.ui.designtermination.bean

/**
 * 终止原因（reasonName）及其具体原因（reasonDetailName）
 */
data class DesignTerminationReasonBean(
    var id: String? = null,
    var reasonName: String? = null,
    var reasonDetailName: String? = null
)
