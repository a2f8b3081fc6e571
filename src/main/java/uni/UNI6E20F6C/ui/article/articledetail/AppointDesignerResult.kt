/*
 * Forwards a selected key/value pair to the view model's designer appointment request, together
 * with the page's local id, the source tag, and the author's id, name, job and avatar URL. The
 * author fields come from sectionData when getIsSection() is true, and from articleData otherwise.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult

class AppointDesignerResult (private val activity: ArticleDetailActivity, private val localId: String, private val source: String) : SelectKeyValueResult {
    override fun backCall(key: String, value: String, id: Long) {
        // Any missing author field is sent as an empty string instead of null. The selected value
        // is passed before the key.
        activity.mViewModel.userAppointmentDesigner(
            localId,
            value,
            key,
            if (activity.getIsSection()) activity.sectionData?.user?.userId ?: ""
            else activity.articleData?.user?.userId ?: "",
            if (activity.getIsSection()) activity.sectionData?.user?.userName ?: ""
            else activity.articleData?.user?.userName ?: "",
            if (activity.getIsSection()) activity.sectionData?.user?.job ?: ""
            else activity.articleData?.user?.job ?: "",
            if (activity.getIsSection()) activity.sectionData?.user?.userImgUrl ?: ""
            else activity.articleData?.user?.userImgUrl ?: "",
            source
        )
    }
}
