/*
 * Exercises the compilation screen under Robolectric. Each test opens it through Screens.activity
 * with an "id" extra, then polls with StandInBackend.waitFor until the asynchronously loaded list
 * or failure view appears, and only then asserts. A known id gives the header and rows, a
 * signed-in star tap is checked through the adapter's data, and an unknown id ends on the failure
 * view.
 */
package uni.UNI6E20F6C.ui.compilation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.chad.library.adapter.base.BaseQuickAdapter
import uni.UNI6E20F6C.bean.CompilationListBean
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.works.CaseScreens
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import com.pellefen.core.StandInBackend
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class CompilationListActivityTest {
    /**
     * The activity's class name, passed to Screens.activity as the screen to open in every test.
     */
    private val screen = "uni.UNI6E20F6C.ui.compilation.CompilationListActivity"

    @Before
    fun backend() {
        // Runs before each test, ahead of any screen being opened.
        StandInBackend.pointAppAtIt()
    }

    /** The compilation opened from a home card shows its header and its contents. */
    @Test
    fun showsTheCompilationAndItsContents() {
        val activity = Screens.activity(screen, "id" to "1")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows load asynchronously, so header and rows are read only once at least three are
        // bound, the same count the "共3条内容" header states.
        StandInBackend.waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        assertEquals("三居室灵感合集", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("共3条内容", activity.findViewById<TextView>(R.id.numTv).text.toString())
        assertTrue(Screens.texts(list).contains("阳光花园 120㎡ 现代简约三居"))
        // The `!!` fails the test if position 0 has no view holder, that is, if the first row was
        // never laid out.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView   // each content shows its pictures
        assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(R.id.imageRoot).visibility)
    }

    /** A signed-in user stars a content of the compilation; its star fills. */
    @Test
    fun signedInUserStarsAContent() {
        NoteSession.signIn("13800000074")
        val activity = Screens.activity(screen, "id" to "1")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<CompilationListBean, *>

        CaseScreens.row(list, 0).findViewById<View>(R.id.starView).performClick()
        // The star is judged by the bound item's isFavorite reaching 1, not by the view's look, so
        // the data behind the row must change.
        StandInBackend.waitFor { adapter.data[0].isFavorite == 1 }
        // Ends the session this test opened, after the star has been confirmed.
        NoteSession.signOut()
    }

    /** An unknown compilation gets the backend's "not found", and the page shows its failure view. */
    @Test
    fun unknownCompilationShowsTheFailureView() {
        val activity = Screens.activity(screen, "id" to "999")
        // The reload view's id comes from com.pellefen.core's R, not the app's; `?.` and `== true`
        // treat a missing view as not shown yet.
        StandInBackend.waitFor { activity.findViewById<View>(com.pellefen.core.R.id.tv_reload)?.isShown == true }
        // No header data arrived, so the title keeps its empty text.
        assertEquals("", activity.findViewById<TextView>(R.id.titleTv).text.toString())
    }
}
