/*
 * Popup listener whose confirm asks the view model to delete the activity's workId; cancel does
 * nothing.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import uni.UNI6E20F6C.widget.CenterGeneralPopupListener

class WorkDeleteConfirmListener(private val activity: NewWorkDetailActivity) : CenterGeneralPopupListener {
    override fun onConfirm() {
        activity.mViewModel.workDel(activity.workId)
    }

    override fun onCancel() {}
}
