package uni.UNI6E20F6C.ui.newhome.main.list

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import com.pellefen.core.StandInBackend
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class SczsNewHomeListFragmentTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** A category page as the home tab makes it: newInstance(tab id, category name, source). */
    @Suppress("UNCHECKED_CAST")
    private fun feed(tabId: String, name: String): BaseQuickAdapter<FeedItemBean, *> {
        val root = Screens.host(Screens.fragment("uni.UNI6E20F6C.ui.newhome.main.list.SczsNewHomeListFragment", tabId, name, "1"))
        val rv = root.findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { rv.adapter != null }
        return rv.adapter as BaseQuickAdapter<FeedItemBean, *>
    }

    /** Job 21: "推荐" lists its cases and notes, newest first, under the weekly-case banner. */
    @Test
    fun recommendTabListsItsContentUnderTheWeeklyBanner() {
        val adapter = feed("1", "推荐")
        StandInBackend.waitFor { adapter.data.size == 10 && adapter.headerLayoutCount == 1 }
        assertEquals("2006", adapter.data.first().id)
    }

    /** A category with no content shows the empty view. */
    @Test
    fun emptyCategoryShowsTheEmptyView() {
        val adapter = feed("99", "空")
        StandInBackend.waitFor { adapter.hasEmptyView() }
        assertEquals(0, adapter.data.size)
    }
}
