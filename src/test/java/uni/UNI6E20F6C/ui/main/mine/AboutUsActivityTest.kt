package uni.UNI6E20F6C.ui.main.mine

import android.os.Looper
import android.view.View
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
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/** Job 12: the settings page logs out after the confirm popup and goes back to the home. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun logoutClearsTheSessionAfterConfirming() {
        mmkvStore(true, "isLogin1")
        mmkvStore("C20240001", "user_current_cuscode")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

        about.mViewBinding.logOutTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        about.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(MmkvExt.getBoolean("isLogin1", true))
        assertEquals("", MmkvExt.getString("user_current_cuscode", "x"))
        assertEquals(SczsNewHomeActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }
}
