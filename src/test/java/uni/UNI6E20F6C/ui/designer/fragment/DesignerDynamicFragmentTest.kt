/*
 * Hosts the 动态 fragment for designer "101", waits for more than one item, then checks a known note
 * title appears and that items are ordered by createTime descending.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.designer.DynamicBean
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class DesignerDynamicFragmentTest {

    /** The 动态 tab lists the designer's published notes and cases, newest first. */
    @Test
    fun feedNewestFirst() {
        StandInBackend.pointAppAtIt()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = DesignerDynamicFragment.newInstance(host, "101")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val feed = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // At least two rows are needed for the order check to compare anything.
        StandInBackend.waitFor { CaseScreens.rows(feed).size > 1 }
        val items = CaseScreens.rows(feed).map { it as DynamicBean }
        assertTrue(items.any { it.title == "装修第一步：预算怎么做" })
        // Compares the list with its own descending sort by createTime's natural order; equal
        // times pass in either order.
        assertEquals(items.map { it.createTime }.sortedDescending(), items.map { it.createTime })
    }
}
