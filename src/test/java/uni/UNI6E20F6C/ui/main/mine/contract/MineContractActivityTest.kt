/*
 * Walks from the contract list to a contract's detail and on to design termination. A list row
 * opens the detail, whose design-stop button offers a dialog. Cancelling it shows the customer
 * manager's number, and confirming it starts the termination screen with the signed-in customer's
 * code.
 */
package uni.UNI6E20F6C.ui.main.mine.contract

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.MineScreens
import uni.UNI6E20F6C.ui.main.mine.MineScreens.texts

/** My contracts, a contract's detail, and from it the start of a design termination. */
@RunWith(RobolectricTestRunner::class)
class MineContractActivityTest {

    @Before
    fun signIn() = MineScreens.signIn()

    @Test
    fun listsTheContractsAndStartsADesignTerminationFromOne() {
        val list = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.contract.MineContractActivity")
        MineScreens.waitFor { "施工合同" in texts(list) }
        assertTrue(texts(list).containsAll(listOf("设计合同", "协议金额：12000元", "签约时间：2024-05-06")))

        // Tapping the design contract's row opens the detail, which the test follows as the next
        // activity started from the list.
        MineScreens.tap(MineScreens.row(list, "设计合同"))
        val detail = MineScreens.follow(list, "uni.UNI6E20F6C.ui.main.mine.contract.ContractActivity")
        MineScreens.waitFor { "SJ-2024-001" in texts(detail) }
        assertTrue(texts(detail).containsAll(listOf("合同基本信息", "合同信息", "收款计划", "签约", "已收")))

        // 联系客服 offers the customer manager's number; the button shows once its own request answers.
        MineScreens.waitFor { detail.findViewById<android.view.View>(R.id.designStopBtn).visibility == android.view.View.VISIBLE }
        MineScreens.tap(MineScreens.view(detail, R.id.designStopBtn))
        // Cancel is the contact path here, so the test then looks for the manager's phone in the
        // page text rather than for a started screen.
        MineScreens.tap(MineScreens.view(detail, R.id.cancelBtn))
        MineScreens.waitFor { "13800000002" in texts(detail) }

        Thread.sleep(700)   // the button takes one tap in 600 ms
        MineScreens.tap(MineScreens.view(detail, R.id.designStopBtn))
        MineScreens.tap(MineScreens.view(detail, R.id.okBtn))
        val stop = shadowOf(detail).nextStartedActivity
        assertEquals("uni.UNI6E20F6C.ui.designtermination.DesignTerminationActivity", stop.component!!.className)
        assertEquals(MineScreens.CUS_CODE, stop.getStringExtra("cusCode"))
    }
}
