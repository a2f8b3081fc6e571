package uni.UNI6E20F6C.ui.works

import android.os.SystemClock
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

    /** The case list as its start opens it, once its cases are listed. */
    private fun opened(): WorkListActivity {
        WorkListActivity.start(CaseScreens.app)
        val activity = CaseScreens.started(WorkListActivity::class.java)
        CaseScreens.waitFor { CaseScreens.rows(activity.findViewById<RecyclerView>(R.id.contentRV)).size > 1 }
        return activity
    }

    /** The case list shows every case; the style chip keeps that style's; tapped again, it lets all back. */
    @Test
    fun styleChipFiltersAndClears() {
        val activity = opened()
        val list = activity.findViewById<RecyclerView>(R.id.contentRV)
        val all = CaseScreens.rows(list).size

        CaseScreens.tap(activity.findViewById<RecyclerView>(R.id.styleRV), "北欧")   // the chip, not a case's label
        CaseScreens.waitFor { CaseScreens.rows(list).size == 1 }
        assertEquals(listOf("滨江府 90㎡ 北欧两居"), CaseScreens.titles(list))

        Thread.sleep(650)   // a second tap on the same chip within 600 ms is ignored
        CaseScreens.tap(activity.findViewById<RecyclerView>(R.id.styleRV), "北欧")   // the chip, not a case's label
        CaseScreens.waitFor { CaseScreens.rows(list).size == all }
        assertTrue(CaseScreens.titles(list).contains("滨江府 90㎡ 北欧两居"))
    }

    /** A filter after a scroll down the list draws its answer's row once, none left from the cases before. */
    @Test
    fun filterAfterScrollLeavesNoStaleRow() {
        val activity = opened()
        val list = activity.findViewById<RecyclerView>(R.id.contentRV)
        list.fling(0, 4000)   // down to the last cases
        val scrolled = SystemClock.uptimeMillis() + 1500
        CaseScreens.waitFor { SystemClock.uptimeMillis() > scrolled }
        CaseScreens.tap(activity.findViewById<RecyclerView>(R.id.styleRV), "北欧")
        CaseScreens.waitFor { CaseScreens.rows(list).size == 1 }
        val settled = SystemClock.uptimeMillis() + 1000   // the list's frames, animations included
        CaseScreens.waitFor { SystemClock.uptimeMillis() > settled }
        assertEquals(listOf(0, 1), (0 until list.childCount).map { list.getChildAdapterPosition(list.getChildAt(it)) })   // the case, the footer
    }

    /** Each case comes with its own pictures and labels, not the placeholder. */
    @Test
    fun eachCaseHasItsPicturesAndLabels() {
        val list = opened().findViewById<RecyclerView>(R.id.contentRV)
        val case = CaseScreens.rows(list).map { it as WorkListBean }.first { it.title == "滨江府 90㎡ 北欧两居" }
        assertTrue(case.worksVos.isNotEmpty() && case.label.any { it.labelName == "北欧" })
    }
}
