package uni.UNI6E20F6C.ui.moment

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.moment.bean.MomentArticleListBean
import com.pellefen.core.StandInBackend
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class MomentFragmentTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** The moments feed lists the notes, newest first. */
    @Test
    fun listsTheNotesNewestFirst() {
        val root = Screens.host(Screens.fragment("uni.UNI6E20F6C.ui.moment.MomentFragment"))
        val rv = root.findViewById<RecyclerView>(R.id.momentArticleRlv)
        // The cast is unchecked because the adapter's item type is erased at runtime. The test
        // reads adapter.data, not laid-out rows.
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as BaseQuickAdapter<MomentArticleListBean.Data.Children, *>
        // the seeded notes, the oldest; notes other tests publish are newer and come before them
        StandInBackend.waitFor { adapter.data.any { it.contentId == "3001" } }
        // Only the last four ids are compared, since newer notes sit before the seeded ones. For
        // example, [5001, 3004, 3003, 3002, 3001] passes.
        assertEquals(listOf("3004", "3003", "3002", "3001"), adapter.data.map { it.contentId }.takeLast(4))
    }
}
