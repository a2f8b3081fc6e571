package uni.UNI6E20F6C.ui.upload

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.pellefen.core.StandInBackend
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.loadsir.ErrorCallback
import com.pellefen.core.loadsir.ErrorNewCallback
import com.pellefen.core.loadsir.LoadingCallback
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the upload and publishing tests share. */
object UploadTests {
    private val pages by lazy {
        // App.onCreate registers these state pages; while App is out of the build, the same here
        if (RuntimeEnvironment.getApplication().javaClass.name != "uni.UNI6E20F6C.App") {
            LoadSir.beginBuilder().addCallback(ErrorCallback()).addCallback(ErrorNewCallback())
                .addCallback(EmptyCallback()).addCallback(EmptyNewCallback()).addCallback(EmptyHKCallback())
                .addCallback(LoadingCallback()).setDefaultCallback(SuccessCallback::class.java).commit()
        }
    }

    /** Starts [intent]'s activity as the system would, pointed at the stand-in backend. */
    fun <T : Activity> start(intent: Intent): T {
        StandInBackend.pointAppAtIt()
        pages
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The activity that [starter] asks the system to start, started. */
    fun <T : Activity> started(starter: () -> Unit): T {
        starter()
        return start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    fun data(list: RecyclerView): List<Any?> = (list.adapter as BaseQuickAdapter<*, *>).data

    /** Taps row [position] of [list] as a user would (its adapter's item click). */
    fun tapRow(list: RecyclerView, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<Any, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last value posted on event [key] after this call. */
    fun <T : Any> listen(key: String, type: Class<T>): () -> T? {
        var got: T? = null
        LiveEventBus.get(key, type).observeForever { got = it }
        return { shadowOf(Looper.getMainLooper()).idle(); got }
    }

    /** The text of the last toast (shown in the app's own toast layout). */
    fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val view = ShadowToast.getLatestToast()?.view
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return view?.let { texts(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast()
    }

    /**
     * Lets what a test's event set off in screens that earlier tests left open (they hear it too, and
     * load pictures off the main thread) end within the test, not in the next test's setup.
     */
    fun letLeftOpenScreensSettle() {
        val end = System.currentTimeMillis() + 1_000
        StandInBackend.waitFor { System.currentTimeMillis() > end }
    }
}
