/*
 * Opens LongPicContentActivity for note 3003 as a signed-in reader and waits for its title and for
 * the author 陈晓 in reviewerRV. It then taps subscribeBtn to book a consultation. The booking popup
 * is reached through the window's decor view: accountTV gets a name and bindBtn is tapped.
 */
package uni.UNI6E20F6C.ui.article.longpic

import android.view.View
import android.widget.EditText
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
class LongPicContentActivityTest {

    @After
    fun out() = NoteSession.signOut()

    /** A long-picture note shows its title and author; its 免费咨询 books the author. */
    @Test
    fun readerBooksTheAuthorFromTheNote() {
        NoteSession.signIn("13800000001")
        val activity = Screens.activity("uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity", "idKey" to "3003")
        StandInBackend.waitFor { activity.findViewById<TextView>(R.id.titleTV).text.toString() == "小户型收纳的十个办法" }
        StandInBackend.waitFor { Screens.texts(activity.findViewById(R.id.reviewerRV)).contains("陈晓") }

        activity.findViewById<View>(R.id.subscribeBtn).performClick()
        val decor = activity.window.decorView
        // The popup's views are not in the activity's content and exist only after the click,
        // hence the lookup from the decor view and the wait.
        StandInBackend.waitFor { decor.findViewById<View>(R.id.bindBtn) != null }
        decor.findViewById<EditText>(R.id.accountTV).setText("张女士")
        decor.findViewById<View>(R.id.bindBtn).performClick()
        // the popup closes only once the booking is stored
        StandInBackend.waitFor { decor.findViewById<View>(R.id.bindBtn) == null }
    }
}
