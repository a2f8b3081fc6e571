/*
 * Checks that the consumption detail screen, opened with no sign-in and no extras, shows fixed
 * sample data. The design money total is grouped by thousands with two decimals. The first of six
 * rows shows its kind, signed amount and date.
 */
package uni.UNI6E20F6C.ui.main.mine.construct

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text

/** The consumption detail, a static sample that no screen opens. */
@RunWith(RobolectricTestRunner::class)
class ConsumeDetailActivityTest {

    @Test
    fun showsTheSampleTotalsAndRows() {
        val a = MyHomeSession.start(ConsumeDetailActivity::class.java)
        assertEquals("178,126.00", a.mViewBinding.designMoneyNumTv.text.toString())
        val rows = MyHomeSession.rows(a.mViewBinding.recyclerView, 6)
        assertTrue(allTexts(rows[0]).toString(), allTexts(rows[0]).containsAll(listOf("主材款", "-159908.00元", "2022-07-01")))
    }
}
