package uni.UNI6E20F6C.ui.designer.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.customer.CustomerEvaluationListActivity
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class DesignerHomeFragmentTest {

    /** Job 49: the home tab shows the designer's reviews; 查看全部 opens all of them. */
    @Test
    fun reviewsSectionAndItsAllLink() {
        StandInBackend.pointAppAtIt()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = DesignerHomeFragment.newInstance("101")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // the reviews sit in the list's header, which is on screen once the list is laid out
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val reviews = { if ((list.adapter?.itemCount ?: 0) == 0) null else CaseScreens.row(list, 0).findViewById<RecyclerView>(R.id.evaluationRV) }
        StandInBackend.waitFor { reviews()?.let { CaseScreens.rows(it).size == 4 } == true }

        tab.requireView().findViewById<View>(R.id.seeMoreEvaluationTV).performClick()
        val all = shadowOf(host).nextStartedActivity
        assertEquals(CustomerEvaluationListActivity::class.java.name, all.component!!.className)
        assertEquals("101", all.getStringExtra("idKey"))
    }
}
