/*
 * Opens NewWorkDetailActivity for the designWorksId of the current entry; currentPos must be a
 * valid listInfoBeans index.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.view.View
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity

class OpenWorkDetailOnClick(private val activity: InspirationDetailNewActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        NewWorkDetailActivity.start(activity.mActivity, activity.listInfoBeans[activity.currentPos].designWorksId)
    }
}
