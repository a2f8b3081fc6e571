/*
 * Image callback that ignores its view and type arguments and opens the save-image popup for the
 * URL in the given activity.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import android.app.Activity
import android.view.View
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

object SaveImagePopupAction : (Activity, View, Int, String) -> Unit {
    override fun invoke(activity: Activity, view: View, type: Int, url: String) {
        XPopupUtil.showSaveImagePopup(activity, url)
    }
}
