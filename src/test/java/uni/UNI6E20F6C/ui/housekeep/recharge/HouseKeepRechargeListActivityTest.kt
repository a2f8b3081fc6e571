/*
 * Opens the member recharge page and checks that okBtn first requires the agreement checkbox and
 * then a chosen card, each with its own toast. It ends by reading the logged gotoRecharge request
 * for the second card's amounts.
 */
package uni.UNI6E20F6C.ui.housekeep.recharge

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
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.view

/** Member recharge: the agreement and an amount are required; the recharge is recorded unpaid. */
@RunWith(RobolectricTestRunner::class)
class HouseKeepRechargeListActivityTest {

    @Before
    fun setUp() = uni.UNI6E20F6C.ui.housekeep.HkSession.signIn()

    @Test
    fun needsTheAgreementAndAnAmountThenRecordsTheRecharge() {
        val a = MyHomeSession.start(HouseKeepRechargeListActivity::class.java)
        // rows takes the three recharge cards of bodyRV; only the second one is tapped later.
        val cards = a.rows(R.id.bodyRV, 3)
        assertEquals("充值即享会员价", a.text(R.id.tipsTV))
        // The agreement is checked before the amount, so this first tap gets the agreement toast
        // even though no card is chosen.
        MyHomeSession.tap(a.view(R.id.okBtn))
        assertEquals("请阅读并勾《示例管家充值协议》", MyHomeSession.latestToast())
        MyHomeSession.tap(a.view(R.id.agreeCB))
        MyHomeSession.tap(a.view(R.id.okBtn))
        assertEquals("还没有选择", MyHomeSession.latestToast())

        // The second card stands for amount 3000 and fictitiousAmount 450, and both are sent as
        // strings.
        MyHomeSession.tap(cards[1])
        MyHomeSession.tap(a.view(R.id.okBtn))
        // Waits for a logged request that holds the unpaid status, then checks the fields of the
        // latest one.
        StandInBackend.waitFor { StandInBackend.netLogs("gotoRecharge").any { it.contains("未支付") } }
        val log = StandInBackend.netLogs("gotoRecharge").last()
        assertTrue(log, log.contains("\"amount\":\"3000\"") && log.contains("\"fictitiousAmount\":\"450\""))
    }
}
