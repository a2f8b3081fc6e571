/*
 * Opens the designer detail page from the activity when the image is tapped.
 */
package uni.UNI6E20F6C.ui.works

import android.widget.ImageView

private class DesignerImageClickListener(
    private val activity: WorkDetailActivity
) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        activity.goDesignerDetail()
    }
}
