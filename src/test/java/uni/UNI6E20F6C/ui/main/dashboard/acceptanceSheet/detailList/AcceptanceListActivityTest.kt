/*
 * Opens the check list of sheet ck1 under the title 水电验收 and checks the three parts it loads: node
 * and item names across the topRV rows, two checker rows in memberRV, and the verdict text.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts

/** The check list of an acceptance sheet, opened with the sheet's id and node name as the sheet does. */
@RunWith(RobolectricTestRunner::class)
class AcceptanceListActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun showsTheNodesTheirItemsAndTheCheckers() {
        val a = MyHomeSession.start(AcceptanceListActivity::class.java, "content" to "ck1", "title" to "水电验收")
        // All topRV rows are flattened into one text list, so each name only has to appear
        // somewhere, not in a particular row.
        val nodes = MyHomeSession.rows(a.mViewBinding.topRV, 5).flatMap { allTexts(it) }
        assertTrue(nodes.toString(), nodes.containsAll(listOf("给水管路", "打压测试", "0.8MPa保压30分钟", "强弱电", "线管敷设")))
        assertEquals(2, MyHomeSession.rows(a.mViewBinding.memberRV, 2).size)
        assertEquals("项目经理判定本次验收符合验收标准", a.mViewBinding.descTV.text.toString())
    }
}
