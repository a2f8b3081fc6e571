/*
 * Opens the designer detail page from the activity when this text view is tapped.
 */
package uni.UNI6E20F6C.ui.works

import android.widget.TextView

private class DesignerTextClickListener2(
    private val activity: WorkDetailActivity
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        activity.goDesignerDetail()
    }
}
