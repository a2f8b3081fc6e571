/*
 * On popup confirmation, stores the entered nickname on the activity and shows it in the nickname
 * text view.
 */
package uni.UNI6E20F6C.ui.other.editUser

import com.pellefen.core.ext.stringText
import uni.UNI6E20F6C.myInterface.EditPopInterface

class EditUserNickNameListener(
  private val activity: EditUserActivity,
) : EditPopInterface {
  override fun onOk(txt: String) {
    activity.nickNameS = txt
    activity.mViewBinding.nickNameTV.stringText(txt)
  }
}
