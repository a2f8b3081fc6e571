package uni.UNI6E20F6C.ui.newhome

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.typeadapter.AppItemType

@RunWith(RobolectricTestRunner::class)
class NewHomeFragmentTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** The configurable home lays out the modules of its page, each by its control type. */
    @Test
    fun configurableHomeLaysOutItsModules() {
        val root = Screens.host(Screens.fragment("uni.UNI6E20F6C.ui.newhome.NewHomeFragment"))
        val rv = root.findViewById<RecyclerView>(R.id.home_rlv)
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as BaseQuickAdapter<NewHomeBean.Data.Children, *>
        // Polls the main looper, up to 15 s, until the page's modules arrive.
        Screens.until { adapter.data.size == 2 }
        assertEquals(
            listOf(AppItemType.ItemType.BANNER.itemType, AppItemType.ItemType.QUICK_ENTRY.itemType),
            adapter.data.map { it.itemType }
        )
        // The adapter can hold its data before rows are bound, so this waits until the text shows
        // in the laid-out list.
        Screens.until { Screens.texts(rv).contains("快捷入口") }
    }
}
