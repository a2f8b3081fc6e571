package uni.UNI6E20F6C.ui.inspiration

import android.view.View
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.ui.main.SignedIn

@RunWith(RobolectricTestRunner::class)
class InspirationDetailNewActivityTest {

    /** The pager that a tap on picture [picId] of set [setId] opens, as the given start() opens it. */
    private fun opened(setId: String, picId: String): InspirationDetailNewActivity {
        val app = RuntimeEnvironment.getApplication()
        InspirationDetailActivity.start(app, setId, picId)
        return Robolectric.buildActivity(InspirationDetailNewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Opening a set pages through its pictures, starting at the tapped one. */
    @Test
    fun pagerHoldsTheSetsPicturesFromTheTappedOne() {
        StandInBackend.pointAppAtIt()
        val pager = opened("7001", "4003")
        StandInBackend.waitFor { pager.listInfoBeans.isNotEmpty() }
        assertEquals(listOf("4001", "4002", "4003", "4004"), pager.listInfoBeans.map { it.worksFileId })
        assertEquals(2, pager.currentPos)
    }

    /** From the explore grid's first set, as its card opens it (the set, its case): its pictures are paged. */
    @Test
    fun theGridsFirstSetPagesItsPictures() {
        StandInBackend.pointAppAtIt()
        val pager = opened("7003", "2101")
        StandInBackend.waitFor { pager.listInfoBeans.isNotEmpty() }
        assertEquals(listOf("4020", "4021", "4022"), pager.listInfoBeans.map { it.worksFileId })
    }

    /** From a message (AppConst.messageJump, type 3): the message is marked read. */
    @Test
    fun openedFromAMessageMarksItRead() {
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        InspirationDetailActivity.start(app, "7001", messageId = "m79", messageType = "3")
        Robolectric.buildActivity(InspirationDetailNewActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        StandInBackend.waitFor { StandInBackend.netLogs("modifyReadStatus").any { "\"m79\"" in it } }
    }

    /** A signed-in user stars the picture shown; its count and the designer's name show. */
    @Test
    fun signedInUserStarsThePictureShown() {
        SignedIn.signIn("13800000792")
        val pager = opened("7001", "4003")
        StandInBackend.waitFor { pager.mViewBinding.bottomSheetLayout.userNameTV.text.isNotEmpty() }
        assertEquals("王一鸣", pager.mViewBinding.bottomSheetLayout.userNameTV.text.toString())
        assertEquals("明亮的客厅", pager.mViewBinding.titleTV.text.toString())

        pager.mViewBinding.collectBIV.performClick()
        // the count and the star's state come by two requests (a status asked before the tap may answer late)
        StandInBackend.waitFor { pager.mViewBinding.collectBNumTV.text.toString() == "1" && pager.listInfoBeans[2].isFavorite == 1 }
        assertEquals(1, pager.listInfoBeans[2].isFavorite)
    }

    /** Another reader sees the set's author with the follow button. */
    @Test
    fun theSetsAuthorShowsTheFollowButton() {
        SignedIn.signIn("13800000793")
        val pager = opened("7003", "2101")
        StandInBackend.waitFor { pager.mViewBinding.bottomSheetLayout.userNameTV.text.isNotEmpty() }
        assertEquals(View.VISIBLE, pager.mViewBinding.bottomSheetLayout.followUser.visibility)
    }

    /** The explore grid's 北欧 set (7004), as its card opens it (the set, its case), pages its picture (it showed the empty page). */
    @Test
    fun theNordicSetPagesItsPicture() {
        StandInBackend.pointAppAtIt()
        val pager = opened("7004", "2101")
        StandInBackend.waitFor { pager.listInfoBeans.isNotEmpty() }
        assertEquals(listOf("4011"), pager.listInfoBeans.map { it.worksFileId })
    }
}
