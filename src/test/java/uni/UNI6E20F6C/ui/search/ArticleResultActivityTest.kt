/*
 * Starts ArticleResultActivity through its own start helper by taking the intent that helper hands
 * to the application. It then checks that, for the keyword, the list shows only the note with id
 * 3002.
 */
package uni.UNI6E20F6C.ui.search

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
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class ArticleResultActivityTest {

    /** The notes "more" list for a keyword holds the notes matching it only. */
    @Test
    fun notesMatchingTheKeyword() {
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        ArticleResultActivity.start(app, "客厅")
        // Building from the intent that start produced keeps whatever extras it set, so the test
        // does not rely on their keys.
        val activity = Robolectric.buildActivity(ArticleResultActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val notes = activity.findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { CaseScreens.rows(notes).isNotEmpty() }
        assertEquals(listOf("3002"), CaseScreens.rows(notes).map { (it as SearchResultV3Bean.Note).id })
    }
}
