package uni.UNI6E20F6C.ui.inspiration

import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InspirationDetailNewActivityTest {

    /** Job 79: opening a set pages through its pictures, starting at the tapped one. */
    @Test
    fun pagerHoldsTheSetsPicturesFromTheTappedOne() {
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        InspirationDetailActivity.start(app, "7001", "4003")
        val pager = Robolectric.buildActivity(InspirationDetailNewActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        StandInBackend.waitFor { pager.listInfoBeans.isNotEmpty() }
        assertEquals(listOf("4001", "4002", "4003", "4004"), pager.listInfoBeans.map { it.worksFileId })
        assertEquals(2, pager.currentPos)
    }

    /** Job 79 from the explore grid's first set, as its card opens it (the set, its case): its pictures are paged. */
    @Test
    fun theGridsFirstSetPagesItsPictures() {
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        InspirationDetailActivity.start(app, "7003", "2101")
        val pager = Robolectric.buildActivity(InspirationDetailNewActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        StandInBackend.waitFor { pager.listInfoBeans.isNotEmpty() }
        assertEquals(listOf("4020", "4021", "4022"), pager.listInfoBeans.map { it.worksFileId })
    }

    /** Job 79 from a message (AppConst.messageJump, type 3): the message is marked read. */
    @Test
    fun openedFromAMessageMarksItRead() {
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        InspirationDetailActivity.start(app, "7001", messageId = "m79", messageType = "3")
        Robolectric.buildActivity(InspirationDetailNewActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        StandInBackend.waitFor { StandInBackend.netLogs("modifyReadStatus").any { "\"m79\"" in it } }
    }
}
