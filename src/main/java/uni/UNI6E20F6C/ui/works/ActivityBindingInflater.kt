/*
 * Inflates the work detail layout through the activity's own layout inflater and returns it as a
 * generic ViewBinding, so it can be passed wherever a binding factory is expected.
 */
package uni.UNI6E20F6C.ui.works

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import uni.UNI6E20F6C.databinding.ActivityWorkDetailBinding

class ActivityBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        return ActivityWorkDetailBinding.inflate(layoutInflater)
    }
}
