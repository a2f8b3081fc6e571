/*
 * Renames the qualification entry at the given position to the confirmed text, then refreshes the
 * qualification adapter.
 */
package uni.UNI6E20F6C.ui.other.editUser

import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.myInterface.EditPopInterface

class QualificationLabelEditListener(
  private val activity: EditUserActivity,
  private val position: Int
) : EditPopInterface {
  override fun onOk(txt: String) {
    // Names are compared exactly, and the entry being edited is included, so re-entering its
    // current name also shows the duplicate toast.
    var isContains = false
    activity.qualificationListData.forEach {
      if (it.name == txt) isContains = true
    }
    if (isContains) {
      "已有这个行业资质".toast()
      return
    }
    activity.qualificationListData[position].isAdd = false
    activity.qualificationListData[position].isNew = true
    activity.qualificationListData[position].name = txt
    activity.qualificationAdapter.notifyDataChanged()
  }
}
