package uni.UNI6E20F6C.ui.main.mine.reconcile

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
 * A reconciliation statement from its to-do: what it lists, the customer notice shown
 * once before signing, and the statement returned.
 */
@RunWith(RobolectricTestRunner::class)
class ReconcileAccountActivityTest {

    @Before
    fun signIn() = MineScreens.signIn()

    private fun statement() = MineScreens.get("/api/app/getReconciliations?taskId=5001&cusCode=${MineScreens.CUS_CODE}").getJSONObject("data")

    @Test
    fun showsTheStatementAsksToReadTheNoticeAndTakesItBack() {
        val page = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.reconcile.ReconcileAccountActivity", "idKey" to "5001")
        MineScreens.waitFor { "施工定金" in texts(page) }
        assertTrue(texts(page).containsAll(listOf("阳光花园3号楼", "开工款", "设计首期款", "本期应收")))
        // the received total is its rows' sum (6000 + 10000)
        assertEquals("￥16000.00", MineScreens.view<android.widget.TextView>(page, R.id.hadCollectionTotalTV).text.toString())

        // The notice comes first, once; confirming it goes on to the hand signature.
        MineScreens.tap(MineScreens.view(page, R.id.confrimTV))
        MineScreens.waitFor { runCatching { MineScreens.view<android.view.View>(page, R.id.confirmBtn) }.isSuccess }
        MineScreens.tap(MineScreens.view(page, R.id.confirmBtn))
        MineScreens.waitFor { statement().getJSONObject("customerNoticeReconciliation").getInt("isRead") == 1 }
        assertEquals("uni.UNI6E20F6C.ui.main.mine.quotations.HandSignActivity",
            shadowOf(page).nextStartedActivity.component!!.className)

        MineScreens.tap(MineScreens.view(page, R.id.backTV))
        Thread.sleep(600)   // the confirmation takes one tap in 500 ms, whatever was tapped
        MineScreens.tap(MineScreens.view(page, R.id.tv_confirm))
        MineScreens.waitFor { page.isFinishing }
        assertEquals("您已退回本次结账单", MineScreens.lastToast())
        assertEquals(0, statement().getInt("confirmResult"))
        assertEquals("客户退回", statement().getString("billStatusName"))

        // opened again, the statement reads as returned
        val again = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.reconcile.ReconcileAccountActivity", "idKey" to "5001")
        MineScreens.waitFor { "施工定金" in texts(again) }
        assertEquals("已退回", MineScreens.view<android.widget.TextView>(again, R.id.cusConfirmStateTV).text.toString())
    }

    /** The notice already read, confirming goes straight to the hand signature, uploaded and sent with the confirmation. */
    @Test
    fun confirmsWithTheHandSignature() {
        val page = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.reconcile.ReconcileAccountActivity", "idKey" to "5002")
        MineScreens.waitFor { "2024-06" in texts(page) }
        // the upload's token comes by its own request; a signature back before it is only asked again
        MineScreens.waitFor { (page as ReconcileAccountActivity).mViewModel.tokenM.value != null }
        MineScreens.tap(MineScreens.view(page, R.id.confrimTV))
        // the hand signature opens (a screen left open by an earlier test may have started others before it)
        var sign: android.content.Intent? = null
        MineScreens.waitFor {
            sign = shadowOf(page).nextStartedActivity?.takeIf { it.component?.className == "uni.UNI6E20F6C.ui.main.mine.quotations.HandSignActivity" }
            sign != null
        }

        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(page).receiveResult(sign!!, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("bitmap", png))
        MineScreens.waitFor { page.isFinishing }
        assertEquals("确认成功", MineScreens.lastToast())
        val done = MineScreens.get("/api/app/getReconciliations?taskId=5002&cusCode=${MineScreens.CUS_CODE}").getJSONObject("data")
        assertEquals(1, done.getInt("confirmResult"))
        assertEquals("待付款", done.getString("billStatusName"))
        assertTrue(done.getString("signature"), done.getString("signature").matches(Regex(".*/app/hand_sign_\\d+\\.png")))
        // the signature is the picture that was uploaded
        assertTrue((java.net.URL(done.getString("signature")).openConnection() as java.net.HttpURLConnection).inputStream.readBytes().contentEquals(png))
    }
}
