package uni.UNI6E20F6C.ui.cases

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class CasesListActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** The 看案例 screen as the app starts it, and its cases tab once shown. */
    private fun opened(): Pair<CasesListActivity, ShowCasesFragment> {
        CasesListActivity.start(CaseScreens.app)
        val activity = CaseScreens.started(CasesListActivity::class.java)
        var cases: ShowCasesFragment? = null
        CaseScreens.waitFor {
            cases = activity.supportFragmentManager.fragments.filterIsInstance<ShowCasesFragment>().firstOrNull()
            cases?.view != null && cases?.mScreenBean != null   // a filter tab opens nothing before its options came
        }
        return activity to cases!!
    }

    /** The 看案例 tab lists the cases; choosing the style 北欧 keeps that style's case only. */
    @Test
    fun styleFilterKeepsThatStyle() {
        val (activity, cases) = opened()
        val list = cases.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        CaseScreens.waitFor { CaseScreens.rows(list).size > 1 }

        cases.requireView().findViewById<android.view.View>(R.id.rl1).performClick()
        CaseScreens.tap(activity, "北欧")
        CaseScreens.waitFor { CaseScreens.rows(list).size == 1 }
        assertEquals(listOf("滨江府 90㎡ 北欧两居"), CaseScreens.titles(list))
    }

    /** The layout 三居 keeps the three-bedroom cases (the cases' layout ids are the filter's). */
    @Test
    fun layoutFilterKeepsThreeBedrooms() {
        val (activity, cases) = opened()
        val list = cases.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        CaseScreens.waitFor { CaseScreens.rows(list).size > 2 }
        cases.requireView().findViewById<android.view.View>(R.id.rl3).performClick()
        CaseScreens.tap(activity, "三居")
        CaseScreens.waitFor { CaseScreens.rows(list).size == 2 }
        assertEquals(listOf("阳光花园 120㎡ 现代简约三居", "海景城 110㎡ 现代三居"), CaseScreens.titles(list).sorted().reversed())
    }
}
