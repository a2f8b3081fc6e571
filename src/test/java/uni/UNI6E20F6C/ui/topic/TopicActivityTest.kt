/*
 * Signs a reader in and opens topic 5002 by class name, then waits for its name and its three
 * notes. It then taps the favourite button and expects the label to change from 收藏 to 已收藏.
 */
package uni.UNI6E20F6C.ui.topic

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellefen.core.StandInBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class TopicActivityTest {

    /**
     * Signing out after each test keeps this reader from carrying over into later tests in the
     * same process.
     */
    @After
    fun out() = NoteSession.signOut()

    /** A topic shows its header and its notes, and a reader favourites it. */
    @Test
    fun topicShowsItsNotesAndIsFavourited() {
        NoteSession.signIn("13800000001")
        val activity = Screens.activity("uni.UNI6E20F6C.ui.topic.TopicActivity", "idKey" to "5002")
        StandInBackend.waitFor { activity.findViewById<TextView>(R.id.nameTV).text.toString() == "风格灵感" }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { ((list.adapter as BaseQuickAdapter<*, *>).data.size) == 3 }

        val favourite = activity.findViewById<TextView>(R.id.followUserTV)
        // Waiting for the unfavourited label first means the click is made from a known state.
        StandInBackend.waitFor { favourite.text.toString() == "收藏" }
        favourite.performClick()
        StandInBackend.waitFor { favourite.text.toString() == "已收藏" }
    }
}
