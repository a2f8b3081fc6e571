/*
 * Holds one message list entry as an immutable value with generated equality and copy support.
 */
package uni.UNI6E20F6C.ui.messageui.main

/**
 * Callers must pass articleType, contentType and contentId (which may be null), while the other
 * fields default to empty strings or zero.
 */
data class MessageContentListBean(
    val articleType : String,
    val content : String  = "",
    val contentId : String?,
    val contentType: Int ,
    val cover :String ="",
    val createTime : String="",
    val dateStr : String = "",
    val id   : String = "",
    val messageDescribe : String = "",
    val messageType : String = "",
    val readStatus   : Int = 0

)
