/*
 * Save-image action that forwards only the activity and URL to XPopupUtil; the view and position
 * are ignored.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.app.Activity
import android.view.View
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

object SaveImagePopupAction : (Activity, View, Int, String) -> Unit {
    override fun invoke(act: Activity, v: View, pos: Int, url: String) {
        XPopupUtil.showSaveImagePopup(act, url)
    }
}
