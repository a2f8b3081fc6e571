/*
 * Opens VideoDesignerActivity with a video address under "content" and waits until its GSY player
 * reports playing. It then reads the GSYVideoManager singleton's mute flag before and after a tap
 * on the sound button.
 */
package uni.UNI6E20F6C.video

import android.view.View
import com.pellefen.core.StandInBackend
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class VideoDesignerActivityTest {

    /** The designer's intro video plays with sound, and the sound button mutes it. */
    @Test
    fun introVideoPlaysAndTheSoundButtonMutesIt() {
        StandInBackend.pointAppAtIt()
        val activity = Screens.activity("uni.UNI6E20F6C.video.VideoDesignerActivity", "content" to "https://img.example/v/101.mp4")
        val player = activity.findViewById<StandardGSYVideoPlayer>(R.id.videoView)
        StandInBackend.waitFor { player.isInPlayingState }
        assertFalse(GSYVideoManager.instance().isNeedMute)

        // The assertion follows the click with no wait, so the mute flag must be set while the
        // click is handled.
        activity.findViewById<View>(R.id.soundIV).performClick()
        assertTrue(GSYVideoManager.instance().isNeedMute)
    }
}
