package uni.UNI6E20F6C.ui.designer.fragment

import android.view.View
import android.widget.TextView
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
import uni.UNI6E20F6C.ui.designer.DesignerNotesActivity
import uni.UNI6E20F6C.ui.main.customer.CustomerEvaluationListActivity
import uni.UNI6E20F6C.ui.main.designer.MyStoryActivity
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class DesignerHomeFragmentTest {

    /** Designer 101's home tab in a host, as the designer page shows it. */
    private fun home(): Pair<FragmentActivity, RecyclerView> {
        StandInBackend.pointAppAtIt()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = DesignerHomeFragment.newInstance("101")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return host to tab.requireView().findViewById(R.id.recyclerView)
    }

    /** The list's header (its sections), on screen once the list is laid out; null before it is there. */
    private fun header(list: RecyclerView): View? = if ((list.adapter?.itemCount ?: 0) == 0) null else CaseScreens.row(list, 0)

    /** The home tab shows the designer's reviews; 查看全部 opens all of them. */
    @Test
    fun reviewsSectionAndItsAllLink() {
        val (host, list) = home()
        val reviews = { header(list)?.findViewById<RecyclerView>(R.id.evaluationRV) }
        StandInBackend.waitFor { reviews()?.let { CaseScreens.rows(it).size == 4 } == true }

        header(list)!!.findViewById<View>(R.id.seeMoreEvaluationTV).performClick()
        val all = shadowOf(host).nextStartedActivity
        assertEquals(CustomerEvaluationListActivity::class.java.name, all.component!!.className)
        assertEquals("101", all.getStringExtra("idKey"))
    }

    /** The notes section's chips are the note types the designer wrote in; a chip opens those notes. */
    @Test
    fun noteTypeChipOpensThoseNotes() {
        val (host, list) = home()
        val chips = { header(list)?.findViewById<RecyclerView>(R.id.articleTagRV) }
        StandInBackend.waitFor { chips()?.let { CaseScreens.rows(it).isNotEmpty() } == true }
        assertEquals(listOf("装修日记"), CaseScreens.rowTexts(chips()!!, 0))

        CaseScreens.row(chips()!!, 0).performClick()
        val notes = shadowOf(host).nextStartedActivity
        assertEquals(DesignerNotesActivity::class.java.name, notes.component!!.className)
        assertEquals(1, notes.getIntExtra("content", -1))
    }

    /** The home tab shows the designer's story; 了解更多 opens it whole. */
    @Test
    fun storySectionOpensTheStory() {
        val (host, list) = home()
        StandInBackend.waitFor { header(list)?.findViewById<TextView>(R.id.storyTitleTV)?.text?.toString() == "与设计结缘" }

        header(list)!!.findViewById<View>(R.id.storyMoreTV).performClick()
        val story = shadowOf(host).nextStartedActivity
        assertEquals(MyStoryActivity::class.java.name, story.component!!.className)
    }
}
