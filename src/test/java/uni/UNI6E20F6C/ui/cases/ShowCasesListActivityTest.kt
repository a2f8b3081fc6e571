package uni.UNI6E20F6C.ui.cases

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class ShowCasesListActivityTest {

    /** No screen starts the single 看案例 page, so it is opened by its class; it lists the cases. */
    @Test
    fun singleTabListsTheCases() {
        CaseScreens.app
        val activity = Robolectric.buildActivity(ShowCasesListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        CaseScreens.waitFor { CaseScreens.rows(list).size > 1 }
        assertTrue(CaseScreens.titles(list).containsAll(listOf("阳光花园 120㎡ 现代简约三居", "滨江府 90㎡ 北欧两居")))
    }
}
