package uni.UNI6E20F6C.ui.designer.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R

@RunWith(RobolectricTestRunner::class)
class AboutDesignerFragmentTest {

    /** Designer 101's page in a host, told by the designer page whether it is his own ([self]). */
    private fun page(self: Boolean): View {
        StandInBackend.pointAppAtIt()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = AboutDesignerFragment.newInstance(host, "101")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        LiveEventBus.get("is_designer_self", Boolean::class.java).post(self)   // as the designer page tells it
        return page.requireView()
    }

    /** The older designer page heads the designer's notes with their count. */
    @Test
    fun notesHeadingCountsTheNotes() {
        val heading = page(false).findViewById<TextView>(R.id.articleTV)
        StandInBackend.waitFor { heading.text.toString() == "笔记（1）" }
    }

    /** The designer's own page: the album card counts his photos and shows them, not 暂无照片. */
    @Test
    fun ownAlbumCountsAndShowsThePhotos() {
        val page = page(true)
        val count = page.findViewById<TextView>(R.id.albumNumTV)
        StandInBackend.waitFor { count.text.toString() == "发布了5张照片" }
        assertEquals(View.GONE, page.findViewById<View>(R.id.albumEmptyCSL).visibility)
    }
}
