package uni.UNI6E20F6C.ui.works.v3_1

import android.widget.ImageView

import com.pellefen.core.utils.MyUtils

import uni.UNI6E20F6C.ui.works.v3_1.bean.Gap

/** Gap image click: opens the big-image viewer at this position. */
internal class GapPreviewClick(
    private val activity: CaseDetailV3Activity,
    private val gags: Gap,
    private val position: Int
) : (ImageView) -> Unit {
    /**
     * Opens the viewer on all gap pictures, starting at the position captured when the banner page
     * was bound.
     */
    override fun invoke(view: ImageView) {
        MyUtils.showBigImage(activity.mActivity, gags.pics as ArrayList<String>, position)
    }
}
