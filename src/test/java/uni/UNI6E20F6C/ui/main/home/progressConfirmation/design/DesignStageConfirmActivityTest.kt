/*
 * Builds the design-stage minutes screen for report ac1 and checks the minutes' heading and tip,
 * then the pass-and-rate flow. Passing opens a rating popup, found by walking the window's view
 * tree. Closing the popup finishes the screen and queues FeedBackResultActivity among the started
 * intents. Reopening the same report shows the stored ratings, and FeedbackListActivity for ac1
 * shows the same empty advice. Every step after the close therefore relies on the ratings having
 * been saved.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.feedback.FeedbackListActivity
import uni.UNI6E20F6C.ui.main.mine.advise.FeedBackResultActivity
import uni.UNI6E20F6C.widget.pop.PopAchieveConfirmFeedback
import uni.UNI6E20F6C.widget.start.BaseRatingBar
import uni.UNI6E20F6C.ui.myhome.MyHomeSession

/** The minutes of a design-stage report, opened as operator("achieveconfirm") opens them. */
@RunWith(RobolectricTestRunner::class)
class DesignStageConfirmActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    /**
     * Builds the activity straight from an Intent carrying title 方案确认 and content ac1, the two
     * extras its caller passes.
     */
    private fun open(): DesignStageConfirmActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DesignStageConfirmActivity::class.java)
            .putExtra("title", "方案确认").putExtra("content", "ac1")
        return Robolectric.buildActivity(DesignStageConfirmActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheStagesMinutesUnderItsName() {
        val a = open()
        StandInBackend.waitFor { a.mViewBinding.titleTv.text.toString() == "方案设计汇报会议纪要" }
        assertEquals("以下为方案设计汇报纪要，请您仔细阅读，如有任何疑问或调整需求，可在下方进行反馈！",
            a.mViewBinding.topTipText.text.toString())
    }

    /**
     * The minutes passed ("好的谢谢") and rated in the popup that follows: the result page
     * shows no tip, and the stage shows the rating with no advice, as given; so does its feedback list.
     */
    @Test
    fun passedAndRatedShowsTheRatingWithTheAdviceAsGiven() {
        val a = open()
        StandInBackend.waitFor { a.mViewBinding.goTv.text.toString() == "好的谢谢" }
        MyHomeSession.tap(a.mViewBinding.goTv)
        // Depth-first search: it returns the view itself if it is the popup, else the first match
        // among a group's children, else null for a leaf.
        fun popup(v: View): PopAchieveConfirmFeedback? = v as? PopAchieveConfirmFeedback
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { popup(g.getChildAt(it)) } }
        // The popup appears only after the tap's work completes, so it is polled for before use.
        StandInBackend.waitFor { popup(a.window.decorView) != null }
        val rate = popup(a.window.decorView)!!
        rate.findViewById<BaseRatingBar>(R.id.designSchemeSatisfactionStar).rating = 5f
        rate.findViewById<BaseRatingBar>(R.id.teamServiceSatisfactionStar).rating = 4f
        rate.findViewById<BaseRatingBar>(R.id.punctualitySatisfactionStar).rating = 4f
        // The close icon submits the three ratings set above, with no advice typed.
        MyHomeSession.tap(rate.findViewById(R.id.closeIcon))
        StandInBackend.waitFor { a.isFinishing }
        // Several intents may be queued: the sequence drains nextStartedActivity until it returns
        // null and keeps the last one aimed at FeedBackResultActivity.
        val result = generateSequence { shadowOf(a).nextStartedActivity }.last { it.component?.className == FeedBackResultActivity::class.java.name }
        // No advice was typed, so the result page gets an empty content extra.
        assertEquals("", result.getStringExtra("content"))

        val again = open()
        StandInBackend.waitFor { again.mViewBinding.starTitle.text.toString() == "我的评价" }
        assertEquals("暂无", again.mViewBinding.textContent.text.toString())
        assertEquals(5f, again.mViewBinding.designSchemeSatisfactionStar.rating, 0f)
        // A team-service rating of 4 reads as 满意.
        assertEquals("满意", again.mViewBinding.teamServiceSatisfactionTip.text.toString())
        FeedbackListActivity.start(RuntimeEnvironment.getApplication(), "ac1")
        // FeedbackListActivity.start records its intent on the application, and the list is built
        // from that intent here.
        val list = Robolectric.buildActivity(FeedbackListActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        StandInBackend.waitFor { list.mViewBinding.textContent.text.isNotEmpty() }
        assertEquals("暂无", list.mViewBinding.textContent.text.toString())
    }
}
