package uni.UNI6E20F6C.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellefen.core.ext.mmkvStore
import org.json.JSONObject
import org.robolectric.Robolectric
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * What the Mine tab's screen tests share: the seed's customer signed in against the stand-in backend,
 * the screens started by name as their callers start them (a screen still out of the build skips
 * its test instead of breaking the test compile), and reading what they show.
 */
object MineScreens {
    const val CUS_CODE = "C20240001"
    const val PHONE = "13800000001"

    /** The customer of the seed signed in, as the login and the home leave the app. */
    fun signIn() {
        QuestionnaireScreens.signIn(PHONE)
        CUS_CODE.mmkvStore("user_current_cuscode")
        "张女士".mmkvStore("user_current_cusname")
    }

    /** What the stand-in answers at [path] for the signed-in customer. */
    fun get(path: String): JSONObject = QuestionnaireScreens.get(path)

    fun post(path: String, json: String): JSONObject = QuestionnaireScreens.post(path, json)

    /** Starts activity [name] with [extras], as its callers start it. */
    fun start(name: String, vararg extras: Pair<String, Any>): Activity {
        val cls = Class.forName(name)
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { (k, v) ->
            when (v) {
                is String -> intent.putExtra(k, v)
                is Int -> intent.putExtra(k, v)
                is Boolean -> intent.putExtra(k, v)
                is Parcelable -> intent.putExtra(k, v)
                is Bundle -> intent.putExtras(v)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(cls as Class<out Activity>, intent).setup().get()
    }

    /** Starts the activity that [from] asked for, with the intent it made. */
    fun follow(from: Activity, expected: String): Activity = QuestionnaireScreens.follow(from, expected)

    /** Runs the main looper until [done] holds, moving its clock on for the screens' delays. */
    fun waitFor(done: () -> Boolean) = QuestionnaireScreens.waitFor(done)

    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** Every text shown under [root] (the activity's window, popups included), in reading order. */
    fun texts(root: View): List<String> = QuestionnaireScreens.texts(root)

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The shown view with [id] (the last one, so a popup's view wins over the screen's). */
    fun <T : View> view(activity: Activity, id: Int): T {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id == id) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        @Suppress("UNCHECKED_CAST")
        return found.last() as T
    }

    /** The shown text view whose text is [text]. */
    fun textView(activity: Activity, text: String): TextView = QuestionnaireScreens.textView(activity.window.decorView, text)

    /** The list row (the item of its RecyclerView) that shows [text]. */
    fun row(activity: Activity, text: String): View {
        var v: View = textView(activity, text)
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    fun tap(v: View) {
        v.performClick()
        settle()
    }

    fun lastToast(): String {
        fun text(v: View): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { text(it) } ?: ""
    }
}
