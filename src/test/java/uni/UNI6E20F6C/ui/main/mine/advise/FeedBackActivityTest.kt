package uni.UNI6E20F6C.ui.main.mine.advise

import android.widget.EditText
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.P10Screens

/** Job 116: feedback refused while empty, then sent as a proposal and answered by the result page. */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    @Before
    fun signIn() = P10Screens.signIn()

    @Test
    fun sendsTheFeedbackText() {
        val page = P10Screens.start("uni.UNI6E20F6C.ui.main.mine.advise.FeedBackActivity")
        P10Screens.waitFor { runCatching { P10Screens.view<EditText>(page, R.id.inputEdt) }.isSuccess }

        P10Screens.tap(P10Screens.view(page, R.id.goTv))
        assertEquals("不能提交空的咨询哦", P10Screens.lastToast())

        P10Screens.view<EditText>(page, R.id.inputEdt).setText("卧室插座希望移到床头两侧")
        assertEquals("11/300", P10Screens.view<android.widget.TextView>(page, R.id.inputLengthTv).text.toString())
        Thread.sleep(700)   // the button takes one tap in 600 ms
        P10Screens.tap(P10Screens.view(page, R.id.goTv))
        P10Screens.waitFor { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals("uni.UNI6E20F6C.ui.main.mine.advise.FeedBackResultActivity",
            shadowOf(page).nextStartedActivity.component!!.className)
        val sent = StandInBackend.netLogs("api/app/feedback/${P10Screens.CUS_CODE}").joinToString()
        assertTrue(sent, "\"content\":\"卧室插座希望移到床头两侧\"" in sent && "\"type\":\"proposal\"" in sent)
    }
}
