/*
 * Click handler for an ImageView that ignores the view and calls AppConst.onPushBack with the
 * activity's mActivity.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import android.app.Activity
import android.widget.ImageView

import uni.UNI6E20F6C.AppConst

class BackClickAction(private val activity: NewWorkDetailActivity) : Function1<ImageView, Unit> {
    override fun invoke(p1: ImageView) {
        AppConst.onPushBack(activity.mActivity as Activity)
    }
}
