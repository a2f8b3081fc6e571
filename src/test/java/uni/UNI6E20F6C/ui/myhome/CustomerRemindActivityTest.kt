/*
 * Opens CustomerRemindActivity with stageId "s2" as the seeded customer. It submits once with
 * empty text and once with text, checking the toast each time. It then checks that the reminder
 * appears in the customer's dynamics fetched straight from the API.
 */
package uni.UNI6E20F6C.ui.myhome

import android.view.View
import android.widget.TextView
import com.pellefen.core.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.view

/** A reminder to the project team, as the signed-house page opens it with its stage id. */
@RunWith(RobolectricTestRunner::class)
class CustomerRemindActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun aReminderIsSentAndShowsInTheDynamics() {
        val a = MyHomeSession.start(CustomerRemindActivity::class.java, "stageId" to "s2")
        // empty text: refused on the screen
        MyHomeSession.tap(a.view<View>(R.id.submitBtn))
        assertEquals("请输入提醒内容", MyHomeSession.latestToast())
        // An empty submission is refused on the screen without closing it.
        assertFalse(a.isFinishing)

        a.view<TextView>(R.id.remindEt).text = "请周六上午来量窗帘尺寸"
        MyHomeSession.tap(a.view<View>(R.id.submitBtn))
        // The submission is asynchronous; the activity finishing marks its success.
        StandInBackend.waitFor { a.isFinishing }
        assertEquals("提交成功", MyHomeSession.latestToast())

        // Asks for the first page of 20 dynamics of CUS_CODE, so the new reminder must be among
        // those 20.
        val dynamics = runBlocking { ModelClient.apiServer.dynamiclist(MyHomeSession.CUS_CODE, 1, "20") }
        assertTrue(dynamics.toString(), dynamics.data!!.children.any { it.explain == "请周六上午来量窗帘尺寸" })
    }
}
