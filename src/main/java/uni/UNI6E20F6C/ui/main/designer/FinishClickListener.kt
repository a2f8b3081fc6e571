/*
 * Finishes the fragment's host activity when the layout is tapped; requireActivity throws if the
 * fragment is detached.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.FrameLayout

internal class FinishClickListener(private val fragment: DesignerNewFragment) : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
        fragment.requireActivity().finish()
    }
}
