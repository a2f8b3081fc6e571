/*
 * Turns a key/value picker callback into the view model's designer-appointment request, pairing
 * the picked entry with the case's user fields.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import uni.UNI6E20F6C.ui.works.v3_1.bean.CaseDetailV3Bean
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult

/** Appoints the picked designer for the loaded case. */
class AppointDesignerResult(
    private val activity: CaseDetailV3Activity,
    private val localId: String,
    private val bean: CaseDetailV3Bean,
    private val source: String
) : SelectKeyValueResult {
    /**
     * The picked value is passed before its key, and each missing user field of the bean is sent
     * as an empty string.
     */
    override fun backCall(key: String, value: String, id: Long) {
        activity.mViewModel.userAppointmentDesigner(
            localId,
            value,
            key,
            bean.user?.userId ?: "",
            bean.user?.userName ?: "",
            bean.user?.job ?: "",
            bean.user?.userImgUrl ?: "",
            source
        )
    }
}
