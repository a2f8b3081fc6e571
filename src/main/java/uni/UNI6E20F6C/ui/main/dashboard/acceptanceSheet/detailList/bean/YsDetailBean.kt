package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean

/** * @des 验收单检查清单：验收人、项目经理判定、检查节点 */
data class YsDetailBean(
    val checkerList: List<YsMember> = listOf(),
    val pmChecksResult: PmChecksResult = PmChecksResult(),
    val list: List<YsListBean> = listOf()
)

/*项目经理判定 isChecked 1 通过*/
data class PmChecksResult(
    val isChecked: Int = 0,
    val checkedDesc: String = "",
    val checkTime: String = ""
)
