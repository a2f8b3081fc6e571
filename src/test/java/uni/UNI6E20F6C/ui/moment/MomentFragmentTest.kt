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

    /** Job 30: the moments feed lists the notes, newest first. */
    @Test
    fun listsTheNotesNewestFirst() {
        val root = Screens.host(Screens.fragment("uni.UNI6E20F6C.ui.moment.MomentFragment"))
        val rv = root.findViewById<RecyclerView>(R.id.momentArticleRlv)
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as BaseQuickAdapter<MomentArticleListBean.Data.Children, *>
        StandInBackend.waitFor { adapter.data.size == 4 }
        assertEquals(listOf("3004", "3003", "3002", "3001"), adapter.data.map { it.contentId })
    }
}
