/*
 * Lists the customer's orders and follows one to its detail. The list must show two rows with
 * different statuses. The first row's detail link starts the detail activity, which the test then
 * builds itself with the same content extra and checks for the category and its products.
 */
package uni.UNI6E20F6C.ui.main.mine.order

import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text

/** The customer's product orders, and an order's detail. */
@RunWith(RobolectricTestRunner::class)
class MineOrderActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun ordersAreListedAndOneOpensItsDetail() {
        val a = MyHomeSession.start(MineOrderActivity::class.java)
        val rows = MyHomeSession.rows(a.mViewBinding.recyclerView, 2)
        assertTrue(allTexts(rows[0]).toString(), allTexts(rows[0]).contains("已下单"))
        assertTrue(allTexts(rows[1]).toString(), allTexts(rows[1]).contains("已送货"))

        MyHomeSession.tap(rows[0].findViewById<android.view.View>(R.id.go_detail_tv))
        val intent = a.nextStarted()!!
        assertEquals(OrderDetailActivity::class.java.name, intent.component!!.className)
        // Under Robolectric a started intent is only recorded, so the detail is built directly
        // with the captured intent's content extra.
        val detail = MyHomeSession.start(OrderDetailActivity::class.java, "content" to intent.getStringExtra("content")!!)
        StandInBackend.waitFor { detail.text(R.id.categoryTV).isNotEmpty() }
        assertEquals("橱柜", detail.text(R.id.categoryTV))
        // Three product rows are read and their texts pooled, so the room, the names and the x3
        // quantity are checked without their row order.
        val products = detail.rows(R.id.listRV, 3).flatMap { allTexts(it) }
        assertTrue(products.toString(), products.containsAll(listOf("厨房", "地柜", "x3", "吊柜")))
    }
}
