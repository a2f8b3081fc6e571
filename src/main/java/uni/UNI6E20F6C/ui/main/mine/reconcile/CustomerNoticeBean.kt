package uni.UNI6E20F6C.ui.main.mine.reconcile

/**
 *content	通知主要内容
preorder	展示链接
title	        通知标题
 */
data class CustomerNoticeBean(
    val content: String?,
    val preorder: String?,
    val title: String?,
    val isRead: Int?, // 0 未读 1已读
)
