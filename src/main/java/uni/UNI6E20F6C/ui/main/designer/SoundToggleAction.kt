/*
 * Toggles the designer video's sound. It flips fragment.isNoSound, then sets the sound icon and
 * the shared GSYVideoManager mute to match the new value.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import uni.UNI6E20F6C.R

class SoundToggleAction(private val fragment: DesignerNewFragment) :Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        fragment.isNoSound = !fragment.isNoSound
        // This reads the flipped value. For example, false becomes true, which shows the no-sound
        // icon and mutes.
        if (fragment.isNoSound) {
            fragment.mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_no_sound)
            GSYVideoManager.instance().setNeedMute(true)
        } else {
            fragment.mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_sound)
            GSYVideoManager.instance().setNeedMute(false)
        }
    }
}
