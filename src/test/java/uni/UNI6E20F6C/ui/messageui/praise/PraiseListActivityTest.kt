package uni.UNI6E20F6C.ui.messageui.praise

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.createJsonBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn
import uni.UNI6E20F6C.ui.messageui.follow.FollowListActivity

@RunWith(RobolectricTestRunner::class)
class PraiseListActivityTest {

    /**
     * The likes and favourites list shows who liked and who saved the designer's case,
     * and opening it marks them read (the tab's counter goes back to none).
     */
    @Test
    fun listsLikesAndFavouritesAndMarksThemRead() {
        SignedIn.asOther("13800000001", back = "13900000103") {
            SignedIn.v2.setPraiseStatus(mapOf("contentId" to "2003", "contentType" to 2, "status" to 1).createJsonBody())
        }
        SignedIn.asOther("13800000002", back = "13900000103") {
            SignedIn.v2.setFavoriteStatus(mapOf("contentId" to "2003", "contentType" to 2, "status" to 1, "pic" to "").createJsonBody())
        }
        val list = SignedIn.started<PraiseListActivity> { PraiseListActivity.start(it) }
            .findViewById<RecyclerView>(R.id.bodyRV)
        SignedIn.until { (list.adapter?.itemCount ?: 0) >= 2 }
        val texts = SignedIn.texts(list)
        assertTrue(texts.toString(), texts.contains("收藏了您的案例“御景园 160㎡ 新中式四居”"))
        assertTrue(texts.toString(), texts.contains("赞了您的案例“御景园 160㎡ 新中式四居”"))
        SignedIn.until { runBlocking { SignedIn.v1.getUserMessageCountForApp() }.data!!.praiseAndSubscribeMessageCount == 0 }
    }

    /** A follower's row offers 关注 back; tapping it follows them and the offer goes away. */
    @Test
    fun followBackFromTheFollowList() {
        SignedIn.asOther("13800000002", back = "13900000105") {
            SignedIn.v2.setFollowStatus(mapOf("accountId" to "105", "careType" to 1).createJsonBody())
        }
        val list = SignedIn.started<FollowListActivity> { FollowListActivity.start(it) }
            .findViewById<RecyclerView>(R.id.bodyRV)
        SignedIn.until { (list.adapter?.itemCount ?: 0) >= 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(SignedIn.texts(row).contains("关注了您"))
        row.findViewById<View>(R.id.tBtn).performClick()
        // The row is bound again into whichever holder the list then gives it, so the shown row is read each time
        // (none while the list, refilled by the read-status answer, waits for its next layout).
        SignedIn.until { SignedIn.rows(list).firstOrNull()?.findViewById<View>(R.id.tBtn)?.let { it.visibility != View.VISIBLE } == true }
    }
}
