package uni.UNI6E20F6C.ui.typeadapter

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
import uni.UNI6E20F6C.ui.newhome.NewHomeBean
import uni.UNI6E20F6C.widget.StackCardLayoutManager

/** The home's stacked cards: a tap on the front card routes to the detail that card shows. */
@RunWith(RobolectricTestRunner::class)
class LGJItemAdapterTest {

    @Test
    fun aTapOnTheFrontCardRoutesToItsDetail() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        activity.setContentView(list, FrameLayout.LayoutParams(600, 400))
        val layoutManager = StackCardLayoutManager(StackCardLayoutManager.StackConfig().apply { cycle = true })
        val adapter = LGJItemAdapter(activity, layoutManager)
        val opened = mutableListOf<String>()
        adapter.setOnPagerClickAndChange({ opened.add(it.title) }) {}
        list.layoutManager = layoutManager
        list.adapter = adapter
        adapter.setList((0..3).map { NewHomeBean.Data.Children.Detail(title = "d$it", worksDescribe = "card $it") })
        shadowOf(Looper.getMainLooper()).idle()

        // The second card comes to the front; the card behind the stack is bound last.
        list.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(list.childCount - 1).performClick()

        assertEquals(listOf("d1"), opened)
    }
}
