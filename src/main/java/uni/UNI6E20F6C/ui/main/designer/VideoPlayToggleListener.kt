/*
 * Forwards a tap on the layout to the fragment's video view. It calls clickStartIconPublic whether
 * or not the video is playing.
 */
package uni.UNI6E20F6C.ui.main.designer

import androidx.constraintlayout.widget.ConstraintLayout

internal class VideoPlayToggleListener(private val fragment: DesignerNewFragment) : (ConstraintLayout) -> Unit {
    override fun invoke(v: ConstraintLayout) {
        if (fragment.mViewBinding.videoView.isInPlayingState) {
            fragment.mViewBinding.videoView.clickStartIconPublic()
        } else {
            fragment.mViewBinding.videoView.clickStartIconPublic()
        }
    }
}
