/*
 * Drives the login screens under Robolectric against StandInBackend, which setUp points the app at
 * before each test. The SMS tests type a number and tap timerTv to request a code, read that code
 * back with sentCode, then submit it. The one-key tests set PhoneNumberAuthHelper.NUMBER_PROPERTY,
 * let SczsAutoLoginActivity start its carrier page, and search that page's view tree. Results are
 * checked through MMKV keys (isLogin1, STORE_KEY_TOKEN, customer_id) and through the activity
 * started next. Tests that start the code's countdown destroy their screen at the end.
 */
package uni.UNI6E20F6C.ui.other.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/**
 * The SMS-code login against the stand-in backend; the one-key login through the
 * carrier sign-in, and its fallback to the SMS login when the device has no number.
 */
@RunWith(RobolectricTestRunner::class)
class SczsLoginActivityTest {
    private val phone = "13800000001"

    @Before
    fun setUp() {
        StandInBackend.pointAppAtIt()
    }

    @After
    fun tearDown() {
        // The number is a JVM system property, so it would outlive the test that set it; clearing
        // it lets withoutANumberOneKeyLoginFallsBackToTheCodeLogin run with no number set.
        System.clearProperty(PhoneNumberAuthHelper.NUMBER_PROPERTY)
    }

    /**
     * Asks the backend's /stub/sms endpoint which code it holds for the phone and returns null
     * when there is none, so waitFor can poll it. Both an empty code and the string "null" count
     * as none, so an answer of {"code":null} gives null.
     */
    private fun sentCode(to: String = phone): String? {
        val answer = OkHttpClient().newCall(Request.Builder().url("${StandInBackend.address}/stub/sms?phone=$to").build())
            .execute().body!!.string()
        return JSONObject(answer).optString("code").takeIf { it.isNotEmpty() && it != "null" }
    }

