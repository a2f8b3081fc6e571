/*
 * Checks TestWordsAdapter inside a bare TagFlowLayout on a plain Robolectric activity. After the
 * adapter is set and the main looper is drained, the layout should hold one child per word, in
 * list order. A click on a child should reach the layout's tag listener with that child's index.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R

/** The style test's keyword tags: one tag per word, and a tap reports the tapped word. */
@RunWith(RobolectricTestRunner::class)
class TestWordsAdapterTest {

    @Test
    fun showsOneTagPerWordAndReportsTheTappedOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tags = TagFlowLayout(activity)
        activity.setContentView(tags)
        // -1 is never a valid position, so the last assertion fails if the click never reaches the
        // listener.
        var tapped = -1
        tags.setOnTagClickListener { _, position, _ ->
            tapped = position
            true
        }

        tags.adapter = TestWordsAdapter(listOf("warm", "minimal", "wood"), activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, tags.childCount)
        val words = (0 until tags.childCount).map { tags.getChildAt(it).findViewById<TextView>(R.id.labelTV)!!.text.toString() }
        assertEquals(listOf("warm", "minimal", "wood"), words)
        tags.getChildAt(2).performClick()
        assertEquals(2, tapped)
    }
}
