package uni.UNI6E20F6C.ui.works.v2_4

import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import android.content.Intent
import org.robolectric.Robolectric
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class NewWorkDetailActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** No screen starts it (its start() opens the v3 detail), so it is opened by its class with the id. */
    @Test
    fun caseShowsItsTitle() {
        val intent = Intent(CaseScreens.app, NewWorkDetailActivity::class.java).putExtra("idKey", "2101")
        val activity = Robolectric.buildActivity(NewWorkDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.titleTv)
        CaseScreens.waitFor { title.text.isNotEmpty() }
        assertEquals("翠湖苑 140㎡ 现代简约四居", title.text.toString())
    }
}
