package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing

import android.view.View
import com.pellefen.core.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.myhome.MyHomeSession

/** The construction progress of the house, days done against the planned total, its nodes, the plan confirmed. */
@RunWith(RobolectricTestRunner::class)
class ConstructionIngActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    /** Opened as its to-do opens it (operator("constrPlan")): the plan is confirmed once, and then asks no more. */
    @Test
    fun showsThePlanAndItIsConfirmedOnce() {
        val a = MyHomeSession.start(ConstructionIngActivity::class.java)
        StandInBackend.waitFor { a.mViewBinding.planDayTV.text.toString() == "90天" }
        assertEquals("17天", a.mViewBinding.elapsedDayTV.text.toString())
        assertEquals("施工进度", a.mViewBinding.titleNametv.text.toString())
        assertEquals("施工进度(1/6)", a.mViewBinding.pbTV.text.toString())
        assertEquals(View.VISIBLE, a.mViewBinding.readBtn.visibility)
        MyHomeSession.tap(a.mViewBinding.readBtn)
        StandInBackend.waitFor { a.isFinishing }

        val again = MyHomeSession.start(ConstructionIngActivity::class.java)
        StandInBackend.waitFor { again.mViewBinding.pbTV.text.toString() == "施工进度(1/6)" }
        assertEquals(View.GONE, again.mViewBinding.readBtn.visibility)
        // its to-do is answered: no longer among the house's open ones
        val open = runBlocking { ModelClient.apiServer.getToDoList(MyHomeSession.CUS_CODE, mapOf("isdone" to 0, "page" to 1)) }
        assertFalse(open.data!!.children.any { it.title == "施工计划待确认" })
    }
}
