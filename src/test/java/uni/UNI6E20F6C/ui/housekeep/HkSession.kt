package uni.UNI6E20F6C.ui.housekeep

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.pellefen.core.StandInBackend
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.loadsir.ErrorCallback
import com.pellefen.core.loadsir.ErrorNewCallback
import com.pellefen.core.loadsir.LoadingCallback
import uni.UNI6E20F6C.ui.myhome.MyHomeSession

/** Steps of the housekeeping tests: texts and views of a whole screen, waited for. */
object HkSession {
    /** The customer signed in, and the app-wide load-state pages that App.onCreate registers (App is not in the build yet). */
    fun signIn() {
        MyHomeSession.signIn()
        LoadSir.beginBuilder().addCallback(ErrorCallback()).addCallback(ErrorNewCallback()).addCallback(EmptyCallback())
            .addCallback(EmptyNewCallback()).addCallback(EmptyHKCallback()).addCallback(LoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java).commit()
    }

    fun Activity.screenTexts(): List<String> = MyHomeSession.allTexts(window.decorView)

    /** Waits until the screen shows every one of [texts] (inside a longer text too). */
    fun Activity.waitForTexts(vararg texts: String): List<String> {
        try {
            StandInBackend.waitFor { screenTexts().let { all -> texts.all { t -> all.any { it.contains(t) } } } }
        } catch (e: IllegalStateException) {
            throw AssertionError("${texts.toList()} not all in ${screenTexts()}")
        }
        return screenTexts()
    }

    fun <T : View> Activity.viewsOf(type: Class<T>): List<T> = viewsOf(window.decorView, type)

    private fun <T : View> viewsOf(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { viewsOf(v.getChildAt(it), type) } else emptyList())

    /** The rows of the shown list (not a pager's) that holds [count] items once loaded, laid out in full. */
    fun Activity.listOf(count: Int): List<View> {
        // a list's "no more" footer is not a row
        val rowsOf = { rv: RecyclerView -> (rv.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: rv.adapter?.itemCount }
        val lists = { viewsOf(RecyclerView::class.java).filter { rowsOf(it) == count && it.isShown && it.parent !is ViewPager2 } }
        StandInBackend.waitFor { lists().isNotEmpty() }
        val rv = lists().first()
        rv.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        return (0 until count).map { rv.getChildAt(it) }
    }
}
