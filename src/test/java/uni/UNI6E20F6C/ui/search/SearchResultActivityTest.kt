/*
 * Opens the legacy search results for 王, moves the pager to the designer fragment and reads the
 * userId of each designer row. A new keyword typed into the page's own search box must then
 * replace that list.
 */
package uni.UNI6E20F6C.ui.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest {

    /** The legacy results' 设计师 tab finds designers by name, and again for a new keyword. */
    @Test
    fun designerTabFollowsTheKeyword() {
        StandInBackend.pointAppAtIt()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java).putExtra("keyWord", "王")
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        val tab = activity.fragments.first { it.arguments?.getString("pageKey") == SearchResultActivity.SEARCH_DESIGNER }
        // The pager index is taken from the activity's fragment list instead of being fixed, so
        // the tab order can change without breaking the test.
        activity.findViewById<ViewPager2>(R.id.search_vp).currentItem = activity.fragments.indexOf(tab)
        StandInBackend.waitFor { tab.view != null }
        // The rows are read again on each call, so after the second search they reflect the
        // reloaded adapter.
        val ids = {
            CaseScreens.rows(tab.requireView().findViewById<RecyclerView>(R.id.search_result_rlv))
                .map { (it as SearchDesignerBean.Data.Children).userId }
        }
        StandInBackend.waitFor { ids().isNotEmpty() }
        assertEquals(listOf("101"), ids())

        val box = activity.findViewById<EditText>(R.id.search_edit)
        box.setText("刘")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waiting for exactly [103] also shows that 101 from the 王 search was replaced, not kept
        // alongside.
        StandInBackend.waitFor { ids() == listOf("103") }
    }
}
