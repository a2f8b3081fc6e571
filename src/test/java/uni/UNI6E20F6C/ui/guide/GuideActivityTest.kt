/*
 * Runs the first-run guide against the app's test backend. startWithOptions builds GuideActivity,
 * waits for its answer list to load and lays the list out so that view holders exist. Tapping an
 * answer starts GuideListActivity with the answer's position and the question data as JSON.
 * Skipping or submitting stores the isshowguide flag in MMKV and starts SczsNewHomeActivity. The
 * submit test chains both activities by building the second one from the intent the first one
 * started.
 */
package uni.UNI6E20F6C.ui.guide

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/**
 * The first-run guide lists the answers of the backend's first question; picking one goes on
 * to the whole questionnaire, skipping marks the guide as shown and opens the home.
 */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    @Before
    fun setUp() {
        // Points the app's requests at the test backend before any activity is built, so the
        // guide's question loads from it.
        StandInBackend.pointAppAtIt()
    }

    private fun startWithOptions(): GuideActivity {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val list = guide.mViewBinding.bodyRV
        StandInBackend.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Without an explicit layout, findViewHolderForAdapterPosition finds no holder, and the
        // clicks below would fail on null.
        laidOut(list)
        return guide
    }

    private fun laidOut(list: View) {
        // A fixed 1080 by 1920 size, exact in both directions, gives the list a full screen to
        // bind its rows into.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun picksAnAnswerOfTheFirstQuestion() {
        val guide = startWithOptions()
        assertEquals(2, guide.mViewBinding.bodyRV.adapter!!.itemCount)

        guide.mViewBinding.bodyRV.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val next = shadowOf(guide).nextStartedActivity
        assertEquals(GuideListActivity::class.java.name, next.component!!.className)
        // The row at position 1 was clicked, so firstPosition carries 1; -1 is returned only if
        // the extra is missing.
        assertEquals(1, next.getIntExtra("firstPosition", -1))
        assertTrue(next.getStringExtra("jsonData")!!.contains("老房翻新"))
    }

    @Test
    fun skipMarksTheGuideShownAndOpensTheHome() {
        val guide = startWithOptions()

        guide.mViewBinding.skipBtn.performClick()

        assertTrue(MmkvExt.getBoolean("isshowguide", false))
        assertEquals(SczsNewHomeActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    /** The questionnaire's answer submitted (saveGuideList answers no data) marks the guide shown and opens the home. */
    @Test
    fun submittingTheAnswersMarksTheGuideShownAndOpensTheHome() {
        // Clears the flag first, so the true read at the end can only come from the submit.
        mmkvStore(false, "isshowguide")
        val guide = startWithOptions()
        guide.mViewBinding.bodyRV.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val questions = Robolectric.buildActivity(GuideListActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        laidOut(questions.mViewBinding.bodyRV)
        val options = questions.mViewBinding.bodyRV.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<GuideTextListView>(R.id.subjectV).findViewById<RecyclerView>(R.id.bodyRV)
        // The answer options are a nested list inside the first question's row, and that list
        // needs its own layout before a holder can be found.
        laidOut(options)
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing an answer is what makes the OK button clickable.
        assertTrue(questions.mViewBinding.okBtn.isClickable)

        questions.mViewBinding.okBtn.performClick()
        // The page finishes only after the submit's request, so it is waited for rather than
        // checked at once.
        StandInBackend.waitFor { questions.isFinishing }
        assertTrue(MmkvExt.getBoolean("isshowguide", false))
        assertEquals(SczsNewHomeActivity::class.java.name, shadowOf(questions).nextStartedActivity.component!!.className)
    }
}