    /**
     * The toast is shown with its own view, so its text is found by searching depth-first for the
     * first TextView; a ViewGroup with no text views gives null. The !! fails the test if the
     * latest toast has no view.
     */
    private fun lastToast(): String {
        fun text(v: View): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast().view!!) ?: ""
    }

    @Test
    fun logsInWithTheCodeTheBackendSent() {
        val screen = Robolectric.buildActivity(SczsLoginActivity::class.java).setup()
        val login = screen.get()
        login.mViewBinding.mobileEdt.setText(phone)
        // Tapping timerTv with a number typed sends the code request and starts the countdown that
        // disables the button.
        login.mViewBinding.timerTv.performClick()
        // read once the app's request has answered (its countdown runs): an earlier test may have left a code unused
        StandInBackend.waitFor { !login.mViewBinding.timerTv.isEnabled && sentCode() != null }

        login.mViewBinding.optEdt.setText(sentCode())
        login.mViewBinding.serverAgreeCheckBox.isChecked = true
        login.mViewBinding.loginTv.performClick()
        // Polls until the app has stored isLogin1 as true.
        StandInBackend.waitFor { MmkvExt.getBoolean("isLogin1", false) }

        assertTrue(MmkvExt.getString("STORE_KEY_TOKEN", "")!!.isNotEmpty())
        // A successful login starts SczsNewHomeActivity from the login screen.
        assertEquals(SczsNewHomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        screen.destroy()   // ends the code's countdown, whose ticks come from another thread and would reach the next test
    }

    /** Any phone signs in, not the seeded customer only: a new one finishes the login screen too. */
    @Test
    fun aNewPhoneSignsIn() {
        val screen = Robolectric.buildActivity(SczsLoginActivity::class.java).setup()
        val login = screen.get()
        login.mViewBinding.mobileEdt.setText("13800000091")
        login.mViewBinding.timerTv.performClick()
        StandInBackend.waitFor { sentCode("13800000091") != null }

        login.mViewBinding.optEdt.setText(sentCode("13800000091"))
        login.mViewBinding.serverAgreeCheckBox.isChecked = true
        login.mViewBinding.loginTv.performClick()
        // For a new number, success is judged by the screen finishing and by a customer_id being
        // stored.
        StandInBackend.waitFor { login.isFinishing }

        assertTrue(MmkvExt.getString("customer_id", "")!!.isNotEmpty())
        screen.destroy()   // ends the code's countdown
    }

    @Test
    fun anEmptyCodeIsRefusedBeforeAnyRequest() {
        // timerTv is never tapped, so no code is requested and optEdt stays empty.
        val login = Robolectric.buildActivity(SczsLoginActivity::class.java).setup().get()
        login.mViewBinding.mobileEdt.setText(phone)
        login.mViewBinding.serverAgreeCheckBox.isChecked = true

        login.mViewBinding.loginTv.performClick()
        // Runs the main looper so the toast posted by the click is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("验证码不正确，请重新获取", lastToast())
        assertFalse(MmkvExt.getBoolean("isLogin1", false))
    }

    /** The one-key login opened for the device's number: the login screen, its carrier auth page and that page's views. */
    private fun oneKeyPage(): Triple<SczsAutoLoginActivity, LoginAuthActivity, List<View>> {
        // Supplies the device number that the one-key flow signs in with; tearDown removes it
        // again.
        System.setProperty(PhoneNumberAuthHelper.NUMBER_PROPERTY, phone)
        val auto = Robolectric.buildActivity(SczsAutoLoginActivity::class.java, Intent().putExtra("activityName", "-1"))
            .setup().get()
        val authPage = shadowOf(auto).nextStartedActivity
        assertEquals(LoginAuthActivity::class.java.name, authPage.component!!.className)
        // The carrier page is built from the very intent the auto-login screen started, so it gets
        // that intent's extras.
        val page = Robolectric.buildActivity(LoginAuthActivity::class.java, authPage).setup().get()
        // Flattens the view tree depth-first with each parent before its children, so first()
        // below takes the earliest match in that order.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return Triple(auto, page, all(page.window.decorView))
    }

    @Test
    fun oneKeyLoginSignsInTheDevicesNumber() {
        val (auto, _, views) = oneKeyPage()
        views.filterIsInstance<CheckBox>().first().isChecked = true
        views.filterIsInstance<Button>().first { it.text == "一键登录/注册" }.performClick()
        StandInBackend.waitFor { MmkvExt.getBoolean("isLogin1", false) }

        assertTrue(auto.isFinishing)
    }

    /** The one-key page's config does not hide the SDK's own prompt, so an unticked tap shows it. */
    @Test
    fun oneKeyLoginUntickedShowsTheSdksPromptToAgree() {
        val (_, page, views) = oneKeyPage()
        assertFalse(views.filterIsInstance<CheckBox>().first().isChecked)
        views.filterIsInstance<Button>().first { it.text == "一键登录/注册" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // This prompt is read by its plain text rather than through lastToast.
        assertEquals("请同意服务条款", ShadowToast.getTextOfLatestToast())
        assertFalse(MmkvExt.getBoolean("isLogin1", false))
        assertFalse(page.isFinishing)
    }

    @Test
    fun withoutANumberOneKeyLoginFallsBackToTheCodeLogin() {
        // No number is set here, so the auto-login screen has no number to offer.
        val auto = Robolectric.buildActivity(SczsAutoLoginActivity::class.java, Intent().putExtra("activityName", "-1"))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The fallback is started from the application rather than from the activity, so the
        // application's shadow holds its intent.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SczsLoginActivity::class.java.name, next.component!!.className)
        assertTrue(auto.isFinishing)
    }

    @Test
    fun aWhitelistedNumberOpensTheDebugHelper() {
        // Stores the number under the key errorData. The extension's receiver comes first, so the
        // value comes before the key.
        com.pellefen.core.ext.mmkvStore("19900000009", "errorData")
        val login = Robolectric.buildActivity(SczsLoginActivity::class.java).setup().get()
        login.mViewBinding.mobileEdt.setText("19900000009")

        // Tapping the logo while that number is typed opens DebugHelperActivity.
        login.mViewBinding.logoIv.performClick()

        assertEquals(
            com.pellefen.core.net.debu.DebugHelperActivity::class.java.name,
            shadowOf(login).nextStartedActivity.component!!.className
        )
    }
}
