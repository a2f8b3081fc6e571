package uni.UNI6E20F6C.ui.designer.list.v2_2.article

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.tap
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.texts
import uni.UNI6E20F6C.ui.moment.bean.MomentArticleListBean
import uni.UNI6E20F6C.ui.works.CaseScreens

/** The designers' special-subject notes, by note type: the first type's notes, then another's. */
@RunWith(RobolectricTestRunner::class)
class DesignerArticleActivityTest {

    @Before
    fun signIn() = QuestionnaireScreens.signIn()

    private fun titles(list: RecyclerView) = CaseScreens.rows(list).map { (it as MomentArticleListBean.Data.Children).articleTitle }

    @Test
    fun listsTheNotesOfTheTypeChosen() {
        val notes = QuestionnaireScreens.launch(Intent(RuntimeEnvironment.getApplication(), DesignerArticleActivity::class.java))
        // the note list fills the window below the chips; notes published by other tests may push a note below it
        val list = notes.findViewById<RecyclerView>(R.id.articleRlv)
        QuestionnaireScreens.waitFor { texts(notes).containsAll(listOf("装修日记", "好物推荐", "避坑指南")) && "装修第一步：预算怎么做" in titles(list) }

        tap(QuestionnaireScreens.row(notes.window.decorView, "好物推荐"))
        QuestionnaireScreens.waitFor { "新中式客厅的五个细节" in titles(list) }
        assertFalse("装修第一步：预算怎么做" in titles(list))

        Thread.sleep(650)   // the chips' double-tap guard
        tap(QuestionnaireScreens.row(notes.window.decorView, "避坑指南"))   // its note's body is HTML: the list shows its text only
        QuestionnaireScreens.waitFor { "小户型收纳的十个办法" in titles(list) }
        val summary = CaseScreens.rows(list).map { it as MomentArticleListBean.Data.Children }.first { it.articleTitle == "小户型收纳的十个办法" }.content
        assertFalse(summary, "<" in summary)
    }
}
