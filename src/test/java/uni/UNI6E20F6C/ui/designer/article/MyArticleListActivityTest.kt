/*
 * Opens the older notes list for designer "103" from its start intent, waits for rows, and checks
 * the only note is "3002", read from MyArticleListBean.articleId.
 */
package uni.UNI6E20F6C.ui.designer.article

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
import uni.UNI6E20F6C.ui.designer.MyArticleListBean
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class MyArticleListActivityTest {

    /** The older notes list shows the designer's notes only. */
    @Test
    fun listsTheDesignersNotes() {
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        MyArticleListActivity.start(app, "103")
        val activity = Robolectric.buildActivity(MyArticleListActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val notes = activity.findViewById<RecyclerView>(R.id.contentRV)
        // Without this wait the adapter may still be empty.
        StandInBackend.waitFor { CaseScreens.rows(notes).isNotEmpty() }
        // An exact list, so any extra or missing note fails.
        assertEquals(listOf("3002"), CaseScreens.rows(notes).map { (it as MyArticleListBean).articleId })
    }
}
