package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean

/*检查项：说明、期限、是否通过 1 通过、上传图片、检查人*/
data class YsChildListBean(
    val nodeName: String = "",
    val uploadDesc: String = "",
    val deadline: String = "",
    val isPassed: Int = 0,
    val uploadFile: List<String> = listOf(),
    val appPmcheckT2s: List<YsMember> = listOf()
)
