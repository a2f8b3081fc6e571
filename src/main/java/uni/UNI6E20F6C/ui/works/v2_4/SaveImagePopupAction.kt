/*
 * Image callback that ignores the view and position and opens the save-image popup for the given
 * url.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import android.app.Activity
import android.view.View

import uni.UNI6E20F6C.widget.xpop.XPopupUtil

internal object SaveImagePopupAction : Function4<Activity, View, Int, String, Unit> {
    override fun invoke(activity: Activity, view: View, position: Int, url: String) {
        // 弹窗保存图片
        XPopupUtil.showSaveImagePopup(activity, url)
    }
}
