/*
 * Opens the v2.2 search results for one keyword and moves the pager to its picture page. It then
 * reads the worksFileId of every row the picture fragment lists.
 */
package uni.UNI6E20F6C.ui.search

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.search.v2_2.SearchResultActivity2
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class SearchResultActivity2Test {

    /** The v2.2 results' 图片 tab shows the pictures the keyword finds. */
    @Test
    fun pictureTabShowsThePicturesFound() {
        StandInBackend.pointAppAtIt()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchResultActivity2::class.java).putExtra("keyWord", "北欧")
        val activity = Robolectric.buildActivity(SearchResultActivity2::class.java, intent).setup().get()
        activity.findViewById<ViewPager2>(R.id.search_vp).currentItem = 1   // 案例, 图片, 设计师
        // This is a lambda rather than a value because the fragment may not exist yet when the
        // pager moves, so each call looks it up again by its pageKey argument.
        val tab = { activity.supportFragmentManager.fragments.firstOrNull { it.arguments?.getString("pageKey") == SearchResultActivity2.SEARCH_IMAGE } }
        // The fragment's view exists only once the pager has created that page.
        StandInBackend.waitFor { tab()?.view != null }
        val ids = {
            CaseScreens.rows(tab()!!.requireView().findViewById<RecyclerView>(R.id.searchResultRlv))
                .map { (it as SearchResultV3Bean.Image).worksFileId }
        }
        StandInBackend.waitFor { ids().isNotEmpty() }
        // The ids are sorted before comparing, so the check holds whatever order the rows arrive
        // in.
        assertEquals(listOf("4003", "4004"), ids().sortedBy { it })
    }
}
