package uni.UNI6E20F6C.ui.works.v3_1.detail

import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R

@RunWith(RobolectricTestRunner::class)
class TopDetailActivityTest {

    /** Opens the viewer as the case detail's cover pages open it, and returns its pager. */
    private fun open(type: Int, videoUrl: String?, buildPics: List<String>, allPics: List<String>): ViewPager2 {
        val app = RuntimeEnvironment.getApplication()
        TopDetailActivity.start(app, type, 0, videoUrl, buildPics, allPics)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(TopDetailActivity::class.java, intent).setup().get()
        return activity.findViewById(R.id.viewPager)
    }

    /** Video, construction pictures and all pictures each get a page; "all pictures" opens the last.
     *  The lists are ArrayLists, as the case detail passes them (its beans' lists). */
    @Test
    fun allPicturesOpenOnTheirOwnPage() {
        val pager = open(1, "https://v.example/2101.mp4", arrayListOf("b1", "b2"), arrayListOf("a1", "a2", "a3"))
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(2, pager.currentItem)
    }
}
