/*
 * Opens the about-us screen when the layout is tapped, passing the fragment's context and
 * authentication value as read at tap time.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.FrameLayout

import uni.UNI6E20F6C.ui.main.mine.AboutUsActivity

internal class AboutUsClickListener(private val fragment: DesignerNewFragment) : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
        AboutUsActivity.start(fragment.mContext, fragment.authentication)
    }
}
