/*
 * Opens the feedback list for construction plan pp1 with type 1 through its start helper and
 * builds it from the recorded intent. It then checks the reply rows, the customer's advice and
 * that no satisfaction stars are shown.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.feedback

import android.view.View
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts

/** The feedback on a construction plan, as operator("projectPlanIdComment") opens it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackListActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun showsTheCustomersAdviceAndTheTeamsReplies() {
        val app = RuntimeEnvironment.getApplication()
        FeedbackListActivity.start(app, "pp1", "1")
        val a = Robolectric.buildActivity(FeedbackListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Each row becomes its text list; row 0 is a designer's reply and row 1 the service
        // desk's, in the order loaded.
        val rows = MyHomeSession.rows(a.mViewBinding.bodyRV, 2).map { allTexts(it) }
        assertTrue(rows.toString(), rows[0].containsAll(listOf("设计师王一鸣", "已按您的意见增加衣柜")))
        // the service desk is named by its job only
        assertTrue(rows.toString(), rows[1].contains("客服"))
        // The advice text may load after the rows, so it is polled until non-empty before being
        // compared.
        StandInBackend.waitFor { a.mViewBinding.textContent.text.isNotEmpty() }
        assertEquals("希望增加收纳空间", a.mViewBinding.textContent.text.toString())
        // a construction plan (type 1) has no satisfaction stars
        assertEquals(View.GONE, a.mViewBinding.starRootFl.visibility)
    }
}
