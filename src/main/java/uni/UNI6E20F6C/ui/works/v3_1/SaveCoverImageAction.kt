package uni.UNI6E20F6C.ui.works.v3_1

import android.app.Activity
import android.view.View

import uni.UNI6E20F6C.widget.xpop.XPopupUtil

/** Opens the "save image" popup for the given cover image url. */
internal object SaveCoverImageAction : (Activity, View, Int, String) -> Unit {
    /**
     * Only the url is used; the view and position are ignored.
     */
    override fun invoke(activity: Activity, view: View, position: Int, url: String) {
        XPopupUtil.showSaveImagePopup(activity, url)
    }
}
