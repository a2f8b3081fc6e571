package uni.UNI6E20F6C.ui.invoice

import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.P10Screens
import uni.UNI6E20F6C.ui.main.mine.P10Screens.texts

/**
 * Job 114: an invoice requested for a personal title (the amount and phone checked first), and
 * then listed among the invoices with the issued ones.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceListActivityTest {

    @Before
    fun signIn() = P10Screens.signIn()

    @Test
    fun requestsAnInvoiceAndListsIt() {
        val page = P10Screens.start("uni.UNI6E20F6C.ui.invoice.InvoiceListActivity")
        P10Screens.waitFor { "当前项目可开票金额共:￥16,000" in texts(page) }
        // A project name of four characters or less is a person's: the title is the name.
        assertEquals("张女士", P10Screens.view<EditText>(page, R.id.invoiceCompanyEt).text.toString())

        P10Screens.tap(P10Screens.view(page, R.id.submitBtn))
        assertEquals("请输入开票金额", P10Screens.lastToast())
        P10Screens.view<EditText>(page, R.id.invoiceInputMoneyEt).setText("2000")
        P10Screens.view<EditText>(page, R.id.phoneNumberEt).setText("1380000")
        Thread.sleep(700)   // the button takes one tap in 600 ms
        P10Screens.tap(P10Screens.view(page, R.id.submitBtn))
        assertEquals("请输入正确格式的手机号", P10Screens.lastToast())

        P10Screens.view<EditText>(page, R.id.phoneNumberEt).setText(P10Screens.PHONE)
        Thread.sleep(700)
        P10Screens.tap(P10Screens.view(page, R.id.submitBtn))
        P10Screens.tap(P10Screens.view(page, R.id.submitBtn))   // the confirmation's
        P10Screens.waitFor { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals("uni.UNI6E20F6C.ui.invoice.InvoiceSuccessActivity", shadowOf(page).nextStartedActivity.component!!.className)

        P10Screens.view<ViewPager2>(page, R.id.viewpage).currentItem = 1
        P10Screens.waitFor { "申请中" in texts(page) }
        assertTrue(texts(page).containsAll(listOf("¥2,000", "¥6,000", "¥10,000", "已开票")))
    }

    @Test
    fun aCompanyTitleNeedsTheBuyerChosen() {
        val page = P10Screens.start("uni.UNI6E20F6C.ui.invoice.InvoiceListActivity")
        P10Screens.waitFor { "当前项目可开票金额共:￥16,000" in texts(page) }
        P10Screens.view<android.widget.RadioButton>(page, R.id.companyTypeRb).isChecked = true
        P10Screens.settle()
        assertEquals("", P10Screens.view<EditText>(page, R.id.invoiceTaxEt).text.toString())
        P10Screens.view<EditText>(page, R.id.invoiceInputMoneyEt).setText("100")
        P10Screens.tap(P10Screens.view(page, R.id.submitBtn))
        assertEquals("请选择购方名称", P10Screens.lastToast())
    }
}
