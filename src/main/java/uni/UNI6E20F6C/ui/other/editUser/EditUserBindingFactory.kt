/*
 * Supplies the edit-user screen's view binding on demand, inflating a fresh layout with the given
 * activity's inflater on each invoke.
 */
package uni.UNI6E20F6C.ui.other.editUser

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import uni.UNI6E20F6C.databinding.ActivityEdituserBinding

class EditUserBindingFactory(
  private val activity: AppCompatActivity
) : Function0<ViewBinding> {
  override fun invoke(): ViewBinding {
    return ActivityEdituserBinding.inflate(activity.layoutInflater)
  }

}
