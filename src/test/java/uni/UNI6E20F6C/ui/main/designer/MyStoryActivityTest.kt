/*
 * Starts the story screen through its own start helper, then checks that the title shows as given
 * and that the HTML body renders with its tags removed.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.TextView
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
class MyStoryActivityTest {

    /** "我的故事" shows the story's title and its HTML text as plain styled text. */
    @Test
    fun showsTheStoryWithItsMarkupRendered() {
        // Points the app at the backend before any screen is built.
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        MyStoryActivity.start(app, "与设计结缘", "<p>从小<b>喜欢画画</b></p>")
        // start() only records an intent on the application, so the activity is built from that
        // recorded intent.
        val activity = Robolectric.buildActivity(MyStoryActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        assertEquals("与设计结缘", activity.findViewById<TextView>(R.id.storyTitleTV).text.toString())
        // trim() ignores any whitespace left around the rendered paragraph.
        assertEquals("从小喜欢画画", activity.findViewById<TextView>(R.id.storyContentTV).text.toString().trim())
    }
}
