package uni.UNI6E20F6C.ui.works.v3_5

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import com.pellefen.core.StandInBackend
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class WeekCaseListActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /**
     * The newest week heads the calendar, the older weeks fill the grid, and a grid week
     * opens its case at its own week.
     */
    @Test
    fun newestWeekHeadsTheCalendarAndAGridWeekOpensItsCase() {
        val activity = Screens.activity("uni.UNI6E20F6C.ui.works.v3_5.WeekCaseListActivity")
        val grid = activity.findViewById<RecyclerView>(R.id.historyCaseRlv)
        // the header row (year info, newest week) and the two older weeks
        StandInBackend.waitFor { (grid.adapter?.itemCount ?: 0) == 3 }
        assertEquals("2024", activity.findViewById<TextView>(R.id.topYearTv).text.toString())
        assertTrue(Screens.texts(grid).containsAll(listOf("18", "17", "16")))

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = Screens.nextStarted()!!
        assertEquals("uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity", next.component!!.className)
        assertEquals("2002", next.getStringExtra("idKey"))
        assertEquals("17", next.getStringExtra("content_week"))
    }
}
