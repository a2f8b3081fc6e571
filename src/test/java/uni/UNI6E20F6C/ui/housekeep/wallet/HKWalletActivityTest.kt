package uni.UNI6E20F6C.ui.housekeep.wallet

import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.housekeep.HkSession.screenTexts
import uni.UNI6E20F6C.ui.housekeep.HkSession.waitForTexts
import uni.UNI6E20F6C.ui.housekeep.recharge.HouseKeepRechargeListActivity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.view

/** The wallet's balance, its consumption and recharge records signed as they go; the recharge entry. */
@RunWith(RobolectricTestRunner::class)
class HKWalletActivityTest {

    @Before
    fun setUp() = uni.UNI6E20F6C.ui.housekeep.HkSession.signIn()

    @Test
    fun showsTheBalanceAndTheConsumption() {
        val a = MyHomeSession.start(HKWalletActivity::class.java)
        a.waitForTexts("YH202612020002", "YH202611150003")
        a.waitForTexts("-420", "-680", "养护-订单-充值金额")   // spendings on orders (type 0), from the recharged money
        // the recharges (the second page, kept alive) add to the balance
        a.waitForTexts("CZ202611010001", "+1100", "充值-充值金额")
        StandInBackend.waitFor { a.text(R.id.balanceTV).isNotEmpty() }   // the balance comes by its own request
        assertTrue(a.screenTexts().none { it.startsWith("--") })
        assertEquals("17.09", a.text(R.id.balanceTV))
        assertEquals("16.09", a.text(R.id.giftValueTV))
        MyHomeSession.tap(a.view(R.id.chargeTV))
        assertEquals(HouseKeepRechargeListActivity::class.java.name, a.nextStarted()!!.component!!.className)
    }
}
