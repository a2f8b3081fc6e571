package uni.UNI6E20F6C.ui.main.mine.reconcile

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
 * A reconciliation statement from its to-do: what it lists, the customer notice shown
 * once before signing, and the statement returned.
 */
@RunWith(RobolectricTestRunner::class)
class ReconcileAccountActivityTest {

    @Before
    fun signIn() = P10Screens.signIn()

    private fun statement() = P10Screens.get("/api/app/getReconciliations?taskId=5001&cusCode=${P10Screens.CUS_CODE}").getJSONObject("data")

    @Test
    fun showsTheStatementAsksToReadTheNoticeAndTakesItBack() {
        val page = P10Screens.start("uni.UNI6E20F6C.ui.main.mine.reconcile.ReconcileAccountActivity", "idKey" to "5001")
        P10Screens.waitFor { "施工定金" in texts(page) }
        assertTrue(texts(page).containsAll(listOf("阳光花园3号楼", "开工款", "设计首期款", "本期应收")))
        // the received total is its rows' sum (6000 + 10000)
        assertEquals("￥16000.00", P10Screens.view<android.widget.TextView>(page, R.id.hadCollectionTotalTV).text.toString())

        // The notice comes first, once; confirming it goes on to the hand signature.
        P10Screens.tap(P10Screens.view(page, R.id.confrimTV))
        P10Screens.waitFor { runCatching { P10Screens.view<android.view.View>(page, R.id.confirmBtn) }.isSuccess }
        P10Screens.tap(P10Screens.view(page, R.id.confirmBtn))
        P10Screens.waitFor { statement().getJSONObject("customerNoticeReconciliation").getInt("isRead") == 1 }
        assertEquals("uni.UNI6E20F6C.ui.main.mine.quotations.HandSignActivity",
            shadowOf(page).nextStartedActivity.component!!.className)

        P10Screens.tap(P10Screens.view(page, R.id.backTV))
        Thread.sleep(600)   // the confirmation takes one tap in 500 ms, whatever was tapped
        P10Screens.tap(P10Screens.view(page, R.id.tv_confirm))
        P10Screens.waitFor { page.isFinishing }
        assertEquals("您已退回本次结账单", P10Screens.lastToast())
        assertEquals(0, statement().getInt("confirmResult"))
        assertEquals("客户退回", statement().getString("billStatusName"))

        // opened again, the statement reads as returned
        val again = P10Screens.start("uni.UNI6E20F6C.ui.main.mine.reconcile.ReconcileAccountActivity", "idKey" to "5001")
        P10Screens.waitFor { "施工定金" in texts(again) }
        assertEquals("已退回", P10Screens.view<android.widget.TextView>(again, R.id.cusConfirmStateTV).text.toString())
    }

    /** The notice already read, confirming goes straight to the hand signature, uploaded and sent with the confirmation. */
    @Test
    fun confirmsWithTheHandSignature() {
        val page = P10Screens.start("uni.UNI6E20F6C.ui.main.mine.reconcile.ReconcileAccountActivity", "idKey" to "5002")
        P10Screens.waitFor { "2024-06" in texts(page) }
        // the upload's token comes by its own request; a signature back before it is only asked again
        P10Screens.waitFor { (page as ReconcileAccountActivity).mViewModel.tokenM.value != null }
        P10Screens.tap(P10Screens.view(page, R.id.confrimTV))
        // the hand signature opens (a screen left open by an earlier test may have started others before it)
        var sign: android.content.Intent? = null
        P10Screens.waitFor {
            sign = shadowOf(page).nextStartedActivity?.takeIf { it.component?.className == "uni.UNI6E20F6C.ui.main.mine.quotations.HandSignActivity" }
            sign != null
        }

        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(page).receiveResult(sign!!, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("bitmap", png))
        P10Screens.waitFor { page.isFinishing }
        assertEquals("确认成功", P10Screens.lastToast())
        val done = P10Screens.get("/api/app/getReconciliations?taskId=5002&cusCode=${P10Screens.CUS_CODE}").getJSONObject("data")
        assertEquals(1, done.getInt("confirmResult"))
        assertEquals("待付款", done.getString("billStatusName"))
        assertTrue(done.getString("signature"), done.getString("signature").matches(Regex(".*/app/hand_sign_\\d+\\.png")))
        // the signature is the picture that was uploaded
        assertTrue((java.net.URL(done.getString("signature")).openConnection() as java.net.HttpURLConnection).inputStream.readBytes().contentEquals(png))
    }
}
