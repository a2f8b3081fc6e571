/*
 * Checks WxShareUtil.shareMiniProgram while logged out. The SHARE-SUCCESS bus must receive exactly
 * one value, 1, and the next started activity must be SczsAutoLoginActivity.
 */
package uni.UNI6E20F6C.wxapi

import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.ext.mmkvStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.ui.PlaceholderActivity
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

/** Sharing to WeChat needs a login; logged out it opens the login and sends nothing. */
@RunWith(RobolectricTestRunner::class)
class WxShareUtilTest {

    @Test
    fun sharingLoggedOutOpensTheLogin() {
        // Stores isLogin1 as false, the logged-out state for this test.
        mmkvStore(false, "isLogin1")
        val shared = mutableListOf<Any>()
        LiveEventBus.get<Any>("SHARE-SUCCESS").observeForever { shared.add(it) }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(PlaceholderActivity::class.java).setup()   // the screen shared from

        WxShareUtil.shareMiniProgram(app, "https://h5.example/c/2001", shareType = 2, shareId = "2001",
            title = "阳光花园", description = "现代简约三居", thumbData = null)
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one event, carrying 1, must reach the bus.
        assertEquals(listOf<Any>(1), shared)
        // nextStartedActivity takes the first start not yet taken from the shadow application.
        // component!! throws if that intent names no component.
        assertEquals(SczsAutoLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
