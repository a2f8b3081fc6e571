package uni.UNI6E20F6C.ui.main.mine

import android.os.Looper
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/** The settings page logs out after the confirm popup and goes back to the home. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun logoutClearsTheSessionAfterConfirming() {
        mmkvStore(true, "isLogin1")
        mmkvStore("C20240001", "user_current_cuscode")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

        about.mViewBinding.logOutTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(600)   // the confirm takes no tap within 500 ms of the last one, an earlier test's included
        about.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(MmkvExt.getBoolean("isLogin1", true))
        assertEquals("", MmkvExt.getString("user_current_cuscode", "x"))
        assertEquals(SczsNewHomeActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    /** Re-authenticating the staff account checks its password first; a wrong one binds nothing. */
    @Test
    fun reAuthenticationChecksThePassword() {
        SignedIn.signIn("13800000071")   // stores the staff account that the check answers, as the login screen does
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, Intent().putExtra("authentication", 2)).setup().get()
        about.mViewBinding.authenticationBtn.performClick()
        SignedIn.until { about.window.decorView.findViewById<View>(R.id.pswET)?.isShown == true }
        val popup = about.window.decorView

        popup.findViewById<EditText>(R.id.pswET).setText("000000")
        popup.findViewById<View>(R.id.bindBtn).performClick()
        SignedIn.until { SignedIn.toast() != null }
        assertEquals("账号或密码错误", SignedIn.toast())
        assertEquals("去认证", about.mViewBinding.authenticationTV.text.toString())

        Thread.sleep(700)   // the button's double-tap guard
        popup.findViewById<EditText>(R.id.pswET).setText("246810")
        popup.findViewById<View>(R.id.bindBtn).performClick()
        SignedIn.until { about.mViewBinding.authenticationTV.text.toString() == "重新认证" }
        uni.UNI6E20F6C.ui.question.QuestionnaireScreens.signIn("13800000071")   // a new session reads the account as authenticated
        org.junit.Assert.assertTrue(uni.UNI6E20F6C.ui.question.QuestionnaireScreens.get("/api/front/userAccountInfo3").getJSONObject("data").getBoolean("authentication"))
    }
}
