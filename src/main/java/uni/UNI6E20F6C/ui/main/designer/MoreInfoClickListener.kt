/*
 * Opens the fragment's more-info popup when the view is tapped.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.view.View

internal class MoreInfoClickListener(private val fragment: DesignerNewFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.showMoreInfoPop()
    }
}
