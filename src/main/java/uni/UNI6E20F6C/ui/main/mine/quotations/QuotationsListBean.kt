package uni.UNI6E20F6C.ui.main.mine.quotations

/**
title	          报盘名称
createTime        报盘时间
statusName	      当前状态
nodeName	      当前节点
 */
data class QuotationsListBean(
    val createTime: String = "",
    val nodeName:String, // 当前节点
    val quoteID: String,
    val quoteTotalAmount: String,
    val statusName: String, // 当前状态
    val title: String? = "",
    val taskId: String? = ""
)
