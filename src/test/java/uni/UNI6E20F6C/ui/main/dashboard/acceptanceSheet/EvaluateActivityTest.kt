/*
 * Drives the evaluation screen for acceptance sheet ck1 through one round trip. The test checks
 * the empty form and sees a submit with the question unanswered refused. It then answers, types
 * advice, rates one member and submits, and finally reopens the sheet to read back what was
 * stored. The second launch only shows stored values if the first submit reached the backend, so
 * the steps must stay in this order.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet

import android.view.View
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedActivity
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateActivity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.view
import uni.UNI6E20F6C.widget.start.BaseRatingBar

/** The team evaluation of an acceptance sheet that operator("pmcheckreview") opens with "content". */
@RunWith(RobolectricTestRunner::class)
class EvaluateActivityTest {

    /**
     * Runs before each test, so every launch below starts from a signed-in session.
     */
    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun answeredEvaluationIsStoredAndShownReadOnly() {
        val a = MyHomeSession.start(EvaluateActivity::class.java, "content" to "ck1")
        // The first row of the question list holds the one question the test answers; its checkbox
        // is tapped later through this same view.
        val question = a.rows(R.id.topRV, 1)[0]
        assertTrue(allTexts(question).contains("1、施工现场是否整洁"))
        // the construction team is listed apart from the other members
        assertEquals(1, a.rows(R.id.starSgdRV, 1).size)

        // a question left unanswered: the submit is refused
        MyHomeSession.tap(a.view<View>(R.id.tBtn))
        // Nothing is ticked yet, so the submit only raises this toast and starts no screen.
        assertEquals("评价问题点填写后可提交本次评价", MyHomeSession.latestToast())

        MyHomeSession.tap(question.findViewById<View>(R.id.oneCB))
        a.view<TextView>(R.id.adviseET).text = "服务周到"
        // the members' stars, as the form shows them: 赵工 rated 4, 孙师傅 left empty
        fun stars(s: EvaluateActivity) = (s.rows(R.id.starRV, 1) + s.rows(R.id.starSgdRV, 1))
            .map { (it.findViewById<android.view.ViewGroup>(R.id.ratingBar).getChildAt(0) as BaseRatingBar) }
        // stars() lists the starRV rows first and the starSgdRV row after, so index 0 is the first
        // other member; only it is rated, and the construction team stays at 0.
        stars(a)[0].rating = 4f
        MyHomeSession.tap(a.view<View>(R.id.tBtn))
        // The next screen may start only after the submit's request returns, so the intent is read
        // once now and then polled; the elvis keeps an intent already found.
        var next = a.nextStarted()
        StandInBackend.waitFor { next = next ?: a.nextStarted(); next != null }
        assertEquals(AcceptanceConfirmedActivity::class.java.name, next!!.component!!.className)

        val again = MyHomeSession.start(EvaluateActivity::class.java, "content" to "ck1")
        // A stored evaluation hides the submit button, and waiting on that makes sure the loaded
        // answers are in place before they are read.
        StandInBackend.waitFor { again.view<View>(R.id.tBtn).visibility == View.GONE }
        assertEquals("服务周到", again.view<TextView>(R.id.adviseET).text.toString())
        assertTrue(allTexts(again.rows(R.id.topRV, 1)[0]).contains("整洁"))
        // Read back in the order rated: the first member 4, the construction team still 0.
        assertEquals(listOf(4f, 0f), stars(again).map { it.rating })
    }
}
