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

    /** The results page for [keyWord], as the search page opens it; its window. */
    private fun results(keyWord: String): View {
        StandInBackend.pointAppAtIt()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SearchResultActivity3::class.java)
            .putExtra("keyWord", keyWord)
        return Robolectric.buildActivity(SearchResultActivity3::class.java, intent).setup().get().window.decorView
    }

    /** The mixed results for 收纳 show the matching note and not the others. */
    @Test
    fun resultsShowTheMatchingNote() {
        val window = results("收纳")
        StandInBackend.waitFor { "小户型收纳的十个办法" in texts(window) }
        assertFalse("新中式客厅的五个细节" in texts(window))
    }

    /** 现代, which the suggestions complete to case titles, shows those cases' pictures and the style's designers. */
    @Test
    fun resultsShowTheCasesAndDesignersOfAStyle() {
        val window = results("现代")
        StandInBackend.waitFor { "阳光花园 客厅" in texts(window) }
        assertTrue("王一鸣" in texts(window))
    }
}
