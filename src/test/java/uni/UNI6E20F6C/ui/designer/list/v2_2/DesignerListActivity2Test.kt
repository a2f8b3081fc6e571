package uni.UNI6E20F6C.ui.designer.list.v2_2

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.tap
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.texts

/**
 * The designer finder for a customer who has not done the smart match: its quick entries,
 * filter groups and designers (filtered by a style), and the smart-match invitation that opens the
 * questionnaire.
 */
@RunWith(RobolectricTestRunner::class)
class DesignerListActivity2Test {

    @Before
    fun signIn() = QuestionnaireScreens.signIn("13800000085")

    private fun names(a: Activity): List<String> {
        val list = a.findViewById<RecyclerView>(R.id.designerRlv)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.scrollToPosition(it)
            QuestionnaireScreens.waitFor { true }
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.userName)?.text?.toString()
        }
    }

    @Test
    fun listsTheDesignersAndInvitesToTheSmartMatch() {
        DesignerListActivity2.start(RuntimeEnvironment.getApplication())
        val finder = QuestionnaireScreens.follow(null, DesignerListActivity2::class.java.name) as DesignerListActivity2
        // the filter groups and the quick entries come with requests of their own
        QuestionnaireScreens.waitFor { names(finder).size == 6 && texts(finder).containsAll(listOf("擅长风格", "设计师特点", "MATCH")) }
        assertEquals(listOf("王一鸣", "陈晓", "刘佳", "赵然", "孙悦", "周航"), names(finder))
        assertTrue(texts(finder).containsAll(listOf("擅长风格", "设计师特点", "MATCH")))

        // a style picked in the style filter: the list asks for it and shows that style's designers only
        tap(finder.findViewById(R.id.style_filter_ll))
        val styles = finder.designerFilterPopup!!
        QuestionnaireScreens.waitFor { texts(styles).contains("现代简约") }
        tap(QuestionnaireScreens.row(styles, "现代简约"))
        QuestionnaireScreens.waitFor { names(finder).size == 2 }
        assertEquals(listOf("王一鸣", "周航"), names(finder))
        assertTrue(StandInBackend.netLogs("getDesignerList2").last().contains("\"excellentStyleId\":\"1\""))

        tap(finder.window.decorView.findViewById<View>(R.id.okBtn))
        QuestionnaireScreens.follow(finder, "uni.UNI6E20F6C.ui.question.QuestionActivity")
    }

    /** A recommended tag asks for its designers; tapped again, for all of them again. */
    @Test
    fun aTagTappedAgainIsDropped() {
        DesignerListActivity2.start(RuntimeEnvironment.getApplication())
        val finder = QuestionnaireScreens.follow(null, DesignerListActivity2::class.java.name) as DesignerListActivity2
        val tags = finder.findViewById<RecyclerView>(R.id.recommendTagRlv)
        QuestionnaireScreens.waitFor { "沟通耐心" in texts(tags) && names(finder).size == 6 }
        tap(QuestionnaireScreens.row(tags, "沟通耐心"))
        QuestionnaireScreens.waitFor { StandInBackend.netLogs("getDesignerList2").last().contains("\"personalityTagId\":\"1\"") }
        tap(QuestionnaireScreens.row(tags, "沟通耐心"))
        QuestionnaireScreens.waitFor { StandInBackend.netLogs("getDesignerList2").last().contains("\"personalityTagId\":\"\"") }
    }
}
