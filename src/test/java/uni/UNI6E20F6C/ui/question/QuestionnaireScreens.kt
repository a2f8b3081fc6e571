package uni.UNI6E20F6C.ui.question

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.mmkvStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * What the questionnaire's screen tests share: the seed's customer signed in against the stand-in backend,
 * the screens started with the intents the app makes, and reading what they show.
 */
object QuestionnaireScreens {
    private const val PHONE = "13800000001"
    private val http = OkHttpClient()
    private var token = ""

    /** The customer of the seed (or a new one with [phone]) signed in, as the login leaves the app. */
    fun signIn(phone: String = PHONE) {
        StandInBackend.pointAppAtIt()
        post("/api/app/getLoginCode", """{"phone":"$phone"}""")
        val code = get("/stub/sms?phone=$phone").getString("code")
        token = post("/api/app/login", """{"connection":"PASSCODE","passCodePayload":{"phone":"$phone","passCode":"$code"}}""")
            .getJSONObject("data").getString("accessToken")
        token.mmkvStore("STORE_KEY_TOKEN")
        true.mmkvStore("isLogin1")
        phone.mmkvStore("userPhone")
    }

    private fun call(request: Request.Builder): JSONObject =
        JSONObject(http.newCall(request.header("Authorization", "Bearer $token").build()).execute().body!!.string())

    /** What the stand-in answers at [path] for the signed-in customer. */
    fun get(path: String): JSONObject = call(Request.Builder().url(StandInBackend.address + path))

    fun post(path: String, json: String): JSONObject =
        call(Request.Builder().url(StandInBackend.address + path).post(json.toRequestBody("application/json".toMediaType())))

    /** Starts the activity that [from] (or the application) asked for, with the intent it made. */
    fun follow(from: Activity?, expected: String): Activity {
        val next = if (from == null) shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        else shadowOf(from).nextStartedActivity
        check(next?.component?.className == expected) { "expected $expected, started ${next?.component?.className}" }
        return launch(next)
    }

    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
            .setup().get()
    }

    /** Runs the main looper until [done] holds, moving its clock on for the screens' delays. */
    fun waitFor(done: () -> Boolean) = StandInBackend.waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** Every text shown under [root], in reading order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The shown text view whose text is [text]. */
    fun textView(root: View, text: String): TextView {
        var found: TextView? = null
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return checkNotNull(found) { "no \"$text\" in ${texts(root)}" }
    }

    /** The list row showing [text] under [root]. */
    fun row(root: View, text: String): View {
        var v: View = textView(root, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps [v] (a button takes one tap in 600 ms, so taps are spaced). */
    fun tap(v: View) {
        Thread.sleep(650)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun lastToast(): String {
        fun text(v: View): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { text(it) } ?: ShadowToast.getTextOfLatestToast() ?: ""
    }
}
