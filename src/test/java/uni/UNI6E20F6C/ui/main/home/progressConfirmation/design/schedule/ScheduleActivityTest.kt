package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule

import com.pellefen.core.StandInBackend
import android.view.View
import android.widget.EditText
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.DesignIngActivity2
import uni.UNI6E20F6C.ui.myhome.MyHomeSession

/** The customer confirms the design schedule and is taken to the design progress. */
@RunWith(RobolectricTestRunner::class)
class ScheduleActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun confirmingThePlanOpensTheProgress() {
        val a = MyHomeSession.start(ScheduleActivity::class.java, "idKey" to "plan1")
        StandInBackend.waitFor { a.mViewBinding.txt1.text.toString() == "尊敬的客户，请您确认计划表" }
        MyHomeSession.tap(a.mViewBinding.submitBtn)
        StandInBackend.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(DesignIngActivity2::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals("确认成功", MyHomeSession.latestToast())
        // opened again, the confirmed plan shows its stages' dates and asks for no confirmation
        val again = MyHomeSession.start(ScheduleActivity::class.java, "idKey" to "plan1")
        StandInBackend.waitFor { "已于2024-05-01完成" in MyHomeSession.rows(again.mViewBinding.recyclerviewRV, 2).flatMap { MyHomeSession.allTexts(it) } }
        assertEquals(android.view.View.GONE, again.mViewBinding.submitBtn.visibility)
    }

    /** From 进度计划 of the progress screens, which start it without a plan id: the current project's plan shows. */
    @Test
    fun openedWithoutAPlanIdShowsTheCurrentProjectsPlan() {
        val a = MyHomeSession.start(ScheduleActivity::class.java)
        StandInBackend.waitFor { a.mViewBinding.txt1.text.toString() == "尊敬的客户，请您确认计划表" }
    }

    /** The feedback: a type tapped on and then off again is not sent with the typed advice. */
    @Test
    fun aTypeTappedOffAgainIsNotSent() {
        val a = MyHomeSession.start(ScheduleActivity::class.java, "idKey" to "plan1")
        StandInBackend.waitFor { a.mViewBinding.txt1.text.toString() == "尊敬的客户，请您确认计划表" }
        MyHomeSession.tap(a.mViewBinding.callBtn)
        val tags = { a.window.decorView.findViewById<TagFlowLayout>(R.id.styleListFL) }
        StandInBackend.waitFor { (tags()?.childCount ?: 0) > 0 }
        tags().getChildAt(0).performClick()
        tags().getChildAt(0).performClick()
        a.window.decorView.findViewById<EditText>(R.id.bodyET).setText("希望周末上门")
        StandInBackend.clearNetLogs()
        MyHomeSession.tap(a.window.decorView.findViewById<View>(R.id.popOkBtn))
        StandInBackend.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val sent = StandInBackend.netLogs("addCustomerMessageV2").first()
        assertTrue(sent, "希望周末上门" in sent)
        assertFalse(sent, "confirmPlan" in sent)
    }
}
