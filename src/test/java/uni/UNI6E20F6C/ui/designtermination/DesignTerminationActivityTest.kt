/*
 * Drives the design-termination screen and its refund page through the MineScreens helpers. Every
 * test signs in first, starts an activity by class name with the customer code, and waits for the
 * screen's texts before it taps anything. The main flow checks the validation toasts in order and
 * picks reasons and bank details from list popups through pick. It ends by reading the logged
 * submitDesignStop request. The last two tests build an SczsBottomListPopup directly, to check how
 * its adapter shows the selectIV check mark for a preselected row and for a newly defaulted one.
 */
package uni.UNI6E20F6C.ui.designtermination

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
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

/**
 * A design termination that needs a refund: the reason and its detail from the lists,
 * then the refund page's payee, bank and branch, submitted after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class DesignTerminationActivityTest {

    /**
     * Each test needs a signed-in session before its activity starts; the tests share nothing
     * else.
     */
    @Before
    fun signIn() = MineScreens.signIn()

    /** Picks the row showing [text] in the list popup that is open. */
    private fun pick(activity: Activity, text: String) {
        // The popup's rows may appear only after the tap that opens it, so looking the row up at
        // once could find nothing to tap.
        MineScreens.waitFor { text in texts(activity) }
        MineScreens.tap(MineScreens.row(activity, text))
    }

    @Test
    fun terminatesWithARefundToTheChosenBranch() {
        // The activity is started by class name with the customer code as an extra; its refund
        // summary arrives later, hence the wait for its texts.
        val stop = MineScreens.start("uni.UNI6E20F6C.ui.designtermination.DesignTerminationActivity", "cusCode" to MineScreens.CUS_CODE)
        MineScreens.waitFor { "需退款" in texts(stop) }
        assertTrue(texts(stop).containsAll(listOf("方案设计", "退款金额", "3,600")))

        // Nothing is chosen yet, so submit must be refused with the reason prompt before any popup
        // has been opened.
        MineScreens.tap(MineScreens.view(stop, R.id.submitBtn))
        assertEquals("请选择终止原因", MineScreens.lastToast())

        MineScreens.tap(MineScreens.view(stop, R.id.stopReasonRoot))
        pick(stop, "个人原因")
        MineScreens.tap(MineScreens.view(stop, R.id.concreteReasonRoot))
        pick(stop, "预算调整")
        // 700 ms is past the 600 ms window opened by the first submit tap, so this second tap is
        // not swallowed.
        Thread.sleep(700)   // the button takes one tap in 600 ms
        MineScreens.tap(MineScreens.view(stop, R.id.submitBtn))

        // The reasons are valid now, so submit moves on to the refund page, and the remaining
        // checks run on that page.
        val refund = MineScreens.follow(stop, "uni.UNI6E20F6C.ui.designtermination.refund.RefundActivity")
        MineScreens.waitFor { "已收设计费:￥6,000" in texts(refund) }
        MineScreens.tap(MineScreens.view(refund, R.id.submitBtn))
        // With every field empty, the payee is the first one the refund page reports.
        assertEquals("请输入收款人", MineScreens.lastToast())

        MineScreens.view<EditText>(refund, R.id.receiverEt).setText("张女士")
        MineScreens.view<EditText>(refund, R.id.receiverAccountTv).setText("6222000011112222")
        MineScreens.tap(MineScreens.view(refund, R.id.receiverBankRoot))
        pick(refund, "中国工商银行")
        // The branch is picked after the bank, the order that aBranchIsChosenOnlyAfterItsBank
        // requires.
        MineScreens.tap(MineScreens.view(refund, R.id.receiverBranchRoot))
        pick(refund, "中国工商银行北京朝阳支行")
        Thread.sleep(700)
        // With all fields set, this first submit only opens a confirmation and sends nothing yet.
        MineScreens.tap(MineScreens.view(refund, R.id.submitBtn))
        // The confirmation shows what the request carries.
        assertTrue(texts(refund).containsAll(listOf("张女士", "6222000011112222", "中国工商银行", "中国工商银行北京朝阳支行")))
        MineScreens.tap(MineScreens.view(refund, R.id.submitBtn))   // the confirmation's

        // The confirmation's submit sends the request, and the page finishes and starts the new
        // home screen.
        MineScreens.waitFor { refund.isFinishing }
        assertEquals("uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity", shadowOf(refund).nextStartedActivity.component!!.className)
        // last() takes the most recent submitDesignStop request, so earlier calls in the same run
        // do not affect the checks.
        val sent = com.pellefen.core.StandInBackend.netLogs("submitDesignStop").last()
        // The body is checked by JSON fragments, so field order and extra fields do not matter.
        assertTrue(sent, listOf("\"stopReason\":\"个人原因\"", "\"detailedReasons\":\"预算调整\"", "\"isRefund\":true",
            "\"skBank\":\"中国工商银行\"", "\"skBankBranch\":\"中国工商银行北京朝阳支行\"").all { it in sent })
    }

    @Test
    fun aBranchIsChosenOnlyAfterItsBank() {
        // The test starts straight on the refund page, giving it the amount and refundType 1 as
        // extras.
        val refund = MineScreens.start("uni.UNI6E20F6C.ui.designtermination.refund.RefundActivity",
            "cusCode" to MineScreens.CUS_CODE, "allTotalMoney" to "3,600", "refundType" to 1)
        MineScreens.tap(MineScreens.view(refund, R.id.receiverBranchRoot))
        // With no bank chosen, tapping the branch row gives the bank prompt instead of a list.
        assertEquals("请选择收款人银行名称", MineScreens.lastToast())

        MineScreens.tap(MineScreens.view(refund, R.id.receiverBankRoot))
        pick(refund, "中国农业银行")
        // Waits past the 600 ms single-tap window before the branch row is tapped.
        Thread.sleep(700)
        MineScreens.tap(MineScreens.view(refund, R.id.receiverBranchRoot))
        // A branch of the bank just picked appears, which shows the branch list was loaded for
        // that bank.
        MineScreens.waitFor { "中国农业银行北京东城支行" in texts(refund) }   // each bank offered has branches
    }

    /** The check mark of each row of the open list popup, in the order of [bodies]. */
    private fun checks(activity: Activity, bodies: List<String>) =
        bodies.map { MineScreens.row(activity, it).findViewById<View>(R.id.selectIV).visibility }

    @Test
    fun theListOpensWithTheReasonChosenBeforeChecked() {
        val stop = MineScreens.start("uni.UNI6E20F6C.ui.designtermination.DesignTerminationActivity", "cusCode" to MineScreens.CUS_CODE)
        val bodies = listOf("工期原因", "预算调整", "家庭变故")
        // The rows are all unselected, and the selected item passed below is a separate bean with
        // the middle row's texts, so the preselection is matched by content rather than by
        // identity.
        val reasons = bodies.map { PopListBean("", it, it, false) }
        SczsBottomListPopup(stop).apply { setData("终止原因", reasons, PopListBean("", "预算调整", "预算调整", true)) }.show(stop)
        MineScreens.waitFor { "家庭变故" in texts(stop) }

        // Only the row matching the preselected item shows its check mark: GONE, VISIBLE, GONE for
        // the three bodies.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), checks(stop, bodies))
        // The popup also writes the selection back into the beans it was given, so the caller's
        // list shows it too.
        assertEquals(listOf(false, true, false), reasons.map { it.isSelect })
    }

    @Test
    fun aNewDefaultRowIsCheckedWhenTheRowsAreRebound() {
        val stop = MineScreens.start("uni.UNI6E20F6C.ui.designtermination.DesignTerminationActivity", "cusCode" to MineScreens.CUS_CODE)
        val bodies = listOf("工期原因", "预算调整", "家庭变故")
        // Passing null as the selected item leaves every row unchecked at first.
        SczsBottomListPopup(stop).apply { setData("终止原因", bodies.map { PopListBean("", it, it, false) }, null) }.show(stop)
        MineScreens.waitFor { "家庭变故" in texts(stop) }

        (MineScreens.view<RecyclerView>(stop, R.id.recyclerviewRV).adapter as SczjBottomPopListAdapter).setDefSelect(2)
        // setDefSelect(2) moves the default to the third row, and settle lets the rows rebind
        // before their check marks are read.
        MineScreens.settle()

        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), checks(stop, bodies))
    }
}
