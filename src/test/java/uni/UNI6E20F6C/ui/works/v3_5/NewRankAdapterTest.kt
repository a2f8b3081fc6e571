/*
 * Checks that NewRankAdapter clears a row's avatars when that row is rebound to a rank that has no
 * designers. The RecyclerView sits in a bare activity at a fixed 600x400, so its first row is laid
 * out. The first setList binds a rank with three designers, and idling the main looper lets layout
 * and binding run. The second setList then puts a rank with a null designer list at the same
 * position.
 */
package uni.UNI6E20F6C.ui.works.v3_5

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.DesignerRankBean

/** The home's rank cards: each shows its own designers' avatars, none when it has no designers. */
@RunWith(RobolectricTestRunner::class)
class NewRankAdapterTest {

    /**
     * Only the sixth argument, the avatar address, is given.
     */
    private fun designer(url: String?) = DesignerRankBean.RankDesigner(null, null, null, null, null, url, null, null, null)

    @Test
    fun aRankWithoutDesignersShowsNoAvatarsInARecycledRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        activity.setContentView(list, FrameLayout.LayoutParams(600, 400))
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = NewRankAdapter(activity)
        list.adapter = adapter
        adapter.setList(listOf(DesignerRankBean(false, 3, "1", (1..3).map { designer("http://127.0.0.1:9/$it.jpg") }, "人气设计师榜", null, "")))
        shadowOf(Looper.getMainLooper()).idle()

        adapter.setList(listOf(DesignerRankBean(false, 0, "2", null, "新锐设计师榜", null, "")))
        shadowOf(Looper.getMainLooper()).idle()

        // Child 0 is the row that had three avatars, now rebound, so leftover avatars would show
        // here.
        val row = list.getChildAt(0)
        assertEquals("新锐设计师榜", row.findViewById<android.widget.TextView>(R.id.rankTitle).text.toString())
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.avatar1, R.id.avatar2, R.id.avatar3).map { row.findViewById<View>(it).visibility })
    }
}
