/*
 * Inflates the work detail screen's view binding with the given activity's layout inflater and
 * returns it typed only as the generic ViewBinding.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import uni.UNI6E20F6C.databinding.ActivityNewWorkDetailLayoutBinding

class NewWorkDetailBindingFactory(private val activity: AppCompatActivity): Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        return ActivityNewWorkDetailLayoutBinding.inflate(layoutInflater)
    }
}
