/*
 * Checks that WXEntryActivity, given a mini-program launch response whose extMsg is
 * status=success, posts "1" on the REFRESH_HK_ORDER_PAY bus and finishes itself.
 */
package uni.UNI6E20F6C.wxapi

import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mini-program's "status=success" pay result refreshes the housekeeping order. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @Test
    fun aPaidMiniProgramResultRefreshesTheOrder() {
        val heard = mutableListOf<String>()
        // Observed before the activity exists, so nothing it posts is missed.
        LiveEventBus.get("REFRESH_HK_ORDER_PAY", String::class.java).observeForever { heard.add(it) }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()

        entry.onResp(WXLaunchMiniProgram.Resp().apply { extMsg = "status=success" })
        // Runs the work posted to the main looper, so the bus delivers before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("1"), heard)
        assertTrue(entry.isFinishing)
    }
}
