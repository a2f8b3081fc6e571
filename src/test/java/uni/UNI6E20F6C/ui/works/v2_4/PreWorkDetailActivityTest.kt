package uni.UNI6E20F6C.ui.works.v2_4

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.Screens
import uni.UNI6E20F6C.ui.works.CaseScreens
import uni.UNI6E20F6C.ui.works.v2_4.bean.NewWorkDetailBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.SpaceBean

@RunWith(RobolectricTestRunner::class)
class PreWorkDetailActivityTest {

    /** Job 37: the publish screen's preview shows the case as typed; a style left empty shows "-". */
    @Test
    fun previewShowsTheTypedCase() {
        // one space with one picture, as the publish screen passes the spaces it holds
        val space = SpaceBean(listOf(SpaceBean.Group(listOf(SpaceBean.Group.File(1, 100, "", "https://img.example/1.jpg", 100)))), "s1", "客厅")
        val bean = NewWorkDetailBean(
            1, "120㎡", "", "", "2024-06-01", "", "三居", "", 0, "0", "0", "0", "",
            listOf(), listOf(space), "", "我的新案例", null, "客厅朝南", listOf(), listOf(), listOf(), ""
        )
        PreWorkDetailActivity.startPre(CaseScreens.app, bean)
        val activity = CaseScreens.started(PreWorkDetailActivity::class.java)
        assertEquals("我的新案例", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(Screens.texts(activity.window.decorView).contains("-"))
    }
}
