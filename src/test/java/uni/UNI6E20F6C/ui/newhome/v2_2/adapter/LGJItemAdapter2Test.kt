/*
 * Tests that the stacked card list reports a click as the work of the card that was tapped. The
 * test wires a StackCardLayoutManager and an LGJItemAdapter2 into a plain RecyclerView, records
 * each clicked worksId, moves the stack by one and taps once.
 */
package uni.UNI6E20F6C.ui.newhome.v2_2.adapter

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.bean.ArticleCaseBean.WorksVo
import uni.UNI6E20F6C.widget.StackCardLayoutManager

/** The stacked space cards: a tap on the front card opens the work that card shows. */
@RunWith(RobolectricTestRunner::class)
class LGJItemAdapter2Test {

    /**
     * Only the title ("space" plus the id) and the last argument are filled. The test reads the
     * last one back as worksId.
     */
    private fun work(id: String) = WorksVo(null, null, null, null, null, null, null, "space $id", null, null, null, null, id)

    @Test
    fun aTapOnTheFrontCardOpensItsWork() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        // A fixed 600 by 400 size gives the layout manager room to lay out the cards.
        activity.setContentView(list, FrameLayout.LayoutParams(600, 400))
        val layoutManager = StackCardLayoutManager(StackCardLayoutManager.StackConfig().apply { cycle = true })
        val adapter = LGJItemAdapter2(activity, layoutManager)
        val opened = mutableListOf<String?>()
        // The first lambda records each opened work's id. The page-change callback is ignored.
        adapter.setOnPagerClickAndChange({ opened.add(it.worksId) }) {}
        list.layoutManager = layoutManager
        list.adapter = adapter
        adapter.setList(listOf(work("w0"), work("w1"), work("w2"), work("w3")))
        // Draining the looper lets the layout bind the four cards before the stack is moved.
        shadowOf(Looper.getMainLooper()).idle()

        // The second card comes to the front; the card behind the stack is bound last.
        list.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(list.childCount - 1).performClick()

        // Exactly one open, with "w1", shows that the tap reached the card moved to the front and
        // not a card behind it.
        assertEquals(listOf("w1"), opened)
    }
}
