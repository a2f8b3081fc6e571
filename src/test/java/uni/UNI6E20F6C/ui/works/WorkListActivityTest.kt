package uni.UNI6E20F6C.ui.works

import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R

@RunWith(RobolectricTestRunner::class)
class WorkListActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** Job 39: the case list shows every case; the style chip keeps that style's; tapped again, it lets all back. */
    @Test
    fun styleChipFiltersAndClears() {
        WorkListActivity.start(CaseScreens.app)
        val activity = CaseScreens.started(WorkListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.contentRV)
        CaseScreens.waitFor { CaseScreens.rows(list).size > 1 }
        val all = CaseScreens.rows(list).size

        CaseScreens.tap(activity, "北欧")
        CaseScreens.waitFor { CaseScreens.rows(list).size == 1 }
        assertEquals(listOf("滨江府 90㎡ 北欧两居"), CaseScreens.titles(list))

        Thread.sleep(650)   // a second tap on the same chip within 600 ms is ignored
        CaseScreens.tap(activity, "北欧")
        CaseScreens.waitFor { CaseScreens.rows(list).size == all }
        assertTrue(CaseScreens.titles(list).contains("滨江府 90㎡ 北欧两居"))
    }
}
