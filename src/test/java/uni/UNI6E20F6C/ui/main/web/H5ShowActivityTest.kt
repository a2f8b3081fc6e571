package uni.UNI6E20F6C.ui.main.web

import android.webkit.WebView
import com.pellefen.core.StandInBackend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepMainActivity
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderListActivity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted

/** The H5 container loads the housekeeping page of this machine; its JS bridge reaches the app. */
@RunWith(RobolectricTestRunner::class)
class H5ShowActivityTest {

    @Before
    fun setUp() = uni.UNI6E20F6C.ui.housekeep.HkSession.signIn()

    /**
     * Returns the activity with its bridge, so a test can check the WebView and call the
     * JavaScript interface without running any page script.
     */
    private fun open(url: String): Pair<H5ShowActivity, H5ShowActivity.JavaScriptinterface> {
        // as CustomerFragment opens "my coupons"
        val a = Robolectric.buildActivity(H5ShowActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), H5ShowActivity::class.java)
                .putExtra("url", url)).setup().get()
        val web = a.findViewById<WebView>(R.id.wvHelpInfo)
        return a to shadowOf(web).getJavascriptInterface("sczsWebClient") as H5ShowActivity.JavaScriptinterface
    }

    @Test
    fun loadsTheLocalPageAndItsBridgeOpensTheAppsScreens() {
        val url = HKUrlUtil.getHKUrlHost() + "pages/my/coupon"
        val (a, bridge) = open(url)
        assertEquals("${StandInBackend.address}/home/guanjia/test/index.html#/pages/my/coupon",
            shadowOf(a.findViewById<WebView>(R.id.wvHelpInfo)).lastLoadedUrl)
        // Fetches the same page over HTTP to check that the served page really calls the bridge
        // under the registered name.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page.contains("sczsWebClient.turnToOrderList"))

        bridge.goToOtherViews("""{"name":"stewardMainVC"}""")
        // Each nextStarted call takes one intent off the queue, so these asserts must follow the
        // order of the bridge calls.
        assertEquals(HouseKeepMainActivity::class.java.name, a.nextStarted()!!.component!!.className)
        bridge.goToOtherViews("""{"name":"openOrderDetail","data":{"type":"家庭照护","status":"匹配中","from":"home"}}""")
        val detailOrders = a.nextStarted()!!
        assertEquals(HKOrderListActivity::class.java.name, detailOrders.component!!.className)
        assertEquals("家庭照护", detailOrders.getStringExtra("fromPath"))
        assertEquals("匹配中", detailOrders.getStringExtra("fromName"))
        bridge.turnToOrderList("""{"type":"别墅养护","subType":"全部"}""")
        val orders = a.nextStarted()!!
        assertEquals(HKOrderListActivity::class.java.name, orders.component!!.className)
        assertEquals("别墅养护", orders.getStringExtra("fromPath"))
        // By the end of these bridge calls the activity is finishing.
        assertTrue(a.isFinishing)
    }

    @Test
    fun aCreatedOrderIsPaidThroughTheBackendAndTheOrderListOpens() {
        val (a, bridge) = open(HKUrlUtil.getHKUrlHost() + "pages/order/pay")
        bridge.payCreatOrderSuccess("""{"data":{"id":"co1","detailOrderNo":"YH202612010001","urlType":0,"type":"别墅养护","subType":"全部"}}""")
        // The payment goes through the backend asynchronously, so this polls until a
        // payCuringOrder request is logged and the activity has finished.
        StandInBackend.waitFor { StandInBackend.netLogs("payCuringOrder").isNotEmpty() && a.isFinishing }
        assertTrue(StandInBackend.netLogs("payCuringOrder").last().contains("未支付"))
        assertEquals(HKOrderListActivity::class.java.name, a.nextStarted()!!.component!!.className)
    }
}
