/*
 * Holds one praise message with account, fan and content fields, and a createTime kept as a
 * string. readStatus and isFans are var, so a row's read and fan flags can change in place;
 * messageType defaults to 0.
 */
package uni.UNI6E20F6C.ui.messageui.praise

data class PraiseBean(
    val accountName: String,
    val accountUrl: String,
    val beAccountId: String,
    val contentId: String,
    val contentType: Int,
    val articleType: Int,
    val contentUrl: String,
    val createTime: String,
    val id: String,
    val messageType: Int = 0,
    var readStatus: Int,
    val title: String,
    val fanAccountId: String,//粉丝id
    val fanAccountName: String,//粉丝名称
    val fanAccountUrl: String,
    val imgUrl: String,
    val titleUrl: String,
    val articleId: String,
    var isFans: Int
)
