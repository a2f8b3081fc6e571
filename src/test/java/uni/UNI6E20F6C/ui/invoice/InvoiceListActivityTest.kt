package uni.UNI6E20F6C.ui.invoice

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.MineScreens
import uni.UNI6E20F6C.ui.main.mine.MineScreens.texts

/**
 * An invoice requested for a personal title (the amount and phone checked first), kept as
 * asked and taken off the invoicable amount, then listed among the invoices with the issued ones.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceListActivityTest {

    /**
     * Runs before each test, so every screen opens with a session stored and the invoice calls go
     * out as that user.
     */
    @Before
    fun signIn() = MineScreens.signIn()

    /** The project's invoicable amount the page shows (other tests' requests may have lowered it). */
    private fun available(page: android.app.Activity): Double? = texts(page).firstOrNull { it.startsWith("当前项目可开票金额共:￥") }
        ?.removePrefix("当前项目可开票金额共:￥")?.replace(",", "")?.toDoubleOrNull()

    @Test
    fun requestsAnInvoiceAndListsIt() {
        val page = MineScreens.start("uni.UNI6E20F6C.ui.invoice.InvoiceListActivity")
        // The amount line comes from its own request, so the test waits until available() can
        // parse it; for "当前项目可开票金额共:￥12,345" it strips the prefix and comma and gives 12345.0.
        MineScreens.waitFor { available(page) != null }
        // Read once here so the later check is relative: if the page shows 10,000 now, the wait at
        // the end expects exactly 8000.0, however much other tests have already taken off.
        val before = available(page)!!
        // A project name of four characters or less is a person's: the title is the name.
        assertEquals("张女士", MineScreens.view<EditText>(page, R.id.invoiceCompanyEt).text.toString())

        // Nothing has been typed, so the amount is the first check to fail and its toast is the
        // one read.
        MineScreens.tap(MineScreens.view(page, R.id.submitBtn))
        assertEquals("请输入开票金额", MineScreens.lastToast())
        MineScreens.view<EditText>(page, R.id.invoiceInputMoneyEt).setText("2000")
        // Seven digits pass the amount check but fail the phone-format check, so the second toast
        // must be the phone one.
        MineScreens.view<EditText>(page, R.id.phoneNumberEt).setText("1380000")
        Thread.sleep(700)   // the button takes one tap in 600 ms
        MineScreens.tap(MineScreens.view(page, R.id.submitBtn))
        assertEquals("请输入正确格式的手机号", MineScreens.lastToast())

        MineScreens.view<EditText>(page, R.id.phoneNumberEt).setText(MineScreens.PHONE)
        Thread.sleep(700)
        MineScreens.tap(MineScreens.view(page, R.id.submitBtn))
        MineScreens.tap(MineScreens.view(page, R.id.submitBtn))   // the confirmation's
        // The request runs off the main thread; the success screen is started only after the
        // backend answers, so the test waits for a started activity before it reads its class.
        MineScreens.waitFor { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals("uni.UNI6E20F6C.ui.invoice.InvoiceSuccessActivity", shadowOf(page).nextStartedActivity.component!!.className)
        // The shown amount is reloaded after the request; the wait compares the parsed double with
        // the earlier value minus 2000.
        MineScreens.waitFor { available(page) == before - 2000 }
        // Goes to the backend directly: fetches up to 50 of this customer's invoices and takes the
        // first one whose thisInvoiceAmt is "2000", to read its sn.
        val mine = MineScreens.post("/api/app/getMyInvoiceList", """{"cusCode":"${MineScreens.CUS_CODE}","page":1,"limit":50}""")
            .getJSONObject("data").getJSONArray("children").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .first { it.getString("thisInvoiceAmt") == "2000" }
        // The detail, fetched by that sn, proves what was stored: the personal title as buyer and
        // 2000 as the total including tax.
        val detail = MineScreens.get("/api/app/invoiceDetail?sn=${mine.getString("sn")}").getJSONObject("data")
        assertEquals("张女士", detail.getString("buyerName"))
        assertEquals("2000", detail.getString("totalAmtIncludTax"))

        // The pager's second page is the invoice list; amounts show with a thousands separator, so
        // 2000 appears as "¥2,000".
        MineScreens.view<ViewPager2>(page, R.id.viewpage).currentItem = 1
        MineScreens.waitFor { "¥2,000" in texts(page) }
        assertTrue(texts(page).containsAll(listOf("申请中", "普通发票")))
        // The texts are read only from the row holding "¥2,000", so 工程款 must belong to this
        // invoice and not to another row.
        assertTrue(texts(MineScreens.row(page, "¥2,000")).contains("工程款"))   // the payment it is taken off
        // the issued ones further down the list
        fun looked(v: android.view.View): androidx.recyclerview.widget.RecyclerView? = when {
            // looked walks the view tree depth first and returns the first RecyclerView whose
            // adapter is LookInvoiceAdapter, skipping the other lists in the window.
            v is androidx.recyclerview.widget.RecyclerView && v.adapter is LookInvoiceAdapter -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { looked(v.getChildAt(it)) }
            else -> null
        }
        val list = looked(page.window.decorView)!!
        // A list binds only the rows it lays out, so scrolling to the last position is what lets
        // texts() see the issued invoices further down.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        MineScreens.waitFor { "已开票" in texts(page) }
        assertTrue(texts(page).containsAll(listOf("¥6,000", "设计款")))
    }

    /** A load-more of the invoices that gets no answer ends its spinner, so the list can be pulled up again. */
    @Test
    fun aFailedLoadMoreEndsItsSpinner() {
        val page = MineScreens.start("uni.UNI6E20F6C.ui.invoice.InvoiceListActivity")
        MineScreens.view<ViewPager2>(page, R.id.viewpage).currentItem = 1
        // Picks the refresh layout that wraps the LookInvoiceAdapter list, so the drag below goes
        // to this tab's list and not to another one.
        fun layout(v: android.view.View): SmartRefreshLayout? = when {
            v is SmartRefreshLayout && v.findViewById<RecyclerView>(R.id.recyclerView)?.adapter is LookInvoiceAdapter -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { layout(v.getChildAt(it)) }
            else -> null
        }
        // Waits for a first page of rows, so the pull-up below asks for the next page rather than
        // the first.
        MineScreens.waitFor { (layout(page.window.decorView)?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val list = layout(page.window.decorView)!!
        // Keeps the current backend address so the finally block can store it back.
        val backend = MmkvExt.getString("BASE_URL_TAG2", "")!!
        "http://127.0.0.1:1".mmkvStore("BASE_URL_TAG2")   // nothing answers there
        try {
            // the list pulled up past its end loads the next page, which fails
            val x = list.width / 2f
            // The finger starts at 90% of the list's height and rises 7% per step; step 10 ends at
            // 0.9 − 0.7 = 20%, a drag of 70% of the height upward.
            val y = { i: Int -> list.height * (0.9f - 0.07f * i) }
            // Every event shares down time t; the ten moves come 16 ms apart, the last at t + 160,
            // and the lift at t + 200.
            val t = android.os.SystemClock.uptimeMillis()
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y(0), 0))
            for (i in 1..10) list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16L * i, android.view.MotionEvent.ACTION_MOVE, x, y(i), 0))
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y(10), 0))
            // RefreshState.None is the layout's idle state; it is reached only if the failed
            // request ends the loading spinner.
            MineScreens.waitFor { list.state == RefreshState.None }
        } finally {
            backend.mmkvStore("BASE_URL_TAG2")
        }
    }

    /**
     * A company title with no buyer chosen is refused with a toast; a buyer found by search brings
     * its tax number, and all of these go into the request.
     */
    @Test
    fun aCompanyTitleNeedsTheBuyerChosen() {
        val page = MineScreens.start("uni.UNI6E20F6C.ui.invoice.InvoiceListActivity")
        MineScreens.waitFor { available(page) != null }
        // Switching the radio button to a company title; settle() lets the form redraw before the
        // tax field is read.
        MineScreens.view<android.widget.RadioButton>(page, R.id.companyTypeRb).isChecked = true
        MineScreens.settle()
        assertEquals("", MineScreens.view<EditText>(page, R.id.invoiceTaxEt).text.toString())
        MineScreens.view<EditText>(page, R.id.invoiceInputMoneyEt).setText("100")
        // The amount is filled in but no buyer is chosen, so the buyer check is the one that
        // fails.
        MineScreens.tap(MineScreens.view(page, R.id.submitBtn))
        assertEquals("请选择购方名称", MineScreens.lastToast())

        // The buyer is searched for and picked; its tax number comes with it, and both are sent.
        val buyer = MineScreens.view<EditText>(page, R.id.invoiceCompanyEt)
        // Calls the buyer field's focus listener directly, as focusing it would, to bring up the
        // search view.
        buyer.onFocusChangeListener.onFocusChange(buyer, true)
        // view() fails until the search field exists, so runCatching turns each failed lookup into
        // another wait.
        MineScreens.waitFor { runCatching { MineScreens.view<EditText>(page, R.id.searchET) }.isSuccess }
        MineScreens.view<EditText>(page, R.id.searchET).setText("贸易")
        MineScreens.waitFor { "北京示例贸易有限公司" in texts(page) }
        // Tapping the search result fills both the buyer field and the tax-number field.
        MineScreens.tap(MineScreens.row(page, "北京示例贸易有限公司"))
        assertEquals("北京示例贸易有限公司", buyer.text.toString())
        assertEquals("91110105MA00000002", MineScreens.view<EditText>(page, R.id.invoiceTaxEt).text.toString())

        MineScreens.view<EditText>(page, R.id.phoneNumberEt).setText(MineScreens.PHONE)
        Thread.sleep(700)   // the button takes one tap in 600 ms
        MineScreens.tap(MineScreens.view(page, R.id.submitBtn))
        MineScreens.tap(MineScreens.view(page, R.id.submitBtn))   // the confirmation's
        MineScreens.waitFor { shadowOf(page).peekNextStartedActivity() != null }
        // The last createInvoice entry is the body of the request just sent; passing it as the
        // assertion message shows the whole body if a field is missing.
        val sent = com.pellefen.core.StandInBackend.netLogs("createInvoice").last()
        assertTrue(sent, listOf("\"titleType\":\"企业单位\"", "\"invoiceTitle\":\"北京示例贸易有限公司\"",
            "\"taxpayerAccount\":\"91110105MA00000002\"", "\"thisInvoiceAmt\":\"100\"").all { it in sent })
    }
}
