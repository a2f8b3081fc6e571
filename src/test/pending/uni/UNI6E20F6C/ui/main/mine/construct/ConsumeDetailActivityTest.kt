package uni.UNI6E20F6C.ui.main.mine.construct

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text

/** Job 107: the consumption detail, a static sample that no screen opens. */
@RunWith(RobolectricTestRunner::class)
class ConsumeDetailActivityTest {

    @Test
    fun showsTheSampleTotalsAndRows() {
        val a = MyHomeSession.start(ConsumeDetailActivity::class.java)
        assertEquals("178,126.00", a.text(R.id.designMoneyNumTv))
        val rows = a.rows(R.id.recyclerView, 6)
        assertEquals(listOf("主材款", "-159908.00元", "2022-07-01"), allTexts(rows[0]).filter { it in setOf("主材款", "-159908.00元", "2022-07-01") })
    }
}
