/*
 * Click handler that opens NewWorkDetailActivity with listInfoBeans[currentPos].designWorksId; an
 * out-of-range currentPos makes the lookup throw.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.view.View
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity

class OpenWorkDetailFromBannerClick(private val activity: InspirationDetailNewActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        NewWorkDetailActivity.start(activity.mActivity, activity.listInfoBeans[activity.currentPos].designWorksId)
    }
}
