package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed

/** * @des 待整改项：节点名、整改说明 */
data class ToRectifiedPmCheck(
    val nodeName: String = "",
    val rectifiedDesc: String = ""
)
