/*
 * Immutable feedback record whose six fields, including content and createTime, are all non-null
 * strings.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design

data class FeedbackBeanList(
    val stageAchieveConfirmId: String,
    val content: String,
    val createTime: String,
    val name: String,//反馈人姓名
    val jobName: String,
    val headSculpture:String,// 头像
)
