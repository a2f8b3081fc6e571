/*
 * Starts the app through its LAUNCHER entry and checks the consent flow on first start. Agreeing
 * stores isFirstEntryApp as "false" and opens GuideActivity. Declining finishes the splash without
 * storing anything or starting a screen. A start with both first-run flags already stored goes to
 * SczsNewHomeActivity. startFromLauncher resolves the launcher activity from the package manager,
 * creates it and drains the main looper; consentButton then takes buttons from the latest popup
 * window, which must be showing.
 */
package uni.UNI6E20F6C.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.pellefen.core.BaseApp
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.App
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.guide.GuideActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/**
 * The process starts as the manifest names it (the hot-fix Application hands on to App),
 * then the LAUNCHER splash asks for the privacy consent on the first start.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun startFromLauncher(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test if the manifest declares no launcher activity, or more than one.
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        assertEquals(SplashActivity::class.java.name, launcher)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, main).setup().get()
        // Draining queued main-thread work gives the splash the chance to show its consent popup
        // before consentButton looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    private fun consentButton(id: Int): View {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        return popup.contentView.findViewById(id)
    }

    @Test
    fun firstStartAsksConsentThenOpensTheGuide() {
        val splash = startFromLauncher()
        assertTrue(splash.application is App)
        assertTrue(BaseApp.CONTEXT is App)

        consentButton(R.id.okBtn).performClick()
        // The click's follow-up work is queued on the main looper, so it is drained before the
        // stored flag and the next activity are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("false", MmkvExt.getString("isFirstEntryApp", ""))
        assertEquals(GuideActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun notAgreeingClosesTheAppAndStoresNothing() {
        val splash = startFromLauncher()

        consentButton(R.id.cancelBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The empty default comes back only if the key was never written, so a decline stored
        // nothing.
        assertEquals("", MmkvExt.getString("isFirstEntryApp", ""))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartsGoStraightToTheHome() {
        // Both flags are stored before the splash is created, because startFromLauncher runs it
        // through to its first navigation.
        mmkvStore("false", "isFirstEntryApp")
        mmkvStore(true, "isshowguide")
        val splash = startFromLauncher()

        assertEquals(SczsNewHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
