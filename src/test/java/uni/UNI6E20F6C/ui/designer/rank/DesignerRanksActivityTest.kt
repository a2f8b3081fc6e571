package uni.UNI6E20F6C.ui.designer.rank

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import com.pellefen.core.StandInBackend
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class DesignerRanksActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** "优质私宅设计榜" opened at a rank shows every rank as a tab and that rank's designers. */
    @Test
    fun showsTheRankTabsAndItsDesigners() {
        val activity = Screens.activity("uni.UNI6E20F6C.ui.designer.rank.DesignerRanksActivity", "id" to "1")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val tabs = activity.findViewById<RecyclerView>(R.id.tabRV)
        val updated = activity.findViewById<TextView>(R.id.lastUpdateTV)   // title and date come with the rank's detail, a request of its own
        StandInBackend.waitFor { (list.adapter?.itemCount ?: 0) >= 3 && (tabs.adapter?.itemCount ?: 0) == 3 && updated.text.isNotEmpty() }
        assertEquals("优质私宅设计榜", activity.findViewById<TextView>(R.id.rankTitleTV).text.toString())
        assertEquals("2024-05-01已更新", activity.findViewById<TextView>(R.id.lastUpdateTV).text.toString())
    }
}
