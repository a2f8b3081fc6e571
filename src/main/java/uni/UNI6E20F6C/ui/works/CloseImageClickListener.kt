/*
 * Closes the work detail screen when the given image view is tapped.
 */
package uni.UNI6E20F6C.ui.works

import android.widget.ImageView

private class CloseImageClickListener(
    private val activity: WorkDetailActivity
) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        activity.finish()
    }
}
