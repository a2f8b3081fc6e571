package uni.UNI6E20F6C.ui.question

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.row
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.tap
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.texts

/**
 * The smart-match questionnaire, one question a page: a pick moves on by itself, the area
 * page (with the rooms wheel) asks to be answered first, the styles page counts the picks, and the
 * last page submits the answers and opens the result.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionActivityTest {

    @Before
    fun signIn() = QuestionnaireScreens.signIn()

    private fun pager(a: Activity) = a.findViewById<ViewPager2>(R.id.questionVp)

    /** The page on show. */
    private fun page(a: Activity): View =
        (pager(a).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager(a).currentItem)!!.itemView

    @Test
    fun answersEachPageAndSubmits() {
        val q = QuestionnaireScreens.launch(Intent(RuntimeEnvironment.getApplication(), QuestionActivity::class.java))
        QuestionnaireScreens.waitFor { runCatching { "您的房屋是？" in texts(page(q)) }.getOrDefault(false) }   // the first page may not be bound yet
        assertEquals("/4", page(q).findViewById<TextView>(R.id.maxNum).text.toString())

        tap(row(page(q), "二手房"))
        QuestionnaireScreens.waitFor { pager(q).currentItem == 1 }
        assertTrue(texts(page(q)).toString(), texts(page(q)).containsAll(listOf("您的房屋面积是？", "1室")))
        val next = q.findViewById<TextView>(R.id.nextTv)
        tap(next)
        assertEquals("请完成当前问题，再进行下一步！", QuestionnaireScreens.lastToast())
        assertEquals(1, pager(q).currentItem)
        tap(row(page(q), "90-140㎡"))
        tap(next)
        QuestionnaireScreens.waitFor { pager(q).currentItem == 2 }

        tap(QuestionnaireScreens.textView(page(q), "北欧"))
        assertEquals("匹配设计师（1/2）", next.text.toString())
        tap(next)
        QuestionnaireScreens.waitFor { pager(q).currentItem == 3 }
        tap(next)
        QuestionnaireScreens.waitFor { q.isFinishing }
        QuestionnaireScreens.follow(q, QuestionResultActivity::class.java.name)
        assertTrue(QuestionnaireScreens.get("/api/front/questions/v2.2/is/matching/completed").getBoolean("data"))
    }
}
