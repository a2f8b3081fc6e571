package uni.UNI6E20F6C.ui.works

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the works and cases tests share: rows of a list, and a tap on a shown text as a user gives it. */
object CaseScreens {

    /** The application, pointed at the stand-in backend; screens' start() functions are called on it. */
    val app get() = RuntimeEnvironment.getApplication().also { StandInBackend.pointAppAtIt() }

    /** The activity [cls] that the app asked to start last, built from the intent its start() made. */
    fun <T : Activity> started(cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

    /** The items a BaseQuickAdapter list holds. */
    fun rows(list: RecyclerView): List<Any?> = (list.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList()

    /** The titles of the beans a list holds (their getTitle()). */
    fun titles(list: RecyclerView): List<String> =
        rows(list).map { it!!.javaClass.getMethod("getTitle").invoke(it).toString() }

    /** Taps the view showing [text] anywhere on [activity]'s window (popups included), or its clickable parent. */
    fun tap(activity: Activity, text: String) {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) walk(v.getChildAt(i))
        }
        StandInBackend.waitFor { walk(activity.window.decorView); found != null }
        var v: View = found!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** Saves a case as the signed-in user, as the publish screen sends it; returns its id. */
    fun publish(title: String): String {
        val request = Request.Builder().url("${StandInBackend.address}/api/app/saveWorks")
            .header("Authorization", "Bearer ${MmkvExt.getString("STORE_KEY_TOKEN", "")}")
            .post(JSONObject().put("title", title).toString().toRequestBody("application/json".toMediaType()))
            .build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("data") }
    }

    /** The code the stand-in answers for case [id]'s detail (200, or 10001 once it is gone). */
    fun detailCode(id: String): Int {
        val request = Request.Builder().url("${StandInBackend.address}/api/front/getCaseDetailDataV3?worksId=$id").build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getInt("code") }
    }
}
