package uni.UNI6E20F6C.ui.myhome

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.mmkvStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.net.ModelClient

/**
 * The customer of the stand-in's seed signed in as the login screen does it (SMS code, then the
 * keys it stores), and small steps of a user on a screen.
 */
object MyHomeSession {
    const val PHONE = "13800000001"
    const val CUS_CODE = "C20240001"

    fun signIn(phone: String = PHONE) {
        StandInBackend.pointAppAtIt()
        runBlocking {
            ModelClient.apiServer.getLoginCode(createJsonBody(mapOf("phone" to phone)))
            val sms = OkHttpClient().newCall(Request.Builder().url("${StandInBackend.address}/stub/sms?phone=$phone").build())
                .execute().body!!.string()
            val login = ModelClient.apiServer.login(
                createJsonBody(mapOf("connection" to "PASSCODE",
                    "passCodePayload" to mapOf("phone" to phone, "passCode" to JSONObject(sms).getString("code"))))
            )
            login.data!!.accessToken.mmkvStore("STORE_KEY_TOKEN")
            login.data!!.refreshToken.mmkvStore("REFRESHTOKEN")
        }
        phone.mmkvStore("userPhone")
        (if (phone == PHONE) CUS_CODE else "").mmkvStore("user_current_cuscode")
        true.mmkvStore("isLogin1")
    }

    fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById(id)

    fun Activity.text(id: Int): String = view<TextView>(id).text.toString()

    /** Waits until the list shows [count] rows, and returns their texts joined. */
    fun Activity.rows(id: Int, count: Int): List<View> = rows(view<RecyclerView>(id), count)

    fun rows(rv: RecyclerView, count: Int): List<View> {
        StandInBackend.waitFor { (rv.adapter?.itemCount ?: 0) >= count && rv.layoutManager != null }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    /** Taps [v] as a user does, at least the app's 600 ms apart from the last tap on it. */
    fun tap(v: View) {
        Thread.sleep(650)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(650))
        v.performClick()
    }

    /** The text of the last toast: the app shows its toasts in a layout of its own. */
    fun latestToast(): String? {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { allTexts(it).firstOrNull() }
            ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }
}
