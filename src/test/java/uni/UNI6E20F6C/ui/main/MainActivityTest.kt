/*
 * Opens MainActivity, taps its sample entry and checks that the started intent targets
 * ExampleListActivity with key3 set. It then builds that list from the same intent, expects six
 * rows, and checks that its second button leaves RESULT_OK with a "data" extra as the result.
 */
package uni.UNI6E20F6C.ui.main

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.ui.example.ExampleListActivity

/** The sample screen opens the example list with its extras, which answers with a result. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theSampleOpensTheExampleListThatAnswersBack() {
        // setup() takes the activity through create, start and resume, so its view binding is
        // inflated before the click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.tvSample.performClick()
        val toList = shadowOf(main).nextStartedActivity
        assertEquals(ExampleListActivity::class.java.name, toList.component!!.className)
        assertEquals("haha", toList.getStringExtra("key3"))

        // Built from the captured intent, so the list sees the extras the sample screen put in.
        val list = Robolectric.buildActivity(ExampleListActivity::class.java, toList).setup().get()
        assertEquals(6, list.mViewBinding.rV.adapter!!.itemCount)
        list.mViewBinding.btn2.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals("date from listActivity", shadowOf(list).resultIntent.getStringExtra("data"))
    }
}
