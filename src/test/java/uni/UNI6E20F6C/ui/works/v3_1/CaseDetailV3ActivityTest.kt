package uni.UNI6E20F6C.ui.works.v3_1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.main.SignedIn
import uni.UNI6E20F6C.ui.newhome.Screens
import uni.UNI6E20F6C.ui.works.CaseScreens
import uni.UNI6E20F6C.widget.BottomMenuWidget2

@RunWith(RobolectricTestRunner::class)
class CaseDetailV3ActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /** As a case card opens it: CaseDetailV3Activity.start(context, id) puts the id under idKey. */
    private fun open(id: String): CaseDetailV3Activity {
        CaseDetailV3Activity.start(CaseScreens.app, id)
        return CaseScreens.started(CaseDetailV3Activity::class.java)
    }

    /** The case's title, its spaces and the owner's review. */
    @Test
    fun caseShowsItsSpacesAndReview() {
        val activity = open("2101")
        val title = activity.findViewById<TextView>(R.id.titleTv)
        CaseScreens.waitFor { title.text.isNotEmpty() }
        assertEquals("翠湖苑 140㎡ 现代简约四居", title.text.toString())
        assertTrue(Screens.texts(activity.window.decorView).contains("设计师很用心，施工也很规范。"))
        val spaces = activity.findViewById<RecyclerView>(R.id.contentRlv)
        assertTrue(spaces.adapter!!.itemCount == 2 && CaseScreens.rowTexts(spaces, 0).contains("客厅") && CaseScreens.rowTexts(spaces, 1).contains("卧室"))
    }

    /** A published case of the home feed offers its like/favourite bar, its comments and sharing. */
    @Test
    fun aPublishedCaseOffersItsBarCommentsAndSharing() {
        val activity = open("2001")
        val title = activity.findViewById<TextView>(R.id.titleTv)
        CaseScreens.waitFor { title.text.isNotEmpty() }
        assertTrue(listOf(R.id.bottomMenu, R.id.shareIv, R.id.commentWidget).all { activity.findViewById<View>(it).visibility == View.VISIBLE })
    }

    /** Sharing a case to WeChat sends its card once its cover, a picture the stand-in serves, has loaded. */
    @Test
    fun sharingSendsTheCardWithItsCover() {
        val me = NoteSession.signIn("13800000092")
        val activity = open("2001")
        val title = activity.findViewById<TextView>(R.id.titleTv)
        CaseScreens.waitFor { title.text.isNotEmpty() }

        activity.findViewById<View>(R.id.shareFl).performClick()
        CaseScreens.waitFor { activity.findViewById<View>(R.id.weixinTV)?.isShown == true }
        activity.findViewById<View>(R.id.weixinTV).performClick()
        CaseScreens.waitFor { StandInBackend.netLogs("saveSharingRecords").any { "\"2001\"" in it && "\"$me\"" in it } }
        NoteSession.signOut()
    }

    /** A signed-in user likes and stars the case from the bottom bar; its counts follow. */
    @Test
    fun userLikesAndStarsTheCase() {
        NoteSession.signIn("13800000075")
        val activity = open("2101")
        val menu = activity.findViewById<BottomMenuWidget2>(R.id.bottomMenu)
        CaseScreens.waitFor { menu.binding.likeNum.text.isNotEmpty() && menu.binding.starNum.text.isNotEmpty() }
        val likes = menu.binding.likeNum.text.toString().toInt()
        val stars = menu.binding.starNum.text.toString().toInt()

        menu.binding.likeLl.performClick()
        CaseScreens.waitFor { menu.binding.likeNum.text.toString() == "${likes + 1}" }
        menu.binding.starLl.performClick()
        CaseScreens.waitFor { menu.binding.starNum.text.toString() == "${stars + 1}" && menu.getLikeStatus() }
        NoteSession.signOut()
    }

    /** A signed-in user books the case's designer from the bottom bar; the booking is sent and confirmed. */
    @Test
    fun userBooksTheCasesDesigner() {
        NoteSession.signIn("13800000072")
        val activity = open("2101")
        val title = activity.findViewById<TextView>(R.id.titleTv)
        CaseScreens.waitFor { title.text.isNotEmpty() }

        activity.findViewById<BottomMenuWidget2>(R.id.bottomMenu).binding.subscribeBtn.performClick()
        val popup = activity.window.decorView
        CaseScreens.waitFor { popup.findViewById<View>(R.id.accountTV)?.isShown == true }
        popup.findViewById<EditText>(R.id.accountTV).setText("张先生")
        popup.findViewById<TextView>(R.id.chooseDateTV).text = "2030-01-01"
        popup.findViewById<View>(R.id.bindBtn).performClick()
        CaseScreens.waitFor { SignedIn.toast() != null }
        assertEquals("预约成功，我们会尽快给您致电", SignedIn.toast())
        NoteSession.signOut()
    }

    /** The designer deletes their own case from the more menu, once confirmed; the case is then gone. */
    @Test
    fun designerDeletesTheirOwnCase() {
        NoteSession.signIn("13900000101")
        val id = CaseScreens.publish("要删掉的案例")
        val activity = open(id)
        val title = activity.findViewById<TextView>(R.id.titleTv)
        CaseScreens.waitFor { title.text.toString() == "要删掉的案例" }

        activity.findViewById<View>(R.id.moreFl).performClick()
        CaseScreens.tap(activity, "删除")
        CaseScreens.tap(activity, "确定")
        CaseScreens.waitFor { activity.isFinishing }
        assertEquals(10001, CaseScreens.detailCode(id))
        NoteSession.signOut()
    }

    /** A case that is gone shows the error page instead of the detail. */
    @Test
    fun goneCaseShowsTheErrorPage() {
        val activity = open("9999")
        val error = activity.findViewById<View>(R.id.error_layout)
        CaseScreens.waitFor { error.visibility == View.VISIBLE && error.isShown }
        assertTrue(error.isShown)
    }
}
