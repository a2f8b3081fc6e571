package uni.UNI6E20F6C.ui.other.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The SMS-code login when the code is not the one the stand-in backend sent: the backend refuses it,
 * the screen shows the backend's message and no session is stored.
 */
@RunWith(RobolectricTestRunner::class)
class WrongCodeLoginTest {
    private val phone = "13800000001"

    @Before
    fun setUp() {
        StandInBackend.pointAppAtIt()
    }

    private fun sentCode(): String? {
        val answer = OkHttpClient().newCall(Request.Builder().url("${StandInBackend.address}/stub/sms?phone=$phone").build())
            .execute().body!!.string()
        return JSONObject(answer).optString("code").takeIf { it.isNotEmpty() && it != "null" }
    }

    private fun lastToast(): String? {
        fun text(v: View): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { text(it) }
    }

    @Test
    fun aCodeOtherThanTheSentOneIsRefusedWithTheBackendsMessage() {
        val screen = Robolectric.buildActivity(SczsLoginActivity::class.java).setup()
        val login = screen.get()
        login.mViewBinding.mobileEdt.setText(phone)
        login.mViewBinding.timerTv.performClick()
        StandInBackend.waitFor { sentCode() != null }

        login.mViewBinding.optEdt.setText(if (sentCode() == "000000") "111111" else "000000")
        login.mViewBinding.serverAgreeCheckBox.isChecked = true
        login.mViewBinding.loginTv.performClick()
        StandInBackend.waitFor { lastToast() == "验证码错误，请重新输入" }

        assertFalse(MmkvExt.getBoolean("isLogin1", false))
        assertEquals("", MmkvExt.getString("STORE_KEY_TOKEN", ""))
        screen.destroy()   // ends the code's countdown, whose ticks come from another thread and would reach the next test
    }
}
