package uni.UNI6E20F6C.widget

import android.media.MediaPlayer
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The frame player plays a video and hands on one frame for each second of it. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val path = "/sdcard/DCIM/case.mp4"
    private val source = DataSource.toDataSource(context, Uri.parse(path))

    @Test
    fun startsTheVideo() {
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(0, 0))
        var created: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { player, _ -> created = player }

        VideoPlayer(path, context).startPlaying { }

        assertTrue(created!!.isPlaying)
    }
}
