/*
 * Plain holder for one design confirmation record: meeting details, satisfaction scores, members
 * and attached files. Every field has a default, so a field left unset reads as an empty string,
 * zero, false or an empty list. Only cusCommentTime, isAutoConfirmation and state are var and can
 * change after creation.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design

class DesignConfirmBean {
    val meetingContent: String = ""
    val stageName: String = ""
    val createTime: String = ""
    val cusAdvice: String = ""
    val cusConfirmTime: String = ""
    val fileName: String = ""
    val imgUrl: String = ""
    val members: List<Member> = mutableListOf()
    val nextFaceTime: String = ""
    val projectName: String = ""
    val stateName: String = ""
    val talkPlace: String = ""
    val talkTime: String = ""
    val files: List<FilesBean> = mutableListOf()
    var cusCommentTime: String = ""
    val centerMobile: String = ""
    val reportContent: String = ""
    val toDoList: String = ""
    var isAutoConfirmation: Int = 0

    val designPlanSatisfaction: Int = 0
    val fileSize: Int = 0
    val isApplySuperiorsTalk: Boolean = false
    val isHasPower: Boolean = false
    val isRecall: Boolean = false
    val isShow: Boolean = false
    val punctualitySatisfaction: Int = 0
    var state: Int = 0
    val teamServiceSatisfaction: Int = 0
    val toDoType: Int = 0
}
