/*
 * Singleton supplier that returns a new, default-constructed SelectedLocation on every call.
 */
package uni.UNI6E20F6C.ui.other.editUser

import uni.UNI6E20F6C.widget.pop.SelectedLocation

object EditUserDefaultLocation : Function0<SelectedLocation> {
  override fun invoke(): SelectedLocation {
    return SelectedLocation()
  }
}
