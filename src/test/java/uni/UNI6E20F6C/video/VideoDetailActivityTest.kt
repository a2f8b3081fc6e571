package uni.UNI6E20F6C.video

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class VideoDetailActivityTest {

    @After
    fun out() = NoteSession.signOut()

    /** A video note plays with its author's text, and a like is counted. */
    @Test
    fun videoNoteShowsItsTitleAndCountsALike() {
        NoteSession.signIn("13800000001")
        val activity = Screens.activity("uni.UNI6E20F6C.video.VideoDetailActivity", "idKey" to "3001")
        val video = activity.findViewById<View>(R.id.videoView)
        StandInBackend.waitFor { Screens.texts(video).contains("装修第一步：预算怎么做") }
        val likes = activity.findViewById<TextView>(R.id.likeCountTv)
        StandInBackend.waitFor { likes.text.toString() == "0" }

        activity.findViewById<View>(R.id.likeLl).performClick()
        StandInBackend.waitFor { likes.text.toString() == "1" }
    }

    /** A double tap on the video before the note has loaded is ignored, and the note then shows. */
    @Test
    fun aDoubleTapBeforeTheNoteHasLoadedIsIgnored() {
        NoteSession.signIn("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity::class.java).putExtra("idKey", "3001")
        // not yet visible: the main looper has not run, so the note's answer has not been handled
        val controller = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).create().start().postCreate(null).resume()
        val video = controller.get().findViewById<View>(R.id.videoView)
        val surface = video.findViewById<View>(R.id.surface_container)
        val t = SystemClock.uptimeMillis()
        listOf(Triple(t, t, MotionEvent.ACTION_DOWN), Triple(t, t + 50, MotionEvent.ACTION_UP),
            Triple(t + 150, t + 150, MotionEvent.ACTION_DOWN), Triple(t + 150, t + 200, MotionEvent.ACTION_UP))
            .forEach { (down, at, action) -> surface.dispatchTouchEvent(MotionEvent.obtain(down, at, action, 10f, 10f, 0)) }
        controller.visible()
        StandInBackend.waitFor { Screens.texts(video).contains("装修第一步：预算怎么做") }
    }
}
