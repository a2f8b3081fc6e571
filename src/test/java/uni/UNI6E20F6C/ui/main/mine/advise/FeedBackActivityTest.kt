/*
 * Drives the feedback screen through a refused submission and then an accepted one. An empty send
 * gives a toast. Typed text updates the counter, and sending it opens the result screen and
 * reaches the backend as a proposal under the signed-in customer's code.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.MineScreens

/** Feedback refused while empty, then sent as a proposal and answered by the result page. */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    @Before
    fun signIn() = MineScreens.signIn()

    @Test
    fun sendsTheFeedbackText() {
        val page = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.advise.FeedBackActivity")
        // The input is looked up until the lookup stops throwing, so the layout is in place before
        // any tap.
        MineScreens.waitFor { runCatching { MineScreens.view<EditText>(page, R.id.input_edt) }.isSuccess }

        MineScreens.tap(MineScreens.view(page, R.id.go_tv))
        assertEquals("不能提交空的咨询哦", MineScreens.lastToast())

        MineScreens.view<EditText>(page, R.id.input_edt).setText("卧室插座希望移到床头两侧")
        // The counter reads typed length over the limit, so the 12 characters typed give 12/300.
        assertEquals("12/300", MineScreens.view<android.widget.TextView>(page, R.id.input_length_tv).text.toString())
        Thread.sleep(700)   // the button takes one tap in 600 ms
        MineScreens.tap(MineScreens.view(page, R.id.go_tv))
        MineScreens.waitFor { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals("uni.UNI6E20F6C.ui.main.mine.advise.FeedBackResultActivity",
            shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals("提交成功", MineScreens.lastToast())
        // The last logged feedback request must hold the customer code in its path and the content
        // and type in its JSON body.
        val sent = com.pellefen.core.StandInBackend.netLogs("feedback").last()
        assertTrue(sent, "feedback/${MineScreens.CUS_CODE}" in sent && "\"content\":\"卧室插座希望移到床头两侧\"" in sent && "\"type\":\"proposal\"" in sent)
    }
}
