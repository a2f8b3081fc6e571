package uni.UNI6E20F6C.ui.rank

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
class DesignerRankListActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /**
     * Opened as the home's deep link opens it (the class by name, the rank id as extra
     * "id"), the rank list shows the rank's header and its designers.
     */
    @Test
    fun deepLinkedRankShowsItsDesigners() {
        val activity = Screens.activity("uni.UNI6E20F6C.ui.rank.DesignerRankListActivity", "id" to "1")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        assertEquals("人气设计师榜", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("共3位", activity.findViewById<TextView>(R.id.numTv).text.toString())
    }
}
