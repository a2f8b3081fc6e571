/*
 * Receives the choice made in the appointment popup. It sends that choice to the fragment's view
 * model together with the designer's id, name, job, image URL and tracking source.
 */
package uni.UNI6E20F6C.ui.main.designer

import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult

class AppointResultListener(
    private val fragment: DesignerNewFragment,
    private val localId: String,
    private val bean: UserInfoBean,
    private val source: String
) : SelectKeyValueResult {
    override fun backCall(key: String, value: String, id: Long) {
        // The popup's value is passed before its key in this call.
        fragment.mViewModel.userAppointmentDesigner(localId,
            value,
            key, bean.id, bean.name, bean.job, bean.imgUrl, source
        )
    }
}
