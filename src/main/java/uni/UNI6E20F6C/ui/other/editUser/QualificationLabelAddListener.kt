/*
 * Renames the trailing placeholder of the activity's qualification list to the confirmed text,
 * rejecting names already present, then refreshes the qualification adapter.
 */
package uni.UNI6E20F6C.ui.other.editUser

import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.myInterface.EditPopInterface

class QualificationLabelAddListener(
  private val activity: EditUserActivity
) : EditPopInterface {
  override fun onOk(txt: String) {
    var isContains = false
    activity.qualificationListData.forEach {
      if (it.name == txt) isContains = true
    }
    if (isContains) {
      "已有这个行业资质".toast()
      return
    }
    // Assumes a non-empty list whose last entry is the placeholder, since last() throws on an
    // empty list.
    activity.qualificationListData.last().isAdd = false
    activity.qualificationListData.last().isNew = true
    activity.qualificationListData.last().name = txt
    // Caps the list at ten: at size 9 a new placeholder is appended, and at size 10 none is.
    if (activity.qualificationListData.size < 10) activity.qualificationListData.add(
      LabelLists("0", "自定义", true, false, activity.qualificationListData.size)
    )
    activity.qualificationAdapter.notifyDataChanged()
  }

}
