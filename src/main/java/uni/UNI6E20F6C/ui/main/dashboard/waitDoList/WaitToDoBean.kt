package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

import uni.UNI6E20F6C.ui.main.mine.reconcile.KeyValueBean

/**
 * 待办
 */
data class WaitToDoBean(
    val createTime: String,
    val fromCode: String,
    val sn: String,
    val state: String,
    val stateName: String,
    val taskid: String,
    val contractType: String,
    val messageId: String,
    val signDate: String,
    val title: String,
    val url: String,
    var isRead: Int,
    val isShowBtn:Boolean,
    val isTodo:Boolean,
    val textList:List<KeyValueBean>,
    var textListAdd:String,
    var timeShow:String,
)
