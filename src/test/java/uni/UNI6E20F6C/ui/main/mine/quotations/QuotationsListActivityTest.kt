/*
 * Covers the quotation change screens against the backend's stored quotations. One test lists the
 * changes of a type, opens a pending change and returns it, then reads the stored record back.
 * Another opens an already confirmed change straight from its ids. A third confirms a change by
 * returning a PNG hand signature and checks the stored confirmation and its image path.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.MineScreens
import uni.UNI6E20F6C.ui.main.mine.MineScreens.texts

/** The quotation changes of a type, one's detail, and that change sent back. */
@RunWith(RobolectricTestRunner::class)
class QuotationsListActivityTest {

    @Before
    fun signIn() = MineScreens.signIn()

    @Test
    fun listsTheChangesOfATypeAndReturnsOne() {
        val list = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsListActivity")
        MineScreens.waitFor { "卫生间防水加做" in texts(list) }
        // Amounts appear in two formats: grouped with a comma on a row, and plain in the total
        // line.
        assertTrue(texts(list).containsAll(listOf("施工变更", "主材变更", "厨房水电改造变更", "¥1,500", "变更金额合计：¥4700")))

        MineScreens.tap(MineScreens.row(list, "卫生间防水加做"))
        val detail = MineScreens.follow(list, "uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsDetailActivity")
        MineScreens.waitFor { "墙面防水加高至1.8米" in texts(detail) }
        assertTrue(texts(detail).containsAll(listOf("待您确认", "设计师提交 → 【客户确认】 → 完成", "变更明细 1500", "卫生间", "+1500")))

        // Returning goes through a confirmation dialog, whose confirm button is tapped after the
        // pause; the screen must then finish with the return toast.
        MineScreens.tap(MineScreens.view(detail, R.id.backTV))
        Thread.sleep(600)   // the confirmation takes one tap in 500 ms, whatever was tapped
        MineScreens.tap(MineScreens.view(detail, R.id.tv_confirm))
        MineScreens.waitFor { detail.isFinishing }
        assertEquals("您已退回本次报价变更", MineScreens.lastToast())
        // The stored detail for q2 and task 4002 is read back; a confirm state of 0 and an
        // isShowBtn of 0 mark the return.
        val back = MineScreens.get("/api/app/quotationDetail?quoteId=q2&taskId=4002").getJSONObject("data")
        assertEquals("0", back.getJSONObject("cusconfirmationInfo").getString("confirmState"))
        assertEquals("0", back.getString("isShowBtn"))
        assertEquals("已退回", back.getString("nodeHandledName"))   // no longer 待您确认
    }

    @Test
    fun aConfirmedChangeShowsItsConfirmationAndNoButtons() {
        // As a statement's node opens it: the quote id alone, task "0".
        val detail = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsDetailActivity", "idKey" to "q3", "content" to "0")
        MineScreens.waitFor { "实木复合地板" in texts(detail) }
        assertTrue(texts(detail).containsAll(listOf("已确认", "确认时间：2024-05-16 09:00:00")))
        // Containment here is an exact text match, so 已确认 does not count as 确认; neither button
        // label may appear.
        assertTrue("退回" !in texts(detail) && "确认" !in texts(detail))
    }

    /** A change confirmed with the hand signature, which is uploaded and sent with the confirmation. */
    @Test
    fun confirmsAChangeWithTheHandSignature() {
        // idKey carries the quote id q1 and content carries the task id 4001, the same pair the
        // later detail lookup uses.
        val detail = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsDetailActivity", "idKey" to "q1", "content" to "4001")
        // the user signs once the screen has its upload token, as a user who takes seconds to sign does
        MineScreens.waitFor { "待您确认" in texts(detail) && (detail as QuotationsDetailActivity).mViewModel.tokenM.value != null }
        MineScreens.tap(MineScreens.view(detail, R.id.confirmTV))
        val sign = org.robolectric.Shadows.shadowOf(detail).nextStartedActivity
        assertEquals("uni.UNI6E20F6C.ui.main.mine.quotations.HandSignActivity", sign.component!!.className)
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The signature comes back as the sign screen's OK result, with the PNG bytes under the
        // bitmap extra.
        org.robolectric.Shadows.shadowOf(detail).receiveResult(sign, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("bitmap", png))
        MineScreens.waitFor { detail.isFinishing }
        assertEquals("确认成功", MineScreens.lastToast())
        val done = MineScreens.get("/api/app/quotationDetail?quoteId=q1&taskId=4001").getJSONObject("data").getJSONObject("cusconfirmationInfo")
        assertEquals("1", done.getString("confirmState"))
        assertEquals("已确认", MineScreens.get("/api/app/quotationDetail?quoteId=q1&taskId=4001").getJSONObject("data").getString("nodeHandledName"))
        // The stored image path must end in /app/hand_sign_, then digits, then .png, showing that
        // an uploaded file's name was sent.
        assertTrue(done.getString("confirmImage"), done.getString("confirmImage").matches(Regex(".*/app/hand_sign_\\d+\\.png")))
    }
}
