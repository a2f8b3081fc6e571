/*
 * Checks what App sets up when the process starts under Robolectric, and the update dialog a
 * screen shows when it is created. The split rules are read back from the window library's
 * RuleController. The logout event is posted on LiveEventBus, and the login intent it starts is
 * read from the application's shadow. Updates are passed to Update.updateInit before
 * PlaceholderActivity is created, because the bean names that screen.
 */
package uni.UNI6E20F6C

import android.os.Looper
import android.view.View
import androidx.window.embedding.ActivityRule
import androidx.window.embedding.RuleController
import androidx.window.embedding.SplitPlaceholderRule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uni.UNI6E20F6C.bean.UpdateBean
import uni.UNI6E20F6C.ui.PlaceholderActivity
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

/**
 * What App sets up at start (the split rules with the placeholder pane, the logout
 * event that opens the login); the per-screen update dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theStartRegistersTheSplitRules() {
        val rules = RuleController.getInstance(app).getRules()

        // the rules live as long as the JVM (one process start per test here): any of them will do
        assertTrue(rules.filterIsInstance<SplitPlaceholderRule>()
            .any { it.placeholderIntent.component!!.className == PlaceholderActivity::class.java.name })
        assertTrue(rules.filterIsInstance<ActivityRule>().any { it.alwaysExpand })
    }

    @Test
    fun aLogoutEventWithParametersKeepsThemAndOpensTheLogin() {
        Robolectric.buildActivity(PlaceholderActivity::class.java).setup()   // the screen the user is on
        LiveEventBus.get(CoreConst.KEY_LOGOUT_OBSERVE, String::class.java).post("""{"name":"UpArticleActivity"}""")
        // Idling the main looper delivers the posted event to its observer before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("""{"name":"UpArticleActivity"}""", MmkvExt.getString("to_login_params", ""))
        val login = shadowOf(app).nextStartedActivity
        assertEquals(SczsAutoLoginActivity::class.java.name, login.component!!.className)
        assertEquals("-1", login.getStringExtra("activityName"))
    }

    private fun update(need: Int, target: Int) =
        UpdateBean("修复已知问题", need, 0, "PlaceholderActivity", target, "发现新版本", "http://127.0.0.1/app.apk")

    @Test
    fun aForcedUpdateOfTheScreenHasNoCancel() {
        // With need 2 and a target one above CoreConst.mVersionCode, the dialog must show without
        // its close row.
        Update.updateInit(listOf(update(2, CoreConst.mVersionCode + 1)))
        Robolectric.buildActivity(PlaceholderActivity::class.java).setup()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_close).visibility)
    }

    @Test
    fun noDialogWhenTheAppIsAlreadyThatVersion() {
        // A target equal to CoreConst.mVersionCode must show no dialog at all.
        Update.updateInit(listOf(update(1, CoreConst.mVersionCode)))
        Robolectric.buildActivity(PlaceholderActivity::class.java).setup()

        assertNull(ShadowDialog.getLatestDialog())
    }
}
