/*
 * Opens DesignerNewActivity for the entry selected by activity.currentPos; that index must be
 * valid in listInfoBeans or the lookup throws.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.widget.ImageView
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity

class OpenDesignerOnImageClick(private val activity: InspirationDetailNewActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        DesignerNewActivity.start(activity.mActivity, activity.listInfoBeans[activity.currentPos].accountId)
    }
}
