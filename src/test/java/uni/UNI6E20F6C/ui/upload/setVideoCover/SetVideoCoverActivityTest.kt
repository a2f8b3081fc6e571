package uni.UNI6E20F6C.ui.upload.setVideoCover

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SetVideoCoverActivityTest {

    /** Screens left open by earlier tests hear the cover too. */
    @After
    fun letLeftOpenScreensSettle() = UploadTests.letLeftOpenScreensSettle()

    /** A new video's first frame is the cover; OK sends the framed cover back to the note. */
    @Test
    fun setsTheCoverOfANewVideo() {
        val app = RuntimeEnvironment.getApplication()
        val video = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "tour.mp4")
        video.writeBytes(ByteArray(64))
        // what the device's decoder reads from the file: its first frame and its length
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888))
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000")
        val cover = UploadTests.listen("bitmappath", Bitmap::class.java)
        val note = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen: SetVideoCoverActivity = UploadTests.started {
            SetVideoCoverActivity.start(note, video.path, true, false, "")
        }
        // the first frame, four more from the video and its end
        StandInBackend.waitFor { UploadTests.data(screen.findViewById(R.id.bodyRV)).size == 6 }

        screen.findViewById<View>(R.id.okBtn).performClick()
        val frame = screen.findViewById<ImageView>(R.id.imgIV)
        assertEquals(frame.width to frame.height, cover()!!.width to cover()!!.height)
        assertEquals(UpArticleActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
