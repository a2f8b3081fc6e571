/*
 * Signs in through HkSession, opens the coupon list and claims the first of its two coupons. After
 * the success toast the list should shrink to one row and keep only the unclaimed coupon, which is
 * checked by its name view.
 */
package uni.UNI6E20F6C.ui.housekeep.coupon

import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.housekeep.HkSession.waitForTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows

/** Claiming a coupon; a claimed coupon leaves the list. */
@RunWith(RobolectricTestRunner::class)
class HKCouponListActivityTest {

    @Before
    fun setUp() = uni.UNI6E20F6C.ui.housekeep.HkSession.signIn()

    @Test
    fun claimingACouponTakesItOffTheList() {
        val a = MyHomeSession.start(HKCouponListActivity::class.java)
        a.waitForTexts("养护满减券", "满1000元使用", "领券当日起30天内可用", "照护折扣券", "无门槛使用", "2026-01-01 至 2026-12-31")
        // rows asks for the two coupon rows; tapping saveTV on the first row claims that coupon.
        MyHomeSession.tap(a.rows(R.id.recyclerView, 2)[0].findViewById(R.id.saveTV))
        StandInBackend.waitFor { MyHomeSession.latestToast() == "领取成功" }
        // The toast can come before the list refreshes, so the item count is waited for
        // separately.
        StandInBackend.waitFor { a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }
        assertEquals(listOf("照护折扣券"), a.rows(R.id.recyclerView, 1).map { it.findViewById<android.widget.TextView>(R.id.nameTV).text.toString() })
    }
}
