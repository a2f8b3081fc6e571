/*
 * Opens the designer video screen for the aboutVideo of the user bean captured at construction,
 * not the fragment's current bean.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.ImageView

import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.video.VideoDesignerActivity

internal class VideoClickListener(
    private val fragment: DesignerNewFragment,
    private val bean: UserInfoBean,
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        VideoDesignerActivity.start(fragment.requireActivity(), bean.aboutVideo)
    }
}
