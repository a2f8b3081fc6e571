/*
 * Opens the activity's share popup when the given frame layout is tapped.
 */
package uni.UNI6E20F6C.ui.works

import android.widget.FrameLayout

private class ShareClickListener(
    private val activity: WorkDetailActivity
) : (FrameLayout) -> Unit {

    override fun invoke(view: FrameLayout) {
        activity.showSharePop()
    }
}
