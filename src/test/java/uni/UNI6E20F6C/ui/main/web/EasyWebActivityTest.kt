/*
 * Checks the simple web screen. Its start helper is called with a title and a URL on the test
 * backend, and the activity is built from the intent that call recorded. The title bar must show
 * the title, and the WebView in the container must load exactly that URL.
 */
package uni.UNI6E20F6C.ui.main.web

import android.webkit.WebView
import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R

/** A plain web page with its title, as the agreement links open it. */
@RunWith(RobolectricTestRunner::class)
class EasyWebActivityTest {

    @Test
    fun showsTheTitleAndLoadsThePage() {
        StandInBackend.pointAppAtIt()
        val app = RuntimeEnvironment.getApplication()
        EasyWebActivity.start(app, "隐私政策", "${StandInBackend.address}/home/h5/test/index.html")
        val intent = shadowOf(app).nextStartedActivity
        val a = Robolectric.buildActivity(EasyWebActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", a.findViewById<TextView>(R.id.title_name).text.toString())
        val c = a.findViewById<android.view.ViewGroup>(R.id.container)
        // The WebView is found among the container's children by its type, not by an id.
        val web = (0 until c.childCount).map { c.getChildAt(it) }.first { it is WebView } as WebView
        assertEquals("${StandInBackend.address}/home/h5/test/index.html", shadowOf(web).lastLoadedUrl)
    }
}
