package uni.UNI6E20F6C.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    /** A searched word opens the mixed results for it and comes back in the user's history. */
    @Test
    fun searchOpensResultsAndKeepsTheWord() {
        NoteSession.signIn("13800000002")
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val activity = controller.get()
        val box = activity.findViewById<EditText>(R.id.search_edit)
        box.setText("北欧")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val results = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity3::class.java.name, results.component!!.className)
        assertEquals("北欧", results.getStringExtra("keyWord"))
        controller.pause()   // the results screen covers the search page (its pending suggestion query is dropped)

        val history = activity.findViewById<RecyclerView>(R.id.search_rlv)
        StandInBackend.waitFor { CaseScreens.rows(history).any { (it as HistorySearchBean.Data).searchName == "北欧" } }
    }

    /** For a guest: search opens with no history to show, and no sign-in is asked for. */
    @Test
    fun aGuestSearchesWithoutSigningIn() {
        NoteSession.signOut()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        StandInBackend.waitFor { activity.mViewModel.getHistoryItem.value != null }   // the history answered

        assertEquals(0, activity.mViewModel.getHistoryItem.value!!.size)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** For a guest: the searched word is taken (not answered with a sign-in) and the results open. */
    @Test
    fun aGuestsSearchIsTakenWithoutSigningIn() {
        NoteSession.signOut()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        StandInBackend.waitFor { activity.mViewModel.getHistoryItem.value != null }
        val before = activity.mViewModel.getHistoryItem.value
        val box = activity.findViewById<EditText>(R.id.search_edit)
        box.setText("北欧")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(SearchResultActivity3::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the history reloads only once the word is taken
        StandInBackend.waitFor { activity.mViewModel.getHistoryItem.value !== before }
    }
}
