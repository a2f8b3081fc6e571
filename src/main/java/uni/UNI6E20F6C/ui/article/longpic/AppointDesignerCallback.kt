/*
 * Turns a key-value selection into a designer appointment request on the activity's view model,
 * using the localId and source fixed at construction.
 */
package uni.UNI6E20F6C.ui.article.longpic

import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult

/** 指定设计师结构化回调 */
class AppointDesignerCallback(
    private val activity: LongPicContentActivity,
    private val localId: String,
    private val source: String
) : SelectKeyValueResult {
    override fun backCall(labelName: String, webData: String, typeid: Long) {
        // typeid is unused, and each author field falls back to an empty string when articleData
        // or its user is null.
        activity.mViewModel.userAppointmentDesigner(
            localId,
            webData,
            labelName,
            activity.articleData?.user?.userId ?: "",
            activity.articleData?.user?.userName ?: "",
            activity.articleData?.user?.job ?: "",
            activity.articleData?.user?.userImgUrl ?: "",
            source
        )
    }
}
