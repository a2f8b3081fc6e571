package uni.UNI6E20F6C.ui.article.articlelist

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class ArticleListActivityTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    private fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun titles(list: RecyclerView) =
        (list.adapter as BaseQuickAdapter<*, *>).data.map { it!!.javaClass.getMethod("getTitle").invoke(it) }

    /** Job 45: the note list shows every note, and a filter chip narrows it to that note type. */
    @Test
    fun filterChipNarrowsTheNoteList() {
        val activity = Screens.activity("uni.UNI6E20F6C.ui.article.articlelist.ArticleListActivity")
        val list = activity.findViewById<RecyclerView>(R.id.articleRlv)
        StandInBackend.waitFor { titles(list).size == 4 }

        StandInBackend.waitFor { withText(activity.window.decorView, "好物推荐") != null }
        withText(activity.window.decorView, "好物推荐")!!.performClick()
        StandInBackend.waitFor { titles(list) == listOf("新中式客厅的五个细节") }
    }

    /** A search that matches no note leaves the list empty (the code then pins the header). */
    @Test
    fun searchMatchingNothingEmptiesTheList() {
        val activity = Screens.activity("uni.UNI6E20F6C.ui.article.articlelist.ArticleListActivity")
        val list = activity.findViewById<RecyclerView>(R.id.articleRlv)
        StandInBackend.waitFor { titles(list).size == 4 }

        val search = activity.findViewById<EditText>(R.id.searchEdit)
        search.setText("没有这样的笔记")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandInBackend.waitFor { titles(list).isEmpty() }
        assertEquals(0, titles(list).size)
    }
}
