package uni.UNI6E20F6C.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchResultActivity3Test {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Job 74: the mixed results for 收纳 show the matching note and not the others. */
    @Test
    fun resultsShowTheMatchingNote() {
        StandInBackend.pointAppAtIt()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SearchResultActivity3::class.java)
            .putExtra("keyWord", "收纳")
        val activity = Robolectric.buildActivity(SearchResultActivity3::class.java, intent).setup().get()
        StandInBackend.waitFor { "小户型收纳的十个办法" in texts(activity.window.decorView) }
        assertFalse("新中式客厅的五个细节" in texts(activity.window.decorView))
    }

    /** Job 74: 现代, which the suggestions complete to case titles, shows those cases' pictures and the style's designers. */
    @Test
    fun resultsShowTheCasesAndDesignersOfAStyle() {
        StandInBackend.pointAppAtIt()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SearchResultActivity3::class.java)
            .putExtra("keyWord", "现代")
        val activity = Robolectric.buildActivity(SearchResultActivity3::class.java, intent).setup().get()
        StandInBackend.waitFor { "阳光花园 客厅" in texts(activity.window.decorView) }
        assertTrue("王一鸣" in texts(activity.window.decorView))
    }
}
