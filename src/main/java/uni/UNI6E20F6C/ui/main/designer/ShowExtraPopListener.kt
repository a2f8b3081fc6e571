/*
 * Opens the fragment's extra popup and passes it the tapped layout itself.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.FrameLayout

internal class ShowExtraPopListener(private val fragment: DesignerNewFragment) : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
        fragment.showExtraPop(it)
    }
}
