/*
 * Starts ProcessDetailActivity through its own start() on the application, takes the intent
 * Robolectric's shadow recorded, and builds and sets up the activity from it, so the screen gets
 * exactly the extras start() packs. The stage list decides the layout: named stages give a visible
 * tab strip over one row per stage, and an unnamed first stage gives a single titled grid.
 */
package uni.UNI6E20F6C.ui.works.v3_1.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.works.CaseScreens
import uni.UNI6E20F6C.ui.works.v3_1.bean.ProcessPic

@RunWith(RobolectricTestRunner::class)
class ProcessDetailActivityTest {

    private fun open(pics: List<ProcessPic>): ProcessDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        ProcessDetailActivity.start(app, ArrayList(pics))
        // nextStartedActivity pops the recorded intent; nothing is launched, so the activity is
        // built here.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ProcessDetailActivity::class.java, intent).setup().get()
    }

    /** Named stages become tabs over one row per stage. */
    @Test
    fun namedStagesBecomeTabs() {
        val activity = open(listOf(ProcessPic(mutableListOf("s1", "s2"), "水电"), ProcessPic(mutableListOf("m1"), "木作")))
        val tabs = activity.findViewById<RecyclerView>(R.id.magicIndicatorRlv)
        assertEquals(View.VISIBLE, tabs.visibility)
        // The tab rows are the stage names, in stage order.
        assertEquals(listOf("水电", "木作"), CaseScreens.rows(tabs))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.processRlv).adapter!!.itemCount)
    }

    /** A first stage without a name means no categories: one grid of every picture, empty addresses dropped. */
    @Test
    fun unnamedStagesShowOneGrid() {
        // Three addresses, one of them empty: the empty one is dropped, and the named second
        // stage's "p2" still joins the grid, so the grid holds 2.
        val activity = open(listOf(ProcessPic(mutableListOf("p1", ""), ""), ProcessPic(mutableListOf("p2"), "水电")))
        val grid = activity.findViewById<RecyclerView>(R.id.processRlv)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.magicIndicatorRlv).visibility)
        assertEquals("施工过程图", activity.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(true, grid.layoutManager is GridLayoutManager)
        assertEquals(2, grid.adapter!!.itemCount)
    }
}
