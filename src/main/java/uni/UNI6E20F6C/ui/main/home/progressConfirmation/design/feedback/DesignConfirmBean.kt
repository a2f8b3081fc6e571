/*
 * Design confirmation holder for the feedback package, with fewer fields than the design package's
 * class of the same name. Every field is read-only with a default, so unset values read empty,
 * zero or false.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.feedback

class DesignConfirmBean {
    val cusAdvice: String = ""
    val cusConfirmTime: String = ""
    val fileName: String = ""
    val fileSize: Int = 0
    val imgUrl: String = ""
    val isApplySuperiorsTalk: Boolean = false
    val isHasPower: Boolean = false
    val isRecall = false
    val files: List<FilesBean> = ArrayList()
    val meetingContent: String = ""
    val members: List<Member> = ArrayList()
    val nextFaceTime: String = ""
    val projectName: String = ""
    val stageName: String = ""
    val state = 0
    val stateName: String = ""
    val talkPlace: String = ""
    val talkTime: String = ""
    val createTime: String = ""
}
