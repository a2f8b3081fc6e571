package uni.UNI6E20F6C.ui.designer

import android.view.View
import android.view.ViewGroup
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
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.newhome.Screens
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class DesignerCasesActivityTest {

    /** "我的案例" lists the designer's own cases; the 草稿 filter keeps the draft only. */
    @Test
    fun draftFilterKeepsTheDraft() {
        NoteSession.signIn("13900000101")
        val app = RuntimeEnvironment.getApplication()
        DesignerCasesActivity.start(app, "", 1, -1, true)
        val activity = Robolectric.buildActivity(DesignerCasesActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { CaseScreens.rows(list).size > 1 }

        activity.findViewById<View>(R.id.sortIV).performClick()
        // the filter popup laid out (the top view of the window), so that its 草稿 is tapped, not a draft row's badge
        val decor = activity.window.decorView as ViewGroup
        StandInBackend.waitFor { "草稿" in Screens.texts(decor.getChildAt(decor.childCount - 1)) }
        CaseScreens.tap(activity, "草稿")
        StandInBackend.waitFor { CaseScreens.rows(list).size == 1 }
        assertEquals("2102", (CaseScreens.rows(list).single() as DataListBean).id)
    }

    /** As another user sees it: the designer's published cases only, no draft or returned one. */
    @Test
    fun othersSeeThePublishedCasesOnly() {
        NoteSession.signIn("13800000093")
        val app = RuntimeEnvironment.getApplication()
        DesignerCasesActivity.start(app, "101", 1, -1, false)
        val activity = Robolectric.buildActivity(DesignerCasesActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { CaseScreens.rows(list).isNotEmpty() }
        assertEquals(listOf("2001", "2101"), CaseScreens.rows(list).map { (it as DataListBean).id }.sorted())
        NoteSession.signOut()
    }
}
