/*
 * Renames the trailing placeholder of the activity's award list to the confirmed text, rejecting
 * names already present, then refreshes the award adapter.
 */
package uni.UNI6E20F6C.ui.other.editUser

import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.myInterface.EditPopInterface

class AwardLabelAddListener(
  private val activity: EditUserActivity
) : EditPopInterface {
  override fun onOk(txt: String) {
    var isContains = false
    activity.awardListData.forEach {
      if (it.name == txt) isContains = true
    }
    if (isContains) {
      "已有这个荣誉奖项".toast()
      return
    }
    // Assumes a non-empty list whose last entry is the placeholder, since last() throws on an
    // empty list.
    activity.awardListData.last().isAdd = false
    activity.awardListData.last().isNew = true
    activity.awardListData.last().name = txt
    // Caps the list at ten: at size 9 a new placeholder is appended, and at size 10 none is.
    if (activity.awardListData.size < 10) activity.awardListData.add(
      LabelLists("0", "自定义", true, false, activity.awardListData.size)
    )
    activity.awardAdapter.notifyDataChanged()
  }

}
