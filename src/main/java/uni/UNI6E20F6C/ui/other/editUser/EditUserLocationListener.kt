/*
 * Forwards a location picked in the selection popup to the activity, passing only its province and
 * city.
 */
package uni.UNI6E20F6C.ui.other.editUser

import uni.UNI6E20F6C.widget.pop.OnSelectedLocationListener
import uni.UNI6E20F6C.widget.pop.SelectedLocation

class EditUserLocationListener(
  private val activity: EditUserActivity
) : OnSelectedLocationListener {
  override fun selectedLocation(location: SelectedLocation) {
    activity.setUserLocation(location.province, location.city)
  }
}
