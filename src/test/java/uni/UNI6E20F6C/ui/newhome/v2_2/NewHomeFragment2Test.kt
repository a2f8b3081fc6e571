/*
 * Checks that the v2.2 home, hosted by class name against the backend that setUp points the app
 * at, fills its category tabs, compilations and designer ranks.
 */
package uni.UNI6E20F6C.ui.newhome.v2_2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import com.pellefen.core.StandInBackend
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class NewHomeFragment2Test {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** The v2.2 home shows its compilations, its designer ranks and one feed page per category tab. */
    @Test
    fun legacyHomeShowsCompilationsAndTabs() {
        val root = Screens.host(Screens.fragment("uni.UNI6E20F6C.ui.newhome.v2_2.NewHomeFragment2"))
        val tabs = root.findViewById<ViewPager2>(R.id.viewPager2)
        val compilations = root.findViewById<RecyclerView>(R.id.compilationRv)
        val ranks = root.findViewById<RecyclerView>(R.id.designerListRv)
        // An adapter that is not yet set counts as zero items. The wait ends only when there are
        // three tabs, one compilation and at least one rank row.
        StandInBackend.waitFor {
            (tabs.adapter?.itemCount ?: 0) == 3 && (compilations.adapter?.itemCount ?: 0) == 1 && (ranks.adapter?.itemCount ?: 0) > 0
        }
        assertEquals("三居室灵感合集", Screens.texts(compilations).first())
    }
}
