/*
 * Opens ArticleListActivity, waits for its four notes, then searches for a phrase no note contains
 * and expects the list to empty. titles() reads each row's title by reflection through getTitle,
 * so it works whatever bean type the adapter holds, but it throws if a row lacks that method.
 */
package uni.UNI6E20F6C.ui.article.articlelist

import android.widget.EditText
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

    private fun titles(list: RecyclerView) =
        (list.adapter as BaseQuickAdapter<*, *>).data.map { it!!.javaClass.getMethod("getTitle").invoke(it) }

    /** The note list shows every note; a search that matches none leaves it empty. */
    @Test
    fun searchMatchingNothingEmptiesTheList() {
        val activity = Screens.activity("uni.UNI6E20F6C.ui.article.articlelist.ArticleListActivity")
        val list = activity.findViewById<RecyclerView>(R.id.article_rlv)
        StandInBackend.waitFor { titles(list).size == 4 }

        val search = activity.findViewById<EditText>(R.id.search_edit)
        search.setText("没有这样的笔记")
        // The query is started by firing IME_ACTION_SEARCH; setting the text is not relied on to
        // trigger it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandInBackend.waitFor { titles(list).isEmpty() }
        assertEquals(0, titles(list).size)
    }
}
