/*
 * Video callback that, once playback is prepared, logs it and reapplies the fragment's current
 * mute choice.
 */
package uni.UNI6E20F6C.ui.main.designer

import com.pellefen.core.ext.logE
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoPlayCallBack(private val fragment: DesignerNewFragment) :GSYSampleCallBack() {

    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        "加载完成".logE("XYZ-Video")
        // This makes a video prepared after the user muted start silent.
        GSYVideoManager.instance().setNeedMute(fragment.isNoSound)
    }
}
