/*
 * Popup listener where confirm asks the view model to delete the current work and cancel does
 * nothing.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import uni.UNI6E20F6C.widget.CenterGeneralPopupListener

class WorkDeleteConfirmListener(
    private val activity: CaseDetailV3Activity
) : CenterGeneralPopupListener {
    override fun onConfirm() {
        activity.mViewModel.workDel(activity.workId)
    }

    override fun onCancel() {
    }
}
