package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed

/** * @des 待客户确认：开工、竣工日期 */
data class ProjectStartTimeData(
    val startTime: String = "",
    val endTime: String = ""
)
