/*
 * Holds one follow-message record; isFans and readStatus are var, so they can change in place
 * after loading.
 */
package uni.UNI6E20F6C.ui.messageui.follow

data class FollowBean(
    val beAccountId: String,
    val createTime: String,
    val fanAccountId: String,
    val fanAccountName: String,
    val fanAccountUrl: String,
    val title: String,
    val accountName:String,
    val messageType:Int,
    val id:String,
    var isFans:Int,
    var readStatus:Int
)
