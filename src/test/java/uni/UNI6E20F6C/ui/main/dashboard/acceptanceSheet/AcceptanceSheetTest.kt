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
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.AcceptanceListActivity
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateActivity
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.noPass.NoPassActivity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.view

/**
 * The acceptance sheet that operator("pmcheckconfirm") opens with its "content" id,
 * confirmed by the customer (then the team evaluation), or refused with a reason; its check list.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptanceSheetTest {

    /**
     * Signs in before each test, so every sheet request goes out with a session.
     */
    @Before
    fun setUp() = MyHomeSession.signIn()

    /**
     * The sheet's fields come by a request, so open() returns only once the title has text; every
     * caller can then read the fields at once.
     */
    private fun open(checkId: String): AcceptanceConfirmedActivity {
        val a = MyHomeSession.start(AcceptanceConfirmedActivity::class.java, "content" to checkId)
        StandInBackend.waitFor { a.text(R.id.titleTV).isNotEmpty() }
        return a
    }

    @Test
    fun passConfirmsTheSheetThenLeadsToTheEvaluation() {
        val a = open("ck1")
        assertEquals("水电隐蔽工程验收", a.text(R.id.titleTV))
        assertEquals("12", a.text(R.id.tNumTV))
        assertEquals(View.VISIBLE, a.view<View>(R.id.tBtn).visibility)

        MyHomeSession.tap(a.view<View>(R.id.tBtn))
        // next is a var so the wait below can keep the first intent it finds; the evaluation
        // screen is started only after the confirm request answers.
        var next = a.nextStarted()
        StandInBackend.waitFor { next = next ?: a.nextStarted(); next != null }
        assertEquals(EvaluateActivity::class.java.name, next!!.component!!.className)
        assertEquals("ck1", next!!.getStringExtra("content"))

        // read again: confirmed, the buttons gone and the result shown
        val again = open("ck1")
        // Opening the sheet again reads it from the backend afresh, so the reason line proves the
        // confirmation was stored, not only shown.
        StandInBackend.waitFor { again.text(R.id.reasonTV).isNotEmpty() }
        assertEquals("客户确认本次验收结果为通过", again.text(R.id.reasonTV))
        // A confirmed sheet hides its buttons, so it cannot be answered twice.
        assertEquals(View.GONE, again.view<View>(R.id.tBtn).visibility)
    }

    @Test
    fun refusalWithAReasonIsStoredAndShownOnTheSheet() {
        val a = open("ck2")
        // the items to rectify are listed
        val rectify = a.rows(R.id.bodyRV, 2).flatMap { allTexts(it) }
        assertTrue(rectify.toString(), rectify.contains("墙砖空鼓"))

        MyHomeSession.tap(a.view<View>(R.id.fBtn))
        val intent = a.nextStarted()!!
        assertEquals(NoPassActivity::class.java.name, intent.component!!.className)
        // The refusal screen is built from the id the sheet passed, so it refuses the same sheet.
        val noPass = MyHomeSession.start(NoPassActivity::class.java, "content" to intent.getStringExtra("content")!!)
        noPass.view<TextView>(R.id.adviseET).text = "空鼓未处理"
        MyHomeSession.tap(noPass.view<View>(R.id.tBtn))
        // The confirmation dialog sits in the window's decor view and appears only after the tap,
        // so the test waits for its button.
        StandInBackend.waitFor { noPass.window.decorView.findViewById<View>(R.id.tv_confirm) != null }
        MyHomeSession.tap(noPass.view<View>(R.id.tv_confirm))
        // The refusal screen finishing is the sign that the reason was sent and accepted.
        StandInBackend.waitFor { noPass.isFinishing }

        val again = open("ck2")
        StandInBackend.waitFor { again.text(R.id.reasonTV).isNotEmpty() }
        // Opening ck2 again shows the typed reason, so it was stored by the backend.
        assertEquals("空鼓未处理", again.text(R.id.reasonTV))
    }

    @Test
    fun theSheetOpensItsCheckListWithItsIdAndNode() {
        val a = open("ck1")
        MyHomeSession.tap(a.view<View>(R.id.gotoDetailBtn))
        val intent = a.nextStarted()!!
        assertEquals(AcceptanceListActivity::class.java.name, intent.component!!.className)
        assertEquals("ck1", intent.getStringExtra("content"))
        // The check list gets the sheet's node name as its title, not the sheet's own title
        // 水电隐蔽工程验收.
        assertEquals("水电验收", intent.getStringExtra("title"))
    }
}
