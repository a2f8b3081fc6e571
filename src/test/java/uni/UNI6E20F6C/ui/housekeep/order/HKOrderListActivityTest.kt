/*
 * Checks the housekeeping order list. HkSession.listOf finds the shown list, outside any pager,
 * that holds a given number of rows: first the six menus with their counts appended, then the
 * first menu's three orders. Clicking an order starts HKOrderDetailActivity, whose order number
 * carries a ClickableSpan that copies the number to the clipboard. The second test starts the list
 * with fromPath and fromName and follows both the outer ViewPager and the ViewPager2 of sub-tabs.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.ui.housekeep.HkSession.listOf
import uni.UNI6E20F6C.ui.housekeep.HkSession.viewsOf
import uni.UNI6E20F6C.ui.housekeep.HkSession.waitForTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted

/** The orders under their menus with counts; an order's detail, whose number is copied. */
@RunWith(RobolectricTestRunner::class)
class HKOrderListActivityTest {

    @Before
    fun setUp() = uni.UNI6E20F6C.ui.housekeep.HkSession.signIn()

    @Test
    fun menusCountTheOrdersAndAnOrderOpensItsDetail() {
        val a = MyHomeSession.start(HKOrderListActivity::class.java)
        a.waitForTexts("别墅养护3")   // the counts come by their own request, apart from the menus
        // listOf(6) lays the menu list out in full so all six rows exist; each row yields one
        // text, the menu name followed by its count.
        val menus = a.listOf(6).flatMap { MyHomeSession.allTexts(it) }
        assertEquals(listOf("别墅养护3", "家庭照护2", "固定产品包2", "随心配产品包2", "养护售后2", "退款1"), menus)
        // listOf(3) takes the first shown list holding three rows, which is the orders of the
        // first menu.
        val orders = a.listOf(3)
        assertEquals(listOf("外墙清洗-整栋", "草坪修剪-按次", "泳池养护-月度"),
            orders.map { it.findViewById<TextView>(uni.UNI6E20F6C.R.id.nameTV).text.toString() })
        assertEquals(listOf("共1栋", "共1次", "共1月"), orders.map { it.findViewById<TextView>(uni.UNI6E20F6C.R.id.countTV).text.toString() })
        orders[0].performClick()
        // Building the detail from the intent the click started keeps the order's extras.
        val detail = Robolectric.buildActivity(HKOrderDetailActivity::class.java, a.nextStarted()).setup().get()
        detail.waitForTexts("订单编号：YH202612010001", "外墙清洗-整栋")
        val number = detail.viewsOf(TextView::class.java).first { it.text.startsWith("订单编号") }
        (number.text as Spanned).getSpans(0, number.text.length, ClickableSpan::class.java).first().onClick(number)
        val clip = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("YH202612010001", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Opened for a menu and its sub-tab (as the H5 page's turnToOrderList does), the list shows that sub-tab. */
    @Test
    fun opensOnTheMenuAndSubTabItWasGiven() {
        val a = MyHomeSession.start(HKOrderListActivity::class.java, "fromPath" to "家庭照护", "fromName" to "匹配中")
        a.listOf(6)
        val menus = a.findViewById<androidx.viewpager.widget.ViewPager>(uni.UNI6E20F6C.R.id.viewPager)
        // currentItem 1 is the second menu, the one passed as fromPath.
        com.pellefen.core.StandInBackend.waitFor { menus.currentItem == 1 }
        // Several ViewPager2 may be in the tree, so the sub-tab pager is found by its parent's
        // texts, and it is looked up again on every poll because it may not exist yet.
        val care = { a.viewsOf(androidx.viewpager2.widget.ViewPager2::class.java)
            .firstOrNull { "匹配中" in MyHomeSession.allTexts(it.parent as android.view.View) } }
        com.pellefen.core.StandInBackend.waitFor { care()?.currentItem == 1 }
        // the matching care order, titled by its service mode, with its expected visit
        a.waitForTexts("住家保姆", "期望上门时间：2026-12-08 09:00")
    }
}
