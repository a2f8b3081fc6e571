/*
 * Checks three static routers of AppConst from a plain activity and reads the intent each one
 * starts through that activity's shadow. generalRouter maps a GeneralRouterBean to a detail or web
 * screen, gotoActivity opens the class named in a JSON jumpPath, and onPushBack opens the home
 * screen and finishes the caller.
 */
package uni.UNI6E20F6C

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.bean.GeneralRouterBean
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.other.error.ErrorListActivity
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity
import uni.UNI6E20F6C.video.VideoDetailActivity

/**
 * The routers every part goes through: a content by its type, a home button's "package+class"
 * screen, and the back of a page that a push opened on its own.
 */
@RunWith(RobolectricTestRunner::class)
class AppConstTest {
    private val from: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun routed(bean: GeneralRouterBean) =
        AppConst.generalRouter(from, bean).let { shadowOf(from).nextStartedActivity }

    @Test
    fun generalRouterOpensEachContentTypeInItsScreen() {
        val case = routed(GeneralRouterBean(-1, 2, "7001", "", "案例", worksId = "2001"))
        assertEquals(CaseDetailV3Activity::class.java.name, case.component!!.className)
        // The id is taken from worksId ("2001"), not from the third argument ("7001").
        assertEquals("2001", case.getStringExtra("idKey"))

        val video = routed(GeneralRouterBean(1, 1, "3001", "", "视频笔记"))
        assertEquals(VideoDetailActivity::class.java.name, video.component!!.className)
        assertEquals("3001", video.getStringExtra("idKey"))

        // With both leading arguments set to -1 and only a URL given, the router opens the web
        // screen with that URL.
        val ad = routed(GeneralRouterBean(-1, -1, "", "https://h5.example/a", "活动"))
        assertEquals(H5ShowActivity::class.java.name, ad.component!!.className)
        assertEquals("https://h5.example/a", ad.getStringExtra("url"))
    }

    @Test
    fun gotoActivityStartsThePackageAndClassOfTheJumpPath() {
        AppConst.gotoActivity(
            from,
            """{"jumpPath":"uni.UNI6E20F6C+${ErrorListActivity::class.java.name}","jumpTitle":"错误日志","jumpId":"9","needLogin":false}"""
        )

        val next = shadowOf(from).nextStartedActivity
        assertEquals(ErrorListActivity::class.java.name, next.component!!.className)
        assertEquals("9", next.getStringExtra("idKey"))
        assertEquals("错误日志", next.getStringExtra("title"))
    }

    @Test
    fun backFromAPageAlonePushedOpensTheHome() {
        AppConst.onPushBack(from)

        assertEquals(SczsNewHomeActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
        assertTrue(from.isFinishing)
    }
}
