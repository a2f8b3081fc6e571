/*
 * Closes the work detail activity when the given frame layout is tapped.
 */
package uni.UNI6E20F6C.ui.works

import android.widget.FrameLayout

private class FinishClickListener(
    private val activity: WorkDetailActivity
) : (FrameLayout) -> Unit {

    override fun invoke(view: FrameLayout) {
        activity.finish()
    }
}
