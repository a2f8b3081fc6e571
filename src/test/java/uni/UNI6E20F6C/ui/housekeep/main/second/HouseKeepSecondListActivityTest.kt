/*
 * Follows the catalogue from a home button down to an item. HouseKeepSecondListActivity is started
 * with the button's title, and its first sub-category row must start HouseKeepThirdListActivity
 * with that row's id. The third list is built from that same intent and opens the chosen item's
 * ordering page in H5ShowActivity.
 */
package uni.UNI6E20F6C.ui.housekeep.main.second

import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.housekeep.HkSession.waitForTexts
import uni.UNI6E20F6C.ui.housekeep.main.third.HouseKeepThirdListActivity
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows

/** A home button's catalogue: hot items and sub-categories, then the items with member price, then H5 purchase. */
@RunWith(RobolectricTestRunner::class)
class HouseKeepSecondListActivityTest {

    @Before
    fun setUp() = uni.UNI6E20F6C.ui.housekeep.HkSession.signIn()

    @Test
    fun categoryItemsOpenTheirPurchasePage() {
        // as HouseKeepBtnListView opens it for the button "别墅养护"
        val a = MyHomeSession.start(HouseKeepSecondListActivity::class.java, "jumpTitle" to "别墅养护")
        // Waits for sub-categories, hot items and a price text together; the price is matched by
        // contains.
        val texts = a.waitForTexts("外立面", "庭院", "外墙清洗", "草坪修剪", "¥1000起")
        assertFalse(texts.contains("外墙防水")) // not a hot item
        // rows takes the two rows of topRV, and the first of them carries the id hc1.
        MyHomeSession.tap(a.rows(R.id.topRV, 2)[0])
        val third = a.nextStarted()!!
        assertEquals("hc1", third.getStringExtra("mId"))

        // Building the next activity from the captured intent hands the mId extra on, just as
        // starting it would.
        val b = Robolectric.buildActivity(HouseKeepThirdListActivity::class.java, third).setup().get()
        assertTrue(b.waitForTexts("外墙清洗", "外墙防水").none { it.contains("草坪修剪") })
        // The second item's id, si4, is the one that ends up in the curing-order URL.
        MyHomeSession.tap(b.rows(R.id.bodyRV, 2)[1])
        val page = b.nextStarted()!!
        assertEquals(H5ShowActivity::class.java.name, page.component!!.className)
        assertEquals("${StandInBackend.address}/home/guanjia/test/index.html#/pages/details/curing-order?id=si4",
            page.getStringExtra("url"))
    }
}
