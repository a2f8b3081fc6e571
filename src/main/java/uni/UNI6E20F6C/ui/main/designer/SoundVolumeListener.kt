/*
 * Keeps the video's mute state in line with the device volume. Lowering the volume to its minimum
 * mutes, and raising it to a positive level unmutes.
 */
package uni.UNI6E20F6C.ui.main.designer

import com.shuyu.gsyvideoplayer.GSYVideoManager
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.video.VolumeChangeHelper

class SoundVolumeListener(private val fragment: DesignerNewFragment) :
    VolumeChangeHelper.VolumeChangeListener {

    override fun onVolumeDownToMin() {
        fragment.isNoSound = true
        fragment.mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_no_sound)
        GSYVideoManager.instance().setNeedMute(true)
    }

    override fun onVolumeUp(vol: Int) {
        // A volume-up event reporting 0 leaves the mute state and icon as they are.
        if (vol > 0) {
            fragment.isNoSound = false
            fragment.mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_sound)
            GSYVideoManager.instance().setNeedMute(false)
        }
    }
}
