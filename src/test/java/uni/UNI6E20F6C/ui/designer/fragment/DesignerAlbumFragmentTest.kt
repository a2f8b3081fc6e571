/*
 * Adds the album fragment for designer "101" to a bare FragmentActivity with commitNow so its view
 * exists at once, waits for year rows, and checks there is one year, "2024", whose picture URLs
 * are the expected ones in order.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.designer.ApprovedImgAllVo
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class DesignerAlbumFragmentTest {

    /** The album tab shows the designer's pictures under their year. */
    @Test
    fun picturesGroupedByYear() {
        StandInBackend.pointAppAtIt()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = DesignerAlbumFragment.newInstance("101")
        // commitNow attaches the fragment synchronously, so requireView on the next line does not
        // throw.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val years = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { CaseScreens.rows(years).isNotEmpty() }
        // single() fails if the pictures fall under more than one year.
        val year = CaseScreens.rows(years).single() as ApprovedImgAllVo
        assertEquals("2024", year.year)
        // Order matters; each id maps to a path under the backend address, e.g. "4001" becomes
        // "<address>/img/p/4001.png".
        assertEquals(listOf("4001", "4002", "2101-1", "2101-2", "2101-3").map { "${StandInBackend.address}/img/p/$it.png" },
            year.url.map { it.url })
    }
}
