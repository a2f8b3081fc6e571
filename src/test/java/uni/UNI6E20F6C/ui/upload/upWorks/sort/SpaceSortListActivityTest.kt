/*
 * Checks SpaceSortListActivity, which takes the case's spaces as Gson JSON and lists them in
 * spaceRV. The spaces are reordered by dragging, and submit posts the new order as JSON on the
 * "spacsort" key. The drag is played through the list's ItemTouchHelper callback, moving 厨房 from
 * bottom to top one place at a time.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.sort

import android.app.Activity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBean

@RunWith(RobolectricTestRunner::class)
class SpaceSortListActivityTest {

    /** The spaces are dragged into a new order, which goes back to the case. */
    @Test
    fun sortsTheSpaces() {
        val sorted = UploadTests.listen("spacsort", String::class.java)
        // Three spaces with ids 0, 1 and 2 and no pictures.
        val spaces = listOf("客厅", "主卧", "厨房").mapIndexed { i, n -> SpaceListBean(n, "$i", mutableListOf(), "") }
        val works = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen: SpaceSortListActivity = UploadTests.started { SpaceSortListActivity.start(works, Gson().toJson(spaces)) }
        val list = screen.findViewById<RecyclerView>(R.id.spaceRV)
        assertEquals(3, UploadTests.data(list).size)

        // the drag a finger makes: 厨房 up to the top, one place at a time, through the list's touch helper
        val helper = list.getItemDecorationAt(0) as ItemTouchHelper
        // The callback sits in ItemTouchHelper's private mCallback field, read by reflection so
        // onMove and onMoved can be called without touch events.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(helper) as ItemTouchHelper.Callback
        // to = 1 moves row 2 up to row 1, giving 客厅, 厨房, 主卧; then to = 0 moves row 1 to row 0,
        // giving 厨房, 客厅, 主卧.
        for (to in 1 downTo 0) {
            // Lays the list out before each step, since findViewHolderForAdapterPosition returns
            // null for rows that are not laid out.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            val source = list.findViewHolderForAdapterPosition(to + 1)!!
            val target = list.findViewHolderForAdapterPosition(to)!!
            // onMoved runs only when onMove accepts the move, as ItemTouchHelper does during a
            // real drag.
            if (callback.onMove(list, source, target)) callback.onMoved(list, source, to + 1, target, to, 0, 0)
        }
        screen.findViewById<android.view.View>(R.id.submitBtn).performClick()
        // The posted value is a JSON string, read back as a list of SpaceListBean to compare the
        // names in order.
        val back: List<SpaceListBean> = Gson().fromJson(sorted(), object : TypeToken<List<SpaceListBean>>() {}.type)
        assertEquals(listOf("厨房", "客厅", "主卧"), back.map { it.spaceName })
    }
}
