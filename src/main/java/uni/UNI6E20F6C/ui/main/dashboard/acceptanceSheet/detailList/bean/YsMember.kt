package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean

/*验收人*/
data class YsMember(
    val checkerName: String = "",
    val checkerPostName: String = ""
)
