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
import uni.UNI6E20F6C.ui.newhome.Screens

/** What the works and cases tests share: rows of a list, and a tap on a shown text as a user gives it. */
object CaseScreens {

    /** The application, pointed at the stand-in backend; screens' start() functions are called on it. */
    val app get() = RuntimeEnvironment.getApplication().also { StandInBackend.pointAppAtIt() }

    /** The activity [cls] that the app asked to start last, built from the intent its start() made. */
    fun <T : Activity> started(cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

    /**
     * Runs the main looper with its clock moving on, so that layout passes and lists' rows follow the
     * data, until [done] holds (at most 15 s).
     */
    fun waitFor(done: () -> Boolean) = StandInBackend.waitFor(done)

    /** The items a BaseQuickAdapter list holds. */
    fun rows(list: RecyclerView): List<Any?> = (list.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList()

    /** The titles of the beans a list holds (their getTitle()). */
    fun titles(list: RecyclerView): List<String> =
        rows(list).map { it!!.javaClass.getMethod("getTitle").invoke(it).toString() }

    /** The view under [root] showing [text], or null. */
    private fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Row [position] of [list] as a phone shows it: the list laid out at a phone's size (the stand-in
     * layouts give lists none of their own) and scrolled to the row.
     */
    fun row(list: RecyclerView, position: Int): View {
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        layOut()
        list.scrollToPosition(position)
        layOut()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts row [position] of [list] shows. */
    fun rowTexts(list: RecyclerView, position: Int): List<String> = Screens.texts(row(list, position))

    /**
     * Taps the view showing [text] anywhere on [activity]'s window (popups included), or the row of a
     * list there that shows it, as a user would: on it or its clickable parent.
     */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps the view showing [text] under [root] (or in a list there), as [tap] on a window does. */
    fun tap(root: View, text: String) {
        var found: View? = null
        fun lists(v: View, out: MutableList<RecyclerView>) {
            if (v.visibility != View.VISIBLE) return
            if (v is RecyclerView) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) lists(v.getChildAt(i), out)
        }
        waitFor {
            found = find(root, text) ?: mutableListOf<RecyclerView>().also { lists(root, it) }.firstNotNullOfOrNull { list ->
                (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { find(row(list, it), text) }
            }
            found != null
        }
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
