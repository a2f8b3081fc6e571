package uni.UNI6E20F6C.ui.housekeep.coupon

import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.housekeep.HkSession.listOf
import uni.UNI6E20F6C.ui.housekeep.HkSession.waitForTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted

/** The value packages (fixed tab) and the H5 page to buy one. */
@RunWith(RobolectricTestRunner::class)
class HKValuePackagesActivityTest {

    @Before
    fun setUp() = uni.UNI6E20F6C.ui.housekeep.HkSession.signIn()

    @Test
    fun aFixedPackageOpensItsBuyPage() {
        val a = MyHomeSession.start(HKValuePackagesActivity::class.java)
        a.waitForTexts("年度别墅养护套餐", "季度家电清洗套餐")   // the 随心配 tab's list, by its own request, has two rows too
        val rows = a.listOf(2)
        assertEquals(listOf("年度别墅养护套餐", "季度家电清洗套餐"), rows.map { it.findViewById<android.widget.TextView>(R.id.nameTV).text.toString() })
        MyHomeSession.tap(rows[1])
        assertEquals("${StandInBackend.address}/home/guanjia/test/index.html#/pages/details/package?id=pk2&type=1",
            a.nextStarted()!!.getStringExtra("url"))
    }
}
