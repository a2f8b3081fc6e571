/*
 * Opens the notes page of designer "105", checks the unfiltered list holds the single note "3004",
 * then picks the 好物推荐 type and waits for the list to become empty.
 */
package uni.UNI6E20F6C.ui.designer

import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class DesignerNotesActivityTest {

    /** A designer's notes; the note type 好物推荐, which the designer has none of, empties the list. */
    @Test
    fun noteTypeFilter() {
        // Called inside the test, as this class has no @Before.
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        DesignerNotesActivity.start(app, "105")   // a designer no test publishes as
        val activity = Robolectric.buildActivity(DesignerNotesActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val notes = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows arrive asynchronously; the id check runs only once some are bound.
        StandInBackend.waitFor { CaseScreens.rows(notes).isNotEmpty() }
        assertEquals(listOf("3004"), CaseScreens.rows(notes).map { (it as DataListBean).id })

        CaseScreens.tap(activity, "好物推荐")
        // Passes only when the reloaded list for that type has no rows.
        StandInBackend.waitFor { CaseScreens.rows(notes).isEmpty() }
    }
}
