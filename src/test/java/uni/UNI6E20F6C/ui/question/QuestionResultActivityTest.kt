package uni.UNI6E20F6C.ui.question

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.tap
import uni.UNI6E20F6C.ui.designer.list.bean.QuestionDesignerListBean
import uni.UNI6E20F6C.ui.works.CaseScreens

/**
 * The smart-match result, opened as the home opens it once the questionnaire is done: the
 * designers of the styles answered, then all of them followed at once.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionResultActivityTest {

    @Before
    fun signIn() = QuestionnaireScreens.signIn()

    @Test
    fun listsTheMatchedDesignersAndFollowsThemAll() {
        QuestionnaireScreens.post("/api/front/saveMateDesignerInfo", """{"questionnaireId":1,"pageBuryingPoint":"","results":[
            {"optionId":"132","optionName":"北欧","questionsId":13,"residenceName":""},
            {"optionId":"133","optionName":"新中式","questionsId":13,"residenceName":""}]}""")
        val result = QuestionnaireScreens.launch(Intent(RuntimeEnvironment.getApplication(), QuestionResultActivity::class.java))
        // the list's rows (a row with its cases' covers loaded is taller than the window leaves the next one unbound)
        val names = { CaseScreens.rows(result.findViewById(R.id.bodyRV)).map { (it as QuestionDesignerListBean).userName } }
        QuestionnaireScreens.waitFor { names().containsAll(listOf("陈晓", "刘佳")) }
        assertFalse("王一鸣" in names())

        tap(result.findViewById(R.id.followBtn))
        QuestionnaireScreens.waitFor { QuestionnaireScreens.lastToast() == "关注成功" }
        assertEquals(View.GONE, result.findViewById<View>(R.id.followBtn).visibility)
        val matched = QuestionnaireScreens.get("/api/front/getMateDesignerList").getJSONArray("data")
        assertEquals(listOf(1, 1), (0 until matched.length()).map { matched.getJSONObject(it).getInt("isFollow") })
    }

    /** The smart match offers a designer the others, not himself. */
    @Test
    fun aDesignerIsNotOfferedHimself() {
        QuestionnaireScreens.signIn("13900000102")
        val names = QuestionnaireScreens.get("/api/front/getMateDesignerList").getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("userName") } }
        org.junit.Assert.assertTrue(names.toString(), "刘佳" in names && "陈晓" !in names)
    }
}
