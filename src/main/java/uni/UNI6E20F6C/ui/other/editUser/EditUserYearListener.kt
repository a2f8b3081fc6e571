/*
 * Stores the confirmed working-years text on the activity and mirrors it in the year view.
 */
package uni.UNI6E20F6C.ui.other.editUser

import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import uni.UNI6E20F6C.myInterface.EditPopInterface

class EditUserYearListener(
  private val activity: EditUserActivity,
) : EditPopInterface {
  override fun onOk(txt: String) {
    activity.yearS = txt
    // Empty input clears the view and shows the prompt hint; otherwise, for example, "5" is
    // displayed with the year suffix appended.
    if (activity.yearS.isNullOrEmpty()) {
      activity.mViewBinding.yearTV.text = ""
      activity.mViewBinding.yearTV.hint = "请输入工作年限"
    } else {
      activity.mViewBinding.yearTV.stringText(activity.yearS + "年")
    }
  }
}
