/*
 * Passes the value of the sex chosen in the popup to the activity's setter.
 */
package uni.UNI6E20F6C.ui.other.editUser

import uni.UNI6E20F6C.widget.pop.OnSexCheckedListener
import uni.UNI6E20F6C.widget.pop.UserSex

class EditUserSexListener(
  private val activity: EditUserActivity
) : OnSexCheckedListener {
  override fun checkedSex(sex: UserSex) {
    activity.setUserSex(sex.value)
  }
}
