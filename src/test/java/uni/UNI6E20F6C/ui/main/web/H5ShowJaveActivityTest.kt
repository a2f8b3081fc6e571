package uni.UNI6E20F6C.ui.main.web

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.lxj.xpopup.impl.LoadingPopupView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Java H5 container shows its loading popup while a page loads and takes it away once it has loaded. */
@RunWith(RobolectricTestRunner::class)
class H5ShowJaveActivityTest {

    private fun loadingShown(a: H5ShowJaveActivity): Boolean {
        val decor = a.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LoadingPopupView>().any { it.isShow }
    }

    @Test
    fun theLoadingPopupShowsWhileThePageLoadsAndGoesOnceLoaded() {
        StandInBackend.pointAppAtIt()
        // a loading message that keeps posting itself again never lets the main looper go idle: end it after 10 s
        val main = Handler(Looper.getMainLooper())
        val watchdog = Thread {
            try {
                Thread.sleep(10_000)
                main.post { throw AssertionError("the main looper never went idle") }
            } catch (e: InterruptedException) {
            }
        }
        watchdog.start()
        try {
            val a = Robolectric.buildActivity(H5ShowJaveActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), H5ShowJaveActivity::class.java)
                    .putExtra(H5ShowJaveActivity.EXTRA_TITLE, "详情")
                    .putExtra(H5ShowJaveActivity.EXTRA_INFO_URL, "${StandInBackend.address}/home/h5/test/index.html")).setup().get()
            assertEquals(true, loadingShown(a))
            a.showLoadingView(false)   // what the page's progress of 100 does
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1_000))
            assertEquals(false, loadingShown(a))
        } finally {
            watchdog.interrupt()
        }
    }
}
