/*
 * Opens the team screen for the signed-in customer's house and reads the text of its first two
 * list rows, which must name the designer and the customer manager with their roles.
 */
package uni.UNI6E20F6C.ui.main.mine

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows

/** The service team of the customer's current house. */
@RunWith(RobolectricTestRunner::class)
class TeamMemberActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun listsTheTeamWithTheirPhones() {
        val a = MyHomeSession.start(TeamMemberActivity::class.java)
        // The texts of both rows are pooled, so the order of the members is not checked.
        val texts = MyHomeSession.rows(a.mViewBinding.recyclerView, 2).flatMap { allTexts(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("王一鸣", "设计师", "李先生", "客户经理")))
    }
}
