package uni.UNI6E20F6C.ui.works

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.widget.BottomMenuWidget2

/** The older case detail: no screen starts it (its start() opens the v3 detail), so it is opened by its class. */
@RunWith(RobolectricTestRunner::class)
class WorkDetailActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** The case's title and its author. */
    @Test
    fun caseShowsItsTitleAndAuthor() {
        WorkDetailActivity.start(CaseScreens.app, "2001")
        val activity = CaseScreens.started(WorkDetailActivity::class.java)
        val title = activity.findViewById<TextView>(R.id.titleTV)
        CaseScreens.waitFor { title.text.isNotEmpty() }
        assertEquals("阳光花园 120㎡ 现代简约三居", title.text.toString())
        assertEquals("王一鸣", activity.findViewById<TextView>(R.id.userNameTV).text.toString())
    }

    /** The case's pictures by space (case 2101's spaces: two in 客厅, one in 卧室). */
    @Test
    fun caseShowsItsPicturesBySpace() {
        WorkDetailActivity.start(CaseScreens.app, "2101")
        val activity = CaseScreens.started(WorkDetailActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.worksFileRV)
        CaseScreens.waitFor { CaseScreens.rows(list).isNotEmpty() }
        assertEquals(listOf("客厅" to 2, "卧室" to 1),
            CaseScreens.rows(list).map { (it as WorksFileMutBean).space to it.worksFileList.size })
    }

    /** A signed-in user likes and stars the case; its counts follow. */
    @Test
    fun signedInUserLikesAndStarsTheCase() {
        NoteSession.signIn("13800000073")
        WorkDetailActivity.start(CaseScreens.app, "2001")
        val activity = CaseScreens.started(WorkDetailActivity::class.java)
        val menu = activity.findViewById<BottomMenuWidget2>(R.id.bottomMenu)
        // the taps count once the user's like/star state has come (the screen ignores them before)
        CaseScreens.waitFor {
            menu.binding.likeNum.text.isNotEmpty() && menu.binding.starNum.text.isNotEmpty() && activity.mViewModel.allControlStatus.value != null
        }
        val likes = menu.binding.likeNum.text.toString().toInt()
        val stars = menu.binding.starNum.text.toString().toInt()

        menu.binding.likeLl.performClick()
        CaseScreens.waitFor { menu.binding.likeNum.text.toString() == "${likes + 1}" }
        menu.binding.starLl.performClick()
        CaseScreens.waitFor { menu.binding.starNum.text.toString() == "${stars + 1}" }
        NoteSession.signOut()
    }

    /** A case that is gone shows the error page. */
    @Test
    fun goneCaseShowsTheErrorPage() {
        WorkDetailActivity.start(CaseScreens.app, "9999")
        val activity = CaseScreens.started(WorkDetailActivity::class.java)
        val error = activity.findViewById<View>(R.id.errorLayout)
        CaseScreens.waitFor { error.visibility == View.VISIBLE }
        assertTrue(error.visibility == View.VISIBLE)
    }
}
