package uni.UNI6E20F6C.ui.newhome.main.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellefen.core.ext.mmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import com.pellefen.core.StandInBackend
import uni.UNI6E20F6C.ui.newhome.Screens
import uni.UNI6E20F6C.ui.main.SignedIn
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.works.CaseScreens
import uni.UNI6E20F6C.video.VideoDetailActivity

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

    /** "推荐" lists its cases and notes, newest first, under the weekly-case banner. */
    @Test
    fun recommendTabListsItsContentUnderTheWeeklyBanner() {
        val adapter = feed("1", "推荐")
        StandInBackend.waitFor { adapter.data.size == 10 && adapter.headerLayoutCount == 1 }
        assertEquals("2006", adapter.data.first().id)
    }

    /** A note's card opens the screen of its kind (a video, an article); a case's card shows no play icon. */
    @Test
    fun cardsOpenTheScreenOfTheirKind() {
        val adapter = feed("1", "推荐")
        StandInBackend.waitFor { adapter.data.size == 10 && adapter.headerLayoutCount == 1 }
        fun row(id: String) = CaseScreens.row(adapter.recyclerView, adapter.data.indexOfFirst { it.id == id } + 1)

        row("3001").performClick()
        assertEquals(VideoDetailActivity::class.java.name, Screens.nextStarted()!!.component!!.className)
        Thread.sleep(600)   // the card's guard against a double tap, should the list reuse its view
        row("3002").performClick()
        assertEquals(ArticleDetailActivity::class.java.name, Screens.nextStarted()!!.component!!.className)
        assertFalse(row("2001").findViewById<View>(R.id.playIcon).visibility == View.VISIBLE)
    }

    /** A signed-in user answers the demand question inlined in "推荐"; its row goes, the cases stay. */
    @Test
    fun answeringTheInlineQuestionRemovesItsRow() {
        SignedIn.signIn("13800000001")
        val adapter = feed("1", "推荐")
        StandInBackend.waitFor { adapter.data.size == 11 && adapter.headerLayoutCount == 1 }
        val rv = adapter.recyclerView   // laid out tall enough for every row, as a long screen would
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 40000)
        val options = adapter.getViewByPosition(10, R.id.questionRlv) as RecyclerView

        options.getChildAt(0).performClick()
        StandInBackend.waitFor { adapter.data.size == 10 }

        assertTrue(adapter.data.none { it.itemType == 1 })
        false.mmkvStore("isLogin1")
    }

    /** A category with no content shows the empty view. */
    @Test
    fun emptyCategoryShowsTheEmptyView() {
        val adapter = feed("99", "空")
        StandInBackend.waitFor { adapter.hasEmptyView() }
        assertEquals(0, adapter.data.size)
    }
}
