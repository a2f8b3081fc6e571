/*
 * Before each test a user is signed in through QuestionnaireScreens. The test then opens the old
 * designer finder, waits for six designers, searches by keyword through the keyboard's search
 * action, follows the single result, and checks the toast, the hidden follow button and the
 * backend's isFollow flag. Rows are read by scrolling each adapter position into view, since
 * RecyclerView only holds views for laid-out positions.
 */
package uni.UNI6E20F6C.ui.designer.list

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.tap

/** The designer finder (old): the designers, one found by keyword, then followed. */
@RunWith(RobolectricTestRunner::class)
class DesignerListActivityTest {

    @Before
    fun signIn() = QuestionnaireScreens.signIn("13800000086")

    /**
     * For each adapter position, scrolls there, runs waitFor with an always-true condition as a
     * pause, then takes the holder's view; positions still without a holder are dropped.
     */
    private fun rows(a: Activity): List<View> {
        val list = a.findViewById<RecyclerView>(R.id.designerRlv)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.scrollToPosition(it)
            QuestionnaireScreens.waitFor { true }
            list.findViewHolderForAdapterPosition(it)?.itemView
        }
    }

    /**
     * Rows whose designer_name view is missing or has no text are skipped.
     */
    private fun names(a: Activity) = rows(a).mapNotNull { it.findViewById<TextView>(R.id.designer_name)?.text?.toString() }

    @Test
    fun findsADesignerByKeywordAndFollowsThem() {
        val finder = QuestionnaireScreens.launch(Intent(RuntimeEnvironment.getApplication(), DesignerListActivity::class.java))
        QuestionnaireScreens.waitFor { names(finder).size == 6 }

        val search = finder.findViewById<EditText>(R.id.search_edit)
        search.setText("王")
        // Triggers the search the way the keyboard's search key would, rather than by a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        QuestionnaireScreens.waitFor { names(finder) == listOf("王一鸣") }

        tap(rows(finder)[0].findViewById(R.id.follow_user))
        QuestionnaireScreens.waitFor { QuestionnaireScreens.lastToast() == "关注成功" }
        // A followed designer's button is INVISIBLE, not GONE, so the row keeps its space.
        assertEquals(View.INVISIBLE, rows(finder)[0].findViewById<View>(R.id.follow_user).visibility)
        // Asks searchDesigner directly for page 1, size 20, with the keyword percent-encoded in
        // the query, so the follow is checked against the backend and not only the screen.
        val found = QuestionnaireScreens.get("/api/front/searchDesigner?page=1&size=20&keyWord=%E7%8E%8B").getJSONObject("data")
        // isFollow of the first result equal to 1 means the follow was stored.
        assertEquals(1, found.getJSONArray("children").getJSONObject(0).getInt("isFollow"))
    }
}
