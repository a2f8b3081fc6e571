package uni.UNI6E20F6C.video

import android.view.View
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class VideoDetailActivityTest {

    @After
    fun out() = NoteSession.signOut()

    /** Job 43: a video note plays with its author's text, and a like is counted. */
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
}
