/*
 * Supplies a view binding as a no-argument function: each call inflates a new
 * ActivityInspirationDetailNewBinding with the given activity's layout inflater.
 */
package uni.UNI6E20F6C.ui.inspiration

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import uni.UNI6E20F6C.databinding.ActivityInspirationDetailNewBinding
import kotlin.jvm.internal.Lambda

class InspirationDetailBindingInflater(
    private val activity: AppCompatActivity
) : () -> ViewBinding, Lambda<ViewBinding>(0) {
    override fun invoke(): ViewBinding {
        return ActivityInspirationDetailNewBinding.inflate(activity.layoutInflater)
    }
}
