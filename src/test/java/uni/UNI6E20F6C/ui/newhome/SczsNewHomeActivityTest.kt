/*
 * Tests the home activity as the shell that push notifications and the bottom bar drive.
 * tapNotification sends the push library's "notification opened" broadcast and checks that it
 * starts the home, then returns that intent. Two tests then build the home from it, with the
 * "isLogin1" flag stored beforehand. The tab test builds the home without an intent and taps bar
 * items with real touch events. After each step the main looper is drained, so posted work has run
 * before the next started activity is read.
 */
package uni.UNI6E20F6C.ui.newhome

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import cn.jpush.android.service.JPushMessageReceiver
import com.pellefen.core.ext.mmkvStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.customer.CustomerFragment
import uni.UNI6E20F6C.ui.other.error.ErrorListActivity
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

/**
 * The home shell with its four tabs (switched by a finger's tap on the bottom bar), and a tapped push notification whose
 * appDataPath the home follows to the screen it names.
 */
@RunWith(RobolectricTestRunner::class)
class SczsNewHomeActivityTest {
    /**
     * The Robolectric application that receives the broadcast and records each activity started
     * from outside an activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The push host's broadcast when the user taps a notification; the receiver opens the home. */
    private fun tapNotification(extras: String): Intent {
        app.sendBroadcast(
            Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(app.packageName)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras)
        )
        // The receiver runs on the main looper; without draining it, no activity would have been
        // started yet.
        shadowOf(Looper.getMainLooper()).idle()
        val toHome = shadowOf(app).nextStartedActivity
        assertEquals(SczsNewHomeActivity::class.java.name, toHome.component!!.className)
        return toHome
    }

    /**
     * appDataPath is itself a JSON string that names the target class and a dataList. The first
     * test expects the entry with title "from" and body "push" to arrive as the extra "from" =
     * "push" on the opened screen.
     */
    private val errorListPath = JSONObject().put(
        "appDataPath",
        """{"path":"${ErrorListActivity::class.java.name}","dataList":[{"title":"from","body":"push"}]}"""
    ).toString()

    @Test
    fun showsFourTabsAndFollowsThePushedPath() {
        // Logged in, the home follows the path itself. The next test clears the flag to see the
        // login screen instead.
        mmkvStore(true, "isLogin1")
        val home = Robolectric.buildActivity(SczsNewHomeActivity::class.java, tapNotification(errorListPath)).setup().get()

        val tabs = home.mViewBinding.navView.menu
        assertEquals(listOf("首页", "我家", "消息", "我的"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        // The follow-up start is recorded on the home activity, not on the application that
        // received the broadcast.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ErrorListActivity::class.java.name, next.component!!.className)
        assertEquals("push", next.getStringExtra("from"))
    }

    @Test
    fun aPushedPathWhileLoggedOutOpensTheLogin() {
        mmkvStore(false, "isLogin1")
        Robolectric.buildActivity(SczsNewHomeActivity::class.java, tapNotification(errorListPath)).setup()
        // Drained again so that any start the home posts while logged out has run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SczsAutoLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNotificationWithoutPathOpensTheHomeTab() {
        val toHome = tapNotification("{}")

        // With "{}" as extras the receiver still opens the home, but the intent carries no path to
        // follow.
        assertEquals(null, toHome.getStringExtra("appDataPath"))
    }

    /** A finger's tap on the middle of [v]: touch down and up, sent to its window. */
    private fun tap(v: View) {
        // Window coordinates, because the events are sent to the root view and hit-tested from
        // there, as a finger's would be.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        // Down and up share the same down time, and the up comes 60 ms later, so the view treats
        // them as a single tap.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0))
        // The click and the navigation it triggers are posted, so they run only once the looper is
        // drained.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTappedTabShowsItsPageAndMyHomeAsksAGuestToLogIn() {
        mmkvStore(false, "isLogin1")
        val home = Robolectric.buildActivity(SczsNewHomeActivity::class.java).setup().get()
        // The tab pages live in the NavHostFragment's child manager, and the current page is its
        // primary navigation fragment.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_new_home) as NavHostFragment

        tap(home.findViewById(R.id.navigation_notifications))
        assertEquals(CustomerFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)

        // While logged out, this tab starts the login screen instead of showing a page.
        tap(home.findViewById(R.id.navigationDeliver))
        assertEquals(SczsAutoLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
