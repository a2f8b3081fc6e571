package uni.UNI6E20F6C.ui.main.customer

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R

@RunWith(RobolectricTestRunner::class)
class CustomerEvaluationListActivityTest {

    /** Designer 101's reviews are listed (not another designer's); a tap opens that review. */
    @Test
    fun listsTheDesignersReviewsAndOpensOne() {
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        CustomerEvaluationListActivity.start(app, "101")
        val activity = Robolectric.buildActivity(CustomerEvaluationListActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The adapter's data arrives from a request, so it is empty until the answer comes.
        StandInBackend.waitFor { adapter.data.isNotEmpty() }
        // Exactly these four, in this order: any review of another designer would make the list
        // differ.
        assertEquals(listOf("张女士", "李先生", "赵先生", "钱女士"), adapter.data.map { (it as EvaluationBean).nickName })

        // The data can be set before the list lays out, and a row has a view holder only after
        // that layout pass.
        StandInBackend.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerEvaluationDetailActivity::class.java.name, detail.component!!.className)
        // The detail receives the whole bean under "content"; the first row's review has id 9501.
        assertEquals("9501", (detail.getSerializableExtra("content") as EvaluationBean).id)
    }
}
