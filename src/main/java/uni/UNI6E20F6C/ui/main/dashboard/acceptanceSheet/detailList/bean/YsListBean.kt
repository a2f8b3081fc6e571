package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean

/*检查节点*/
data class YsListBean(
    val nodeName: String = "",
    val children: List<YsChildListBean> = listOf()
)
