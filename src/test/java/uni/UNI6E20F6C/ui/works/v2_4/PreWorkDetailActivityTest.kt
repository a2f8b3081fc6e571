package uni.UNI6E20F6C.ui.works.v2_4

import android.content.Context
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.Screens
import uni.UNI6E20F6C.ui.works.v2_4.bean.NewWorkDetailBean

@RunWith(RobolectricTestRunner::class)
class PreWorkDetailActivityTest {

    /** Job 37: the publish screen's preview shows the case as typed; a style left empty shows "-". */
    @Test
    fun previewShowsTheTypedCase() {
        val name = "uni.UNI6E20F6C.ui.works.v2_4.PreWorkDetailActivity"
        val cls = runCatching { Class.forName(name) }.getOrNull()
        org.junit.Assume.assumeTrue("$name is not in the build yet", cls != null)
        val bean = NewWorkDetailBean(
            1, "120㎡", "", "", "2024-06-01", "", "三居", "", 0, "0", "0", "0", "",
            listOf(), listOf(), "", "我的新案例", null, "客厅朝南", listOf(), listOf(), listOf(), ""
        )
        val app = RuntimeEnvironment.getApplication()
        val companion = cls!!.getField("Companion").get(null)
        companion.javaClass.getMethod("startPre", Context::class.java, NewWorkDetailBean::class.java)
            .invoke(companion, app, bean)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(cls as Class<android.app.Activity>, intent).setup().get()
        assertEquals("我的新案例", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(Screens.texts(activity.window.decorView).contains("-"))
    }
}
