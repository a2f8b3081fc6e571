package uni.app.ui.other.editUser

import uni.app.widget.pop.OnSelectedLocationListener
import uni.app.widget.pop.SelectedLocation

class EditUserLocationListener(
  private val activity: EditUserActivity
) : OnSelectedLocationListener {
  /**
   * Only province and city are passed on from the picked location.
   */
  override fun selectedLocation(location: SelectedLocation) {
    activity.setUserLocation(location.province, location.city)
  }
}
