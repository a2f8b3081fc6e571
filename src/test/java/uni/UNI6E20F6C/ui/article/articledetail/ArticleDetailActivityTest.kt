/*
 * Opens ArticleDetailActivity for note 3002 as two different users, and for case slice 6001, and
 * checks what the screen loads and sends. The reader sees the title, one comment and the follow
 * button, and a like raises likeNum to 1. The author (13900000103) sees editMoreBtn instead of
 * follow. The slice test taps the first comment, types a reply into the input that appears and
 * sends it. It then checks that the logged commentReply request carries contentType 10.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import uni.UNI6E20F6C.bean.CommentListBean
import com.pellefen.core.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class ArticleDetailActivityTest {

    @After
    fun out() = NoteSession.signOut()

    /** A reader opens a picture note, sees it with its comments, and likes it. */
    @Test
    fun readerSeesTheNoteWithItsCommentsAndLikesIt() {
        NoteSession.signIn("13800000001")
        // Screens.activity takes the class by name plus extras; idKey selects note 3002.
        val activity = Screens.activity("uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity", "idKey" to "3002")
        val title = activity.findViewById<TextView>(R.id.article_title)
        StandInBackend.waitFor { title.text.toString() == "新中式客厅的五个细节" }
        val comments = activity.findViewById<View>(R.id.commentWidget).findViewById<RecyclerView>(R.id.comment_rlv)
        StandInBackend.waitFor {
            (comments.adapter as BaseQuickAdapter<*, *>).data.map { (it as CommentListBean.Data.Children).content } == listOf("灯光分层这一条很实用")
        }
        // another's note: the follow button, not the edit menu
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.follow_user).visibility)

        val likeIcon = activity.findViewById<View>(R.id.likeIv)
        // The like icon's tag is read as the liked state. Waiting for false means the state has
        // loaded and the note starts unliked, so the click below likes it rather than unliking it.
        StandInBackend.waitFor { likeIcon.tag == false }
        activity.findViewById<View>(R.id.likeLl).performClick()
        StandInBackend.waitFor { activity.findViewById<TextView>(R.id.likeNum).text.toString() == "1" }
    }

    /** On the reader's own note the edit menu shows and the follow button does not. */
    @Test
    fun authorGetsTheEditMenuInsteadOfFollow() {
        // The title wait comes first because the menu and follow visibility are only meaningful
        // once the note has loaded.
        NoteSession.signIn("13900000103")
        val activity = Screens.activity("uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity", "idKey" to "3002")
        val title = activity.findViewById<TextView>(R.id.article_title)
        StandInBackend.waitFor { title.text.toString() == "新中式客厅的五个细节" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.editMoreBtn).visibility)
        assertTrue(activity.findViewById<View>(R.id.follow_user).visibility != View.VISIBLE)
    }

    /** A reply to a comment on a case slice goes out for the slice (content type 10). */
    @Test
    fun replyToACommentOnACaseSlice() {
        NoteSession.signIn("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity::class.java)
            .putExtra("idKey", "6001").putExtra("isSection", true)
        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        val comments = activity.findViewById<View>(R.id.commentWidget).findViewById<RecyclerView>(R.id.comment_rlv)
        StandInBackend.waitFor { (comments.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // The list is laid out first so that position 0 has a view holder; otherwise
        // findViewHolderForAdapterPosition(0) can return null and the !! fails.
        Screens.laidOut(comments).let { comments.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        // The input is looked up from the window's decor view and waited for, since it only
        // appears after the tap on the comment.
        StandInBackend.waitFor { activity.window.decorView.findViewById<EditText>(R.id.inputEt) != null }
        activity.window.decorView.findViewById<EditText>(R.id.inputEt).setText("过道用了什么灯")
        activity.window.decorView.findViewById<View>(R.id.sendBtn).performClick()
        StandInBackend.waitFor { StandInBackend.netLogs("commentReply").any { it.contains("过道用了什么灯") } }
        // The request is picked by its text, because other commentReply requests may also be in
        // the log.
        val sent = StandInBackend.netLogs("commentReply").first { it.contains("过道用了什么灯") }
        // \s* allows spacing after the colon, and \b stops a value such as 100 from matching.
        assertTrue(sent, Regex("\"contentType\":\\s*10\\b").containsMatchIn(sent))
    }
}
