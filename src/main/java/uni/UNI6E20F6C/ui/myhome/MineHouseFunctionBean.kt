/*
 * Holds three optional lists of immutable records, with no behaviour beyond what data classes
 * generate: equality, hashing, copy and toString. Every property is nullable with no default, so
 * each constructor argument must be passed, and readers must handle null at every level.
 */
package uni.UNI6E20F6C.ui.myhome

/**
 * Each list may be null rather than empty, since nothing here supplies an empty list.
 */
data class MineHouseFunctionBean(
    val functionMenus: List<FunctionMenu>?,
    val otherViews: List<OtherView>?,
    val toDoViews: List<ToDoView>?
) {
    data class FunctionMenu(
        val actionId: Int?,
        val btnData: String?,
        val btnDataCount: Int?,
        val btnDataState: Int?,
        val btnName: String?,
        val btnType: String?,
        val btnUrl: String?,
        val isMergeAccept: Int?,
        val isTipMergeAccept: Int?,
        val stepID: Int?
    )

    data class OtherView(
        val contractType: String?,
        val createTime: String?,
        val createTimeSort: String?,
        val fromCode: String?,
        val isRead: Int?,
        val isShowBtn: Boolean?,
        val isTodo: Boolean?,
        val messageId: String?,
        val signDate: String?,
        val sn: String?,
        val state: String?,
        val stateName: String?,
        val status: Int?,
        val taskid: Int?,
        val textList: List<Text>?,
        val timeShow: String?,
        val title: String?,
        val url: String?
    ) {
        data class Text(
            val isShow: Boolean?,
            val key: String?,
            val value: String?
        )
    }

    data class ToDoView(
        val contractType: String?,
        val createTime: String?,
        val createTimeSort: String?,
        val fromCode: String?,
        val isRead: Int?,
        val isShowBtn: Boolean?,
        val isTodo: Boolean?,
        val messageId: String?,
        val signDate: String?,
        val sn: String?,
        val state: String?,
        val stateName: String?,
        val status: Int?,
        val taskid: Int?,
        val textList: List<Text>?,
        val timeShow: String?,
        val title: String?,
        val url: String?
    ) {
        data class Text(
            val isShow: Boolean?,
            val key: String?,
            val value: String?
        )
    }
}
