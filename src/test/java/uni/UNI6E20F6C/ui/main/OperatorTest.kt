package uni.UNI6E20F6C.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.mmkvStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.DesignStageConfirmActivity
import uni.UNI6E20F6C.ui.messageui.main.MessageFragment
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

@RunWith(RobolectricTestRunner::class)
class OperatorTest {

    /**
     * A to-do tapped in the 消息 tab goes through operator(): a stage confirmation opens
     * the stage-confirm screen with the to-do's title and number, and the to-do is marked read.
     */
    @Test
    fun toDoOpensItsScreenAndIsMarkedRead() {
        SignedIn.signIn("13800000001")
        val tab = SignedIn.host(MessageFragment())
        val list = tab.findViewById<RecyclerView>(uni.UNI6E20F6C.R.id.recyclerView)
        SignedIn.until { (list.adapter?.itemCount ?: 0) >= 2 && list.findViewHolderForAdapterPosition(1) != null }   // laid out too
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DesignStageConfirmActivity::class.java.name, intent.component!!.className)
        assertEquals("ac1", intent.getStringExtra("content"))
        assertEquals("方案设计阶段待确认", intent.getStringExtra("title"))
        SignedIn.until {
            runBlocking { SignedIn.v1.getMessageList(mapOf("cusCode" to "C20240001", "page" to 1, "limit" to 20)) }
                .data!!.children.first { it.messageId == "m2" }.isRead == 1
        }
    }

    /** Signed out, every message goes to the sign-in screen, which is handed the message and its id. */
    @Test
    fun signedOutGoesToSignIn() {
        SignedIn.signIn("13800000001")
        false.mmkvStore("isLogin1")
        operator("achieveconfirm", "", "JD2024002", "方案设计阶段待确认", "", messageId = "m2")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SczsAutoLoginActivity::class.java.name, intent.component!!.className)
        assertEquals("JD2024002", (intent.getSerializableExtra("operator_bean") as OperatorBean).sn)
        assertEquals("m2", (intent.getSerializableExtra("operator_bean") as OperatorBean).messageId)
    }
}
