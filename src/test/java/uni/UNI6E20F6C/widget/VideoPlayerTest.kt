/*
 * Robolectric tests for VideoPlayer. ShadowMediaPlayer is given the file's duration, and
 * ShadowMediaMetadataRetriever is given a bitmap at each chosen time, both keyed by one
 * DataSource. The tests check that startPlaying leaves the new player playing and that its
 * callback receives the frames in order.
 */
package uni.UNI6E20F6C.widget

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The frame player plays a video and hands on one frame for each second of it. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val path = "/sdcard/DCIM/case.mp4"
    /**
     * Built from the same path that VideoPlayer is given, so the media info and frames registered
     * below match the player's source.
     */
    private val source = DataSource.toDataSource(context, Uri.parse(path))

    @Test
    fun startsTheVideo() {
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(0, 0))
        var created: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { player, _ -> created = player }

        VideoPlayer(path, context).startPlaying { }

        assertTrue(created!!.isPlaying)
    }

    @Test
    fun handsOnAFrameForEachSecond() {
        // The duration is 3500 ms and frames sit at 0, 1, 2 and 3 s. The expected widths 1, 2, 3,
        // 4 mean the last, partial second still yields a frame.
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(3500, 0))
        // The frame of second n is n + 1 pixels wide.
        for (second in 0..3) {
            // Frame times are in microseconds, so second 2 sits at 2_000_000.
            ShadowMediaMetadataRetriever.addFrame(source, second * 1_000_000L, Bitmap.createBitmap(second + 1, 1, Bitmap.Config.ARGB_8888))
        }
        val shown = mutableListOf<Int>()

        VideoPlayer(path, context).startPlaying { shown.add(it.width) }

        assertEquals(listOf(1, 2, 3, 4), shown)
    }
}
