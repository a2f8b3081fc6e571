/*
 * Checks that the v3.5 home, hosted by class name against the backend that setUp points the app
 * at, shows three category tabs, one compilation and the matching indicator titles.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import com.pellefen.core.StandInBackend
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class NewHomeFragment3Test {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** The v3.5 home shows its compilations and one feed page per category tab. */
    @Test
    fun legacyHomeShowsCompilationsAndTabs() {
        val root = Screens.host(Screens.fragment("uni.UNI6E20F6C.ui.newhome.v3_5.NewHomeFragment3"))
        val tabs = root.findViewById<ViewPager2>(R.id.viewPager2)
        val compilations = root.findViewById<RecyclerView>(R.id.compilationRv)
        // The adapters are filled after the backend replies, and a missing adapter counts as zero,
        // so the test polls until both counts are reached.
        StandInBackend.waitFor { (tabs.adapter?.itemCount ?: 0) == 3 && (compilations.adapter?.itemCount ?: 0) == 1 }
        assertEquals("三居室灵感合集", Screens.texts(compilations).first())
        // The indicator's texts must include the titles of all three tabs.
        assertTrue(Screens.texts(root.findViewById(R.id.magicIndicator)).containsAll(listOf("推荐", "案例", "笔记")))
    }
}
