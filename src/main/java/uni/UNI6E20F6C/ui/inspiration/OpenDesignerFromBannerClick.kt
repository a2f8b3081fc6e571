/*
 * Click handler that opens DesignerNewActivity for listInfoBeans[currentPos].accountId; an invalid
 * currentPos makes the lookup throw.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.widget.ImageView
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity

internal class OpenDesignerFromBannerClick(private val activity: InspirationDetailNewActivity) : (ImageView) -> Unit {
    override fun invoke(v: ImageView) {
        DesignerNewActivity.start(activity.mActivity, activity.listInfoBeans[activity.currentPos].accountId)
    }
}
