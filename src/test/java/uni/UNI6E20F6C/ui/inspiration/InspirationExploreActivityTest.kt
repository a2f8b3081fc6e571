package uni.UNI6E20F6C.ui.inspiration

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class InspirationExploreActivityTest {

    /** The grid lists the inspiration sets; the style chip 北欧 keeps that style's set only. */
    @Test
    fun styleChipKeepsThatStyle() {
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        InspirationExploreActivity.start(app)
        val activity = Robolectric.buildActivity(InspirationExploreActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.contentRV)
        StandInBackend.waitFor { CaseScreens.rows(grid).size > 1 }

        // the grid's rows fill the window and show their own style tags, so the chip is tapped in the style filter
        StandInBackend.waitFor { CaseScreens.rows(activity.findViewById(R.id.styleRV)).isNotEmpty() }   // loaded by its own request
        val chips = CaseScreens.row(activity.findViewById(R.id.styleRV), 0).findViewById<RecyclerView>(R.id.screeningItemRlv)
        (0 until chips.adapter!!.itemCount).asSequence().map { CaseScreens.row(chips, it) }
            .first { it.findViewById<TextView>(R.id.screening_item).text.toString() == "北欧" }.performClick()
        StandInBackend.waitFor { CaseScreens.rows(grid).size == 1 }
        val only = CaseScreens.rows(grid).single() as InspirationListBean
        assertEquals("7004", only.id)
        assertTrue(only.label.any { it.labelName == "北欧" })
    }
}
