package uni.UNI6E20F6C.ui.main.mine.construct

import android.view.View
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.createJsonBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule.SgScheduleActivity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows

/** The project files of the house, by tab; a file opens through the operator() router. */
@RunWith(RobolectricTestRunner::class)
class ConstructDocV2ActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun filesOfTheSelectedTabAreListedAndOneOpensItsSheet() {
        // the second sheet refused, as its 不通过 sends it
        runBlocking {
            ModelClient.apiServer.submitYsd(createJsonBody(hashMapOf("checkId" to "ck2", "confirmResult" to 0, "refusedReason" to "空鼓未处理")))
        }
        // as the house's "projectFile" button opens it: with no type extra
        val a = MyHomeSession.start(ConstructDocV2Activity::class.java)
        val rows = MyHomeSession.rows(a.mViewBinding.recyclerView, 2)
        val first = allTexts(rows[0])
        assertTrue(first.toString(), first.contains("水电验收单"))
        assertTrue(first.toString(), first.any { it.contains("验收节点：水电") })
        assertTrue(allTexts(rows[1]).toString(), allTexts(rows[1]).containsAll(listOf("泥木验收单", "不通过")))
        // the other tab's file is not in this list
        assertTrue(rows.none { allTexts(it).contains("工期延期单") })

        rows[0].performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AcceptanceConfirmedActivity::class.java.name, started.component!!.className)
        assertEquals("ck1", started.getStringExtra("content"))
    }

    /** The files' tabs (more than two) show; the 变更单 tab lists the delay notice, which opens by its task id. */
    @Test
    fun theChangeTabListsTheDelayNotice() {
        val a = MyHomeSession.start(ConstructDocV2Activity::class.java)
        val tabs = a.mViewBinding.parentTabView
        MyHomeSession.rows(tabs, 4)
        assertEquals(View.VISIBLE, tabs.visibility)
        MyHomeSession.rows(a.mViewBinding.recyclerView, 2)
        // the strip scrolled to the 变更单 tab, which is tapped
        val change = (tabs.adapter as ParentTabAdapter).data.indexOfFirst { it.name == "变更单" }
        tabs.scrollToPosition(change)
        MyHomeSession.rows(tabs, 4)
        MyHomeSession.tap(tabs.findViewHolderForAdapterPosition(change)!!.itemView)
        StandInBackend.waitFor { a.mList.any { it.title == "工期延期单" } }
        val rows = MyHomeSession.rows(a.mViewBinding.recyclerView, a.mList.size)
        rows.first { "工期延期单" in allTexts(it) }.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SgScheduleActivity::class.java.name, started.component!!.className)
        assertEquals("3001", started.getStringExtra("idKey"))
    }
}
