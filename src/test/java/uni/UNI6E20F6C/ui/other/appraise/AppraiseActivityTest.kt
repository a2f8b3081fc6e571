package uni.UNI6E20F6C.ui.other.appraise

import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.view

/** The NPS appraisal that operator("cusnps") opens with the customer code as "idKey". */
@RunWith(RobolectricTestRunner::class)
class AppraiseActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun aScoreAndAdviceAreStoredAndShownReadOnlyAfterwards() {
        val a = MyHomeSession.start(AppraiseActivity::class.java, "idKey" to MyHomeSession.CUS_CODE)
        val scores = a.rows(R.id.topRV, 11)
        // not rated yet: an unrated record, no error popup
        StandInBackend.waitFor { a.mViewModel.getResponse.value != null }
        assertEquals(View.GONE, a.view<View>(R.id.popV).visibility)

        // no score chosen: the submit is refused
        MyHomeSession.tap(a.view<View>(R.id.tBtn))
        assertEquals("请选择评分", MyHomeSession.latestToast())

        scores[9].performClick()
        a.view<TextView>(R.id.adviceET).text = "工人很专业"
        // the 我家 tab refreshes its to-dos on this event when it comes back
        var todoNotified: Boolean? = null
        LiveEventBus.get<Boolean>("handle_todo_notify").observeForever { todoNotified = it }
        MyHomeSession.tap(a.view<View>(R.id.tBtn))
        StandInBackend.waitFor { a.isFinishing }
        assertEquals(true, todoNotified)

        val again = MyHomeSession.start(AppraiseActivity::class.java, "idKey" to MyHomeSession.CUS_CODE)
        StandInBackend.waitFor { again.view<View>(R.id.tBtn).visibility == View.GONE }
        assertEquals("工人很专业", again.view<TextView>(R.id.adviceET).text.toString())
        assertTrue(again.rows(R.id.topRV, 11)[9].isSelected)
    }
}
