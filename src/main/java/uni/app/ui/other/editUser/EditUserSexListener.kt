package uni.app.ui.other.editUser

import uni.app.widget.pop.OnSexCheckedListener
import uni.app.widget.pop.UserSex

class EditUserSexListener(
  private val activity: EditUserActivity
) : OnSexCheckedListener {
  /**
   * Passes only the enum's value to the activity.
   */
  override fun checkedSex(sex: UserSex) {
    activity.setUserSex(sex.value)
  }
}
