/*
 * Opens the fragment's share popup when the layout is tapped.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.FrameLayout

internal class SharePopListener(private val fragment: DesignerNewFragment) : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
        fragment.showSharePop()
    }
}
