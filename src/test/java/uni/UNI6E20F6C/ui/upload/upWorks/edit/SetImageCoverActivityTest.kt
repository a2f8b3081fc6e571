/*
 * Checks SetImageCoverActivity, which frames a case's cover. Opened with the pictures as Gson
 * JSON, it marks the first picture as selected. On OK it posts a Bitmap on "bitmappath" sized like
 * the imgIV frame and starts UpWorksActivity.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.edit

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.ui.upload.upWorks.SelectBean
import uni.UNI6E20F6C.ui.upload.upWorks.push.UpWorksActivity

@RunWith(RobolectricTestRunner::class)
class SetImageCoverActivityTest {

    /** The case's first picture is the cover by default; OK sends the framed cover back. */
    @Test
    fun setsTheCoverOfACase() {
        // Two local pictures; the first should come up selected without any tap.
        val pictures = listOf(SelectBean("/sdcard/Pictures/sofa.jpg"), SelectBean("/sdcard/Pictures/tv-wall.jpg"))
        val cover = UploadTests.listen("bitmappath", Bitmap::class.java)
        val works = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen: SetImageCoverActivity = UploadTests.started {
            // Only the pictures JSON is given; the other two arguments are empty strings.
            SetImageCoverActivity.start(works, "", Gson().toJson(pictures), "")
        }
        assertTrue((UploadTests.data(screen.findViewById(R.id.bodyRV))[0] as SelectBean).selected)

        screen.findViewById<View>(R.id.okBtn).performClick()
        val frame = screen.findViewById<ImageView>(R.id.imgIV)
        // Makes sure the frame has been laid out, so the size match below compares real sizes.
        assertTrue(frame.width > 0)
        assertEquals(frame.width to frame.height, cover()!!.width to cover()!!.height)
        // nextStartedActivity reads the intent the app asked to start last, so it must name
        // UpWorksActivity.
        assertEquals(UpWorksActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
