package uni.UNI6E20F6C.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.mmkvStore
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.other.login.bean.saveLoginInfo
import java.net.URL

/**
 * What the message and Mine-tab tests share: the stand-in backend, a user signed in the way the
 * login screen leaves one (its calls, the keys it stores), screens started as the app starts them.
 */
object SignedIn {

    /** Signs [phone] in with an SMS code through the app's own API client and stores the session as SczsLoginActivity does. */
    fun signIn(phone: String) = runBlocking {
        StandInBackend.pointAppAtIt()
        false.mmkvStore("isLogin1")
        "".mmkvStore("STORE_KEY_TOKEN")
        "".mmkvStore("REFRESHTOKEN")
        val api = ModelClient.apiServer
        api.getLoginCode(mapOf("phone" to phone).createJsonBody())
        val code = JSONObject(URL("${StandInBackend.address}/stub/sms?phone=$phone").readText()).getString("code")
        val login = api.login(mapOf("connection" to "PASSCODE",
            "passCodePayload" to mapOf("phone" to phone, "passCode" to code)).createJsonBody()).data!!
        saveLoginInfo(login)
        val check = api.loginCheckUserAll().data!!
        check.userInfo.userName.mmkvStore("username")
        check.cusCode.mmkvStore("user_current_cuscode")
        check.userInfo.bpmAccount.mmkvStore("bpm")
        (check.userInfo.accountType.ifEmpty { "-1" }).mmkvStore("user_account_type")
        val account = api.updateLoginTime(mapOf("mobile" to phone, "source" to "Android").createJsonBody()).data!!
        account.id.mmkvStore("accountId")
        true.mmkvStore("isLogin1")
    }

    /** Does [what] as another user ([phone]), through the app's API clients, then signs [back] in again. */
    fun asOther(phone: String, back: String, what: suspend () -> Unit) {
        signIn(phone)
        runBlocking { what() }
        signIn(back)
    }

    val v1 get() = ModelClient.apiServer
    val v2 get() = ModelClientVersion2.apiServer

    /** Shows [fragment] in a plain activity, as the home's tab host does. */
    fun host(fragment: Fragment): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_Sczs)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** Runs [start] (an app call that starts a screen) from an activity, as its callers do, and starts the activity it asked for. */
    fun <T : Activity> started(start: (Context) -> Unit): T {
        start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        return next()
    }

    /** Starts the activity that the app asked for last. */
    fun <T : Activity> next(): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(cls, intent)
        controller.get().setTheme(R.style.Theme_Sczs)
        return controller.setup().get()
    }

    /**
     * Runs the main looper until [done] holds (the requests run on IO threads), 15 s at most; its
     * clock goes with the wall clock, so the screens' delayed posts and layout passes run.
     */
    fun until(done: () -> Boolean) = StandInBackend.waitFor(done)

    /** The text of the last toast: the app's toasts show their text in their own view. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }
        ?: ShadowToast.getTextOfLatestToast()

    /** The row views of [list], each scrolled into view to be read (a list lays out only the rows it shows). */
    fun rows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        list.scrollToPosition(it)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(it)?.itemView
    }

    /** Every text shown under [root], in reading order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        laidOut(root)
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Lays [view] out again at its width (the screen's where its parent left it none), as the plain stand-in layouts may leave it unsized. */
    fun laidOut(view: View): View {
        val width = if (view.width > 0) view.width else 1080
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(view.left, view.top, view.left + view.measuredWidth, view.top + view.measuredHeight)
        return view
    }
}
