/*
 * Supplies a view binding on demand: each invocation inflates a new designer layout binding with
 * the wrapped fragment's layout inflater.
 */
package uni.UNI6E20F6C.ui.main.designer

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import uni.UNI6E20F6C.databinding.FragmentDesingerBinding

class DesignerNewFragmentViewBinding(private val fragment: Fragment) :
    Function0<ViewBinding> {

    override operator fun invoke(): ViewBinding {
        val layoutInflater = fragment.layoutInflater
        return FragmentDesingerBinding.inflate(layoutInflater)
    }
}
