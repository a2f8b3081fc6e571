/*
 * Handles the confirm step of a space-deletion popup. When the entry at position has no id, the
 * entry at longClickPosition is dropped from mList, its spaceName leaves spaceNameList and the
 * adapter reloads. Otherwise the id is queued in delWorksSpaceList and a delete is requested
 * through mViewModel.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

import com.pellefen.core.ext.isNullOrEmpty
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener

class SpaceDeleteListener(activity: UpWorksActivity, position: Int): CenterGeneralPopupListener{

    private val activity = activity
    private val position = position

    override fun onConfirm() {
        if(activity.mList[position].id.isNullOrEmpty()) {
            activity.spaceNameList.removeAll(setOf(activity.mList.removeAt(activity.longClickPosition).spaceName))
            activity.mAdapter.setList(activity.mList)
        }else{
            activity.delWorksSpaceList.add(activity.mList[position].id)
            activity.mViewModel.delWorksSpace(activity.mList[position].id)
        }
    }

    /**
     * Cancelling changes nothing.
     */
    override fun onCancel() {
    }

}
