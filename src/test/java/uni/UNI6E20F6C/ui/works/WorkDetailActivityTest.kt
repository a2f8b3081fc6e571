package uni.UNI6E20F6C.ui.works

import android.view.View
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R

/** The older case detail: no screen starts it (its start() opens the v3 detail), so it is opened by its class. */
@RunWith(RobolectricTestRunner::class)
class WorkDetailActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** Job 38: the case's title and its author. */
    @Test
    fun caseShowsItsTitleAndAuthor() {
        WorkDetailActivity.start(CaseScreens.app, "2001")
        val activity = CaseScreens.started(WorkDetailActivity::class.java)
        val title = activity.findViewById<TextView>(R.id.titleTV)
        CaseScreens.waitFor { title.text.isNotEmpty() }
        assertEquals("阳光花园 120㎡ 现代简约三居", title.text.toString())
        assertEquals("王一鸣", activity.findViewById<TextView>(R.id.userNameTV).text.toString())
    }

    /** A case that is gone shows the error page. */
    @Test
    fun goneCaseShowsTheErrorPage() {
        WorkDetailActivity.start(CaseScreens.app, "9999")
        val activity = CaseScreens.started(WorkDetailActivity::class.java)
        val error = activity.findViewById<View>(R.id.errorLayout)
        CaseScreens.waitFor { error.visibility == View.VISIBLE }
        assertTrue(error.visibility == View.VISIBLE)
    }
}
