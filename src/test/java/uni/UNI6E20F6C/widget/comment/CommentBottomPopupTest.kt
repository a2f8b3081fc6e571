/*
 * Robolectric tests of the note comment sheet, run against StandInBackend with a phone number
 * signed in through NoteSession. The sheet classes are looked up by name, built by reflection and
 * shown through XPopup over a bare FragmentActivity. Their views are found by id in the activity's
 * decor view. Each test polls with StandInBackend.waitFor until the sheet or its list reaches the
 * expected state.
 */
package uni.UNI6E20F6C.widget.comment

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.pellefen.core.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.newhome.Screens
import com.lxj.xpopup.core.BasePopupView
import android.content.Context

@RunWith(RobolectricTestRunner::class)
class CommentBottomPopupTest {

    /**
     * Runs after each test so that a sign-in does not carry into the next one.
     */
    @After
    fun out() = NoteSession.signOut()

    private fun host(): Activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The comment sheet's class [name]. */
    private fun type(name: String): Class<*> = Class.forName("uni.UNI6E20F6C.widget.comment.$name")

    /**
     * Each adapter item is cast to CommentListBean.Data.Children, so any other item type makes
     * this throw.
     */
    private fun contents(list: RecyclerView) =
        (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as CommentListBean.Data.Children).content }

    /** The comment sheet of note [id], shown over [activity]. */
    private fun commentSheet(activity: Activity, id: String, title: String): BasePopupView {
        // Picks the (Context, String, String, Int) constructor. The note id and title are passed
        // through, and the last argument is fixed at 1.
        val popup = type("CommentBottomPopup").getConstructor(Context::class.java, String::class.java, String::class.java, Int::class.java)
            .newInstance(activity, id, title, 1) as BasePopupView
        XPopup.Builder(activity).asCustom(popup).show()
        return popup
    }

    /** The comment sheet lists a note's comments, and a posted comment joins them. */
    @Test
    fun postedCommentJoinsTheList() {
        NoteSession.signIn("13800000002")
        val activity = host()
        val popup = commentSheet(activity, "3004", "日式风格的材料选择")
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.popup_rlv)
        // Note 3004 starts with no comments, so this waits for an empty list while the sheet is
        // showing.
        StandInBackend.waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isEmpty() && popup.isShow }

        activity.window.decorView.findViewById<EditText>(R.id.comment_reply_et).setText("原木色很耐看")
        activity.window.decorView.findViewById<android.view.View>(R.id.comment_send_tv).performClick()
        // Passes only once the posted text is the single item in the list.
        StandInBackend.waitFor { contents(list) == listOf("原木色很耐看") }
    }

    /** The input box refuses an empty comment with a prompt and sends nothing. */
    @Test
    fun emptyCommentIsRefused() {
        NoteSession.signIn("13800000002")
        val activity = host()
        val adapter = type("CommentAdapter").getConstructor(Context::class.java).newInstance(activity)
        // The constructor is found by its count of eight parameters. The arguments follow its
        // declared order, with nulls in sixth and seventh place and an empty string last.
        val popup = type("InputPopup").constructors.first { it.parameterCount == 8 }
            .newInstance(activity, "3004", "日式风格的材料选择", 1, adapter, null, null, "") as BasePopupView
        XPopup.Builder(activity).asCustom(popup).show()
        StandInBackend.waitFor { popup.isShow }
        activity.window.decorView.findViewById<android.view.View>(R.id.sendBtn).performClick()
        val toast = ShadowToast.getLatestToast()
        // The toast's text is read from its view, and exactly this one prompt must be there.
        assertEquals(listOf("请输入内容"), Screens.texts(toast.view!!))
    }

    /** A comment's only reply shows under it, with no open-replies button (查看…条回复). */
    @Test
    fun aSingleReplyShowsWithoutAnOpenRepliesButton() {
        NoteSession.signIn("13800000002")
        val activity = host()
        val popup = commentSheet(activity, "3002", "新中式客厅的五个细节")
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.popup_rlv)
        // Note 3002 must show exactly one top-level comment, with this text.
        StandInBackend.waitFor { contents(list) == listOf("灯光分层这一条很实用") }

        val shown = Screens.texts(list)
        assertTrue(shown.toString(), shown.any { it.contains("谢谢，欢迎多交流") })
        // The open-replies label begins with 查看, so no shown text may start with it.
        assertTrue(shown.toString(), shown.none { it.startsWith("查看") })
    }
}
