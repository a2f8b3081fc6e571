/*
 * Covers ChangePhoneActivity's checks and the number change itself. One test expects refusals for
 * the current number and for a too-short one. Another signs 13800000021 in, asks for a code for
 * 13900000021, reads it from stub/sms and submits it. It then waits for the sign-out and signs in
 * with the new number to find the same account id. The last test moves a customer's number through
 * the API and moves it back in a finally block.
 */
package uni.UNI6E20F6C.ui.change

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uni.UNI6E20F6C.ui.main.SignedIn

/** The account moves to the new number with the code sent to it; the new number must differ from the current one, and be a phone number. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneActivityTest {

    private fun lastToast(): String {
        // Searches depth-first and returns the first TextView's text; the !! below fails if the
        // latest toast has no custom view.
        fun text(v: View): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast().view!!) ?: ""
    }

    @Test
    fun theSameOrAMalformedNumberIsRefused() {
        mmkvStore("13800000001", "userPhone")
        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        // The middle four digits are masked, so 13800000001 shows as 138****0001.
        assertEquals("138****0001", change.mViewBinding.currentMobilePhoneTv.text.toString())

        change.mViewBinding.mobileEt.setText("13800000001")
        // The same number is refused at getVerifyBtn, and the malformed one at submitBtn; each
        // toast is read only after the main looper has been drained.
        change.mViewBinding.getVerifyBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("不能与旧手机号相同", lastToast())

        change.mViewBinding.mobileEt.setText("1380000")
        change.mViewBinding.submitBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入正确的手机号", lastToast())
    }

    @Test
    fun theAccountMovesToTheNewNumberWithItsCode() {
        SignedIn.signIn("13800000021")
        mmkvStore("13800000021", "userPhone")
        val account = MmkvExt.getString("accountId", "")
        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()

        change.mViewBinding.mobileEt.setText("13900000021")
        change.mViewBinding.getVerifyBtn.performClick()
        val inbox = { JSONObject(URL("${StandInBackend.address}/stub/sms?phone=13900000021").readText()).optString("code") }
        // optString gives "" until a code is stored, so a length of 6 shows that the request for a
        // code went through.
        StandInBackend.waitFor { inbox().length == 6 }
        change.mViewBinding.verifyEt.setText(inbox())
        Thread.sleep(700)   // the buttons' double-tap guard
        change.mViewBinding.submitBtn.performClick()
        // isLogin1 is read with true as the default, so the wait ends only once the app has stored
        // false after the change.
        StandInBackend.waitFor { !MmkvExt.getBoolean("isLogin1", true) }

        SignedIn.signIn("13900000021")
        // Finding the same accountId under the new number shows that the account moved and no new
        // one was made.
        assertEquals(account, MmkvExt.getString("accountId", ""))
    }

    /** The customer's house (found by her phone) moves with her to the new number; moved back after. */
    @Test
    fun theHouseMovesWithTheNumber() {
        val screens = uni.UNI6E20F6C.ui.question.QuestionnaireScreens
        fun move(from: String, to: String) {
            screens.signIn(from)
            screens.post("/api/app/getLoginCode", """{"phone":"$to"}""")
            val code = screens.get("/stub/sms?phone=$to").getString("code")
            assertEquals(0, screens.post("/api/app/updateCustomerPhone", """{"cusMobileNew":"$to","checkCode":"$code"}""").getInt("code"))
        }
        move("13800000001", "13900000001")
        // The finally block moves the number back even when the assertion fails, so 13800000001
        // keeps its house for other tests.
        try {
            screens.signIn("13900000001")
            assertEquals("C20240001", screens.get("/api/app/getCusHouse").getJSONArray("data").getJSONObject(0).getString("cusCode"))
        } finally {
            move("13900000001", "13800000001")
        }
    }
}
