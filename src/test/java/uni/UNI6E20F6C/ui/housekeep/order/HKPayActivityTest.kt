/*
 * Starts the pay page with an order number and an amount as extras. It pays from the balance
 * first, then with the wechatRB option, and checks the logged payCuringOrder request and the order
 * list that is started afterwards.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.view

/** Paying an unpaid order; the balance does not cover it, WeChat leaves it unpaid. */
@RunWith(RobolectricTestRunner::class)
class HKPayActivityTest {

    @Before
    fun setUp() = uni.UNI6E20F6C.ui.housekeep.HkSession.signIn()

    @Test
    fun aShortBalanceIsRefusedAndWeChatLeavesTheOrderUnpaid() {
        // as the unpaid order's "去支付" button opens it
        val a = MyHomeSession.start(HKPayActivity::class.java, "orderNo" to "YH202612010001", "amount" to "1000.00")
        // The amount extra 1000.00 is shown as ¥1000, without the trailing zeros.
        assertEquals("¥1000", a.text(R.id.amountTV))
        MyHomeSession.tap(a.view(R.id.payTV))
        StandInBackend.waitFor { MyHomeSession.latestToast() == "余额不足" }
        // The balance falls short, so the page only shows the toast and stays open.
        assertTrue(!a.isFinishing)

        a.view<android.widget.RadioButton>(R.id.wechatRB).isChecked = true
        MyHomeSession.tap(a.view(R.id.payTV))
        // With wechatRB checked, the pay request is sent and the page finishes; the logged request
        // holds the order's unpaid status text.
        StandInBackend.waitFor { a.isFinishing }
        assertTrue(StandInBackend.netLogs("payCuringOrder").any { it.contains("未支付") })
        // After paying, the page opens the order list.
        assertEquals(HKOrderListActivity::class.java.name, a.nextStarted()!!.component!!.className)
    }
}
