/*
 * Checks the payment-record screen for the signed-in customer. Once the loaded list shows its 施工定金
 * entry, the page must carry each kind's name with its formatted total and a payment's name and
 * time. The invoice button must then start the invoice list activity.
 */
package uni.UNI6E20F6C.ui.main.mine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.MineScreens.texts

/** The payment records, with the totals by kind, and the way on to the invoices. */
@RunWith(RobolectricTestRunner::class)
class PayRecordActivityTest {

    @Before
    fun signIn() = MineScreens.signIn()

    @Test
    fun showsTheTotalsAndEachPayment() {
        val page = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.PayRecordActivity")
        MineScreens.waitFor { "施工定金" in texts(page) }
        assertTrue(texts(page).containsAll(listOf("设计款", "¥6,000.00", "工程款", "¥10,000.00", "主材款", "设计首期款",
            "2024-04-20 10:30:00")))

        MineScreens.tap(MineScreens.view(page, R.id.invoiceBtn))
        assertEquals("uni.UNI6E20F6C.ui.invoice.InvoiceListActivity", shadowOf(page).nextStartedActivity.component!!.className)
    }
}
