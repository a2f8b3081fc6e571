/*
 * Covers the construction-delay notice for two task ids. Task 3001 is used for the plan figures
 * before and after the delay and for the rejection flow, and task 3002 for a one-line notice. The
 * rejection test starts NoPassActivity by hand from the extras of the intent the notice recorded,
 * submits a reason there, and reopens the notice to read it back. That reopen therefore depends on
 * the first submit having been stored.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule

import android.view.View
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.noPass.NoPassActivity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.view

/** The construction-delay notice that operator("projectdelayconfirm") opens with its task id as "idKey". */
@RunWith(RobolectricTestRunner::class)
class SgScheduleActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    /**
     * Opens task 3001 and waits until the before-delay total is filled, so callers read loaded
     * values rather than an empty layout.
     */
    private fun open(): SgScheduleActivity {
        val a = MyHomeSession.start(SgScheduleActivity::class.java, "idKey" to "3001")
        StandInBackend.waitFor { a.text(R.id.beforeAllProjectTv).isNotEmpty() }
        return a
    }

    @Test
    fun showsThePlanBeforeAndAfterTheDelay() {
        val a = open()
        assertEquals("90天", a.text(R.id.beforeAllProjectTv))
        assertEquals("95天", a.text(R.id.afterAllProjectTv))
        assertEquals("2024-08-20", a.text(R.id.afterEndProjectDayTv))
    }

    /** A notice of one line shows that line and leaves the second empty. */
    @Test
    fun aOneLineNoticeShowsThatLine() {
        val a = MyHomeSession.start(SgScheduleActivity::class.java, "idKey" to "3002")
        StandInBackend.waitFor { a.text(R.id.beforeAllProjectTv).isNotEmpty() }
        assertEquals("工期顺延5天", a.text(R.id.text1))
        assertEquals("", a.text(R.id.text2))
    }

    /** The notice asks for an answer (同意/拒绝) until one is given; rejected with a reason, it shows the reason and asks no more. */
    @Test
    fun rejectionWithAReasonIsShownAsTheResult() {
        val a = open()
        assertEquals(View.VISIBLE, a.view<View>(R.id.r1).visibility)
        MyHomeSession.tap(a.view<View>(R.id.callBtn))
        // The call button only records an intent; its content and isShow extras are read here to
        // start the rejection screen with the same values.
        val intent = a.nextStarted()!!
        assertEquals(NoPassActivity::class.java.name, intent.component!!.className)
        val noPass = MyHomeSession.start(NoPassActivity::class.java,
            "content" to intent.getStringExtra("content")!!, "isShow" to intent.getBooleanExtra("isShow", false))
        // With the isShow value the notice passes, txt1 stays hidden.
        assertEquals(View.GONE, noPass.view<View>(R.id.txt1).visibility)
        noPass.view<TextView>(R.id.adviseET).text = "延期天数过多"
        MyHomeSession.tap(noPass.view<View>(R.id.tBtn))
        // The submit first raises a confirm popup; tapping its tv_confirm sends the reason, and
        // the screen then finishes.
        MyHomeSession.tap(noPass.view<View>(R.id.tv_confirm))
        StandInBackend.waitFor { noPass.isFinishing }

        val again = open()
        StandInBackend.waitFor { again.text(R.id.reasonTV).isNotEmpty() }
        assertEquals("延期天数过多", again.text(R.id.reasonTV))
        // With an answer stored, the r1 area that asked for 同意/拒绝 is hidden.
        assertEquals(View.GONE, again.view<View>(R.id.r1).visibility)
    }
}
