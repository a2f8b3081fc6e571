package uni.UNI6E20F6C.ui.question.stylequestion

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.TestStyleListBean
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.tap
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.texts

/**
 * The style test from the Mine tab's entry: the intro, seven pages of pictures (the last
 * five chosen by the first two answers), then the report of the styles picked.
 */
@RunWith(RobolectricTestRunner::class)
class TestStyleActivityTest {

    @Before
    fun signIn() = QuestionnaireScreens.signIn()

    private fun pager(a: Activity) = a.findViewById<ViewPager2>(R.id.questionVp)

    /** The page on show, null until the pager has laid it out. */
    private fun shownPage(a: Activity): View? =
        (pager(a).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager(a).currentItem)?.itemView

    private fun page(a: Activity): View = shownPage(a)!!

    /** The pictures of the page on show. */
    private fun picture(a: Activity, i: Int): View =
        page(a).findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)!!.itemView

    private fun start(): Activity {
        AppConst.gotoTestStyle(RuntimeEnvironment.getApplication())
        val intro = QuestionnaireScreens.follow(null, BeforeTestStyleActivity::class.java.name)
        shadowOf(intro).setIsTaskRoot(false) // opened over the Mine tab, so leaving it goes back there
        QuestionnaireScreens.waitFor { "预计用时：约3分钟" in texts(intro) }
        assertTrue(texts(intro).containsAll(listOf("7道题", "选择喜欢的空间", "按你的选择出题", "得到你的风格报告")))
        tap(intro.findViewById(R.id.startBtn))
        val test = QuestionnaireScreens.follow(intro, TestStyleActivity::class.java.name)
        assertTrue(intro.isFinishing)
        QuestionnaireScreens.waitFor { shownPage(test)?.let { "请选择您喜欢的客厅" in texts(it) } == true }
        return test
    }

    /** Picks pictures [picks] of the page on show and goes on. */
    private fun answer(a: Activity, vararg picks: Int) {
        val at = pager(a).currentItem
        picks.forEach { tap(picture(a, it)) }
        tap(page(a).findViewById(R.id.nextTv))
        QuestionnaireScreens.waitFor { pager(a).currentItem == at + 1 && shownPage(a) != null || a.isFinishing }
    }

    @Test
    fun answersSevenPagesAndShowsTheReport() {
        val test = start()
        tap(page(test).findViewById(R.id.nextTv))
        assertEquals("请完成当前问题，再进行下一步！", QuestionnaireScreens.lastToast())
        answer(test, 2)         // 中式茶室客厅
        answer(test, 2, 4)      // 胡桃木与米色, 麻与原木: the later pages follow these
        assertEquals("请选择您喜欢的卧室", page(test).findViewById<TextView>(R.id.questionName).text.toString())
        assertEquals("3", page(test).findViewById<TextView>(R.id.currentNum).text.toString())
        answer(test, 0)         // 中式对称卧室
        answer(test, 1)         // 圆桌中餐厅
        answer(test, 2)         // 不喜欢: 大面积金色
        answer(test, 2)         // 格栅屏风
        answer(test, 2)         // 地台收纳
        val report = QuestionnaireScreens.follow(test, StyleResultActivity::class.java.name)
        QuestionnaireScreens.waitFor { report.findViewById<TextView>(R.id.circleTxt1TV).text.toString() == "新中式" }
        assertEquals("71.4%", report.findViewById<TextView>(R.id.circleBar1ValueTV).text.toString())
        assertEquals("日式", report.findViewById<TextView>(R.id.circleTxt2TV).text.toString())
        assertEquals(View.GONE, report.findViewById<View>(R.id.circleTxt3TV).visibility)
    }

    /** A later group that comes without pictures: 下一步 asks for the question to be done, as on an unanswered page. */
    @Test
    fun aGroupWithoutPicturesAsksForAnAnswer() {
        val test = start()
        answer(test, 2)
        answer(test, 2, 4)
        // the next groups as the answers bring them, the first with no options
        LiveEventBus.get<Any>("nextQuestion").post(Gson().fromJson(
            """{"questionnaireId":"2","questionsTotal":7,"options":[{"questionsId":"q9","title":"卧室","questionsName":"请选择您喜欢的卧室","options":[]}]}""",
            TestStyleListBean::class.java))
        QuestionnaireScreens.waitFor { true }
        tap(page(test).findViewById(R.id.nextTv))
        assertEquals("请完成当前问题，再进行下一步！", QuestionnaireScreens.lastToast())
    }

    @Test
    fun goingBackClearsThePicksOfTheLaterPages() {
        val test = start()
        answer(test, 0)
        tap(picture(test, 1))
        assertTrue(picture(test, 1).findViewById<View>(R.id.choiceIV).isSelected)
        test.onBackPressed()
        QuestionnaireScreens.waitFor { pager(test).currentItem == 0 }
        pager(test).setCurrentItem(1, false)
        QuestionnaireScreens.waitFor { pager(test).currentItem == 1 && shownPage(test) != null }
        assertFalse(picture(test, 1).findViewById<View>(R.id.choiceIV).isSelected)
    }
}
