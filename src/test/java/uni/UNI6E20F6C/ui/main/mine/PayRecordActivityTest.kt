package uni.UNI6E20F6C.ui.main.mine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.P10Screens.texts

/** The payment records, with the totals by kind, and the way on to the invoices. */
@RunWith(RobolectricTestRunner::class)
class PayRecordActivityTest {

    @Before
    fun signIn() = P10Screens.signIn()

    @Test
    fun showsTheTotalsAndEachPayment() {
        val page = P10Screens.start("uni.UNI6E20F6C.ui.main.mine.PayRecordActivity")
        P10Screens.waitFor { "施工定金" in texts(page) }
        assertTrue(texts(page).containsAll(listOf("设计款", "¥6,000.00", "工程款", "¥10,000.00", "主材款", "设计首期款",
            "2024-04-20 10:30:00")))

        P10Screens.tap(P10Screens.view(page, R.id.invoiceBtn))
        assertEquals("uni.UNI6E20F6C.ui.invoice.InvoiceListActivity", shadowOf(page).nextStartedActivity.component!!.className)
    }
}
