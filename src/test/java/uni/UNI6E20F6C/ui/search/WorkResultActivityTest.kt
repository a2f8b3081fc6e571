/*
 * Opens WorkResultActivity with the content and type extras used for the "look all" link. It then
 * waits until its FeedItemAdapter holds the slice titled 阳光花园 客厅.
 */
package uni.UNI6E20F6C.ui.search

import com.pellefen.core.StandInBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.ui.adapter.FeedItemAdapter

/** "look all" of the case slices for 现代 lists the slices that the mixed results show. */
@RunWith(RobolectricTestRunner::class)
class WorkResultActivityTest {

    @Test
    fun lookAllListsTheCaseSlicesOfTheMixedResults() {
        StandInBackend.pointAppAtIt()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), WorkResultActivity::class.java)
            .putExtra("content", "现代").putExtra("type", WorkResultActivity.TYPE_WORK)
        val a = Robolectric.buildActivity(WorkResultActivity::class.java, intent).setup().get()
        // The cast fails at once if the screen binds a different adapter for this type.
        val slices = a.mViewBinding.recyclerView.adapter as FeedItemAdapter
        StandInBackend.waitFor { slices.data.any { it.title == "阳光花园 客厅" } }
    }
}
