package uni.UNI6E20F6C.ui.works.v3_1

import android.app.Activity
import android.widget.ImageView

import uni.UNI6E20F6C.AppConst

/** Back button click: leaves the page through [AppConst.onPushBack]. */
internal class ImageBackClick(private val activity: CaseDetailV3Activity) : (ImageView) -> Unit {
    /**
     * The tapped view is ignored; the activity's mActivity is passed instead.
     */
    override fun invoke(view: ImageView) {
        AppConst.onPushBack(activity.mActivity)
    }
}
