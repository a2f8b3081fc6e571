package uni.UNI6E20F6C.ui.works.v3_1

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import uni.UNI6E20F6C.databinding.CaseDetailV3LayoutBinding

/** Inflates the case detail layout binding with the activity's layout inflater. */
class CaseDetailBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    /**
     * Inflates with no parent, so the binding's root is not attached to any view.
     */
    override fun invoke(): ViewBinding {
        return CaseDetailV3LayoutBinding.inflate(activity.layoutInflater)
    }
}
