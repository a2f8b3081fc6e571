package uni.UNI6E20F6C.ui.messageui.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.createJsonBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn
import uni.UNI6E20F6C.ui.messageui.comment.CommentListActivity

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    /**
     * The 消息 tab counts what others did to the signed-in designer's case (a like and a
     * favourite, a comment, a follow) and lists the customer's to-dos; the comment icon opens the
     * comment list.
     */
    @Test
    fun countersShowWhatOthersDidAndIconsOpenTheLists() {
        SignedIn.asOther("13800000002", back = "13900000102") {
            SignedIn.v2.setPraiseStatus(mapOf("contentId" to "2002", "contentType" to 2, "status" to 1).createJsonBody())
            SignedIn.v2.setFavoriteStatus(mapOf("contentId" to "2002", "contentType" to 2, "status" to 1, "pic" to "").createJsonBody())
            SignedIn.v2.replyComment(mapOf("contentId" to "2002", "contentType" to 2, "content" to "好看").createJsonBody())
            SignedIn.v2.setFollowStatus(mapOf("accountId" to "102", "careType" to 1).createJsonBody())
        }
        val tab = SignedIn.host(MessageFragment())
        val praise = tab.findViewById<TextView>(R.id.praiseTV)
        SignedIn.until { praise.text.isNotEmpty() }
        assertEquals("2", praise.text.toString())
        assertEquals("1", tab.findViewById<TextView>(R.id.commentTV).text.toString())
        assertEquals("1", tab.findViewById<TextView>(R.id.followTV).text.toString())

        tab.findViewById<View>(R.id.commentIV).performClick()
        assertEquals(CommentListActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(tab).nextStartedActivity.component!!.className)

        // The comment's row opens the commented case.
        val comments = SignedIn.started<CommentListActivity> { CommentListActivity.start(it) }.findViewById<RecyclerView>(R.id.bodyRV)
        // the row laid out too: the list lays its rows out a frame after they arrive
        SignedIn.until { (comments.adapter?.itemCount ?: 0) >= 1 && comments.findViewHolderForAdapterPosition(0) != null }
        val row = comments.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(SignedIn.texts(row).toString(), SignedIn.texts(row).any { it.startsWith("评论了您的案例“") })
        row.performClick()
        val case = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity", case.component!!.className)
        assertEquals("2002", case.getStringExtra("idKey"))
    }

    /** The customer's to-dos of the house project, newest page first. */
    @Test
    fun listsTheCustomersToDos() {
        SignedIn.signIn("13800000001")
        val tab = SignedIn.host(MessageFragment())
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
        SignedIn.until { (list.adapter?.itemCount ?: 0) >= 2 }
        assertTrue(SignedIn.texts(list).contains("设计合同待签署"))
    }
}
