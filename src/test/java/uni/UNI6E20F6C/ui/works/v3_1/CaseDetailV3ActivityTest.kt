package uni.UNI6E20F6C.ui.works.v3_1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.Screens
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class CaseDetailV3ActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** As a case card opens it: CaseDetailV3Activity.start(context, id) puts the id under idKey. */
    private fun open(id: String): CaseDetailV3Activity {
        CaseDetailV3Activity.start(CaseScreens.app, id)
        return CaseScreens.started(CaseDetailV3Activity::class.java)
    }

    /** Job 33: the case's title, its spaces and the owner's review. */
    @Test
    fun caseShowsItsSpacesAndReview() {
        val activity = open("2101")
        val title = activity.findViewById<TextView>(R.id.titleTv)
        CaseScreens.waitFor { title.text.isNotEmpty() }
        assertEquals("翠湖苑 140㎡ 现代简约四居", title.text.toString())
        assertTrue(Screens.texts(activity.window.decorView).contains("设计师很用心，施工也很规范。"))
        val spaces = activity.findViewById<RecyclerView>(R.id.contentRlv)
        assertTrue(spaces.adapter!!.itemCount == 2 && CaseScreens.rowTexts(spaces, 0).contains("客厅") && CaseScreens.rowTexts(spaces, 1).contains("卧室"))
    }

    /** A case that is gone shows the error page instead of the detail. */
    @Test
    fun goneCaseShowsTheErrorPage() {
        val activity = open("9999")
        val error = activity.findViewById<View>(R.id.error_layout)
        CaseScreens.waitFor { error.visibility == View.VISIBLE && error.isShown }
        assertTrue(error.isShown)
    }
}
