package uni.UNI6E20F6C.ui.works.v2_4

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

    /**
     * The preview of a case "我的新案例" (no style given) with one space [spaceName] holding [pictures] pictures, as the
     * publish screen passes the spaces it holds.
     */
    private fun preview(spaceName: String, pictures: Int, ownerDemand: String): PreWorkDetailActivity {
        val files = (1..pictures).map { SpaceBean.Group.File(1, 100, "", "https://img.example/$it.jpg", 100) }
        return preview(listOf(SpaceBean(listOf(SpaceBean.Group(files)), "s1", spaceName)), ownerDemand)
    }

    /** The preview of a case "我的新案例" (no style given) with the spaces [spaces], as the publish screen passes them. */
    private fun preview(spaces: List<SpaceBean>, ownerDemand: String): PreWorkDetailActivity {
        val bean = NewWorkDetailBean(
            1, "120㎡", "", "", "2024-06-01", "", "三居", "", 0, "0", "0", "0", "",
            listOf(), spaces, "", "我的新案例", null, ownerDemand,
            listOf(), listOf(), listOf(), ""
        )
        PreWorkDetailActivity.startPre(CaseScreens.app, bean)
        return CaseScreens.started(PreWorkDetailActivity::class.java)
    }

    /** The publish screen's preview shows the case as typed; a style left empty shows "-". */
    @Test
    fun previewShowsTheTypedCase() {
        val activity = preview("客厅", 1, "客厅朝南")
        assertEquals("我的新案例", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(Screens.texts(activity.window.decorView).contains("-"))
    }

    /** A preview before any picture is added opens with its cover, its picture list laid out and scrolled. */
    @Test
    fun previewWithoutPicturesOpens() {
        val activity = preview(listOf(), "")
        val list = activity.findViewById<RecyclerView>(R.id.pictureRlv)
        CaseScreens.waitFor { list.childCount > 0 }   // the cover
        list.scrollBy(0, 10)
        assertEquals("我的新案例", activity.findViewById<TextView>(R.id.titleTv).text.toString())
    }

    /** A space of six pictures shows them, under the cover, as six squares, in two rows of three at the row's width. */
    @Test
    fun sixPicturesShowAsSquares() {
        val activity = preview("玄关", 6, "")
        val list = activity.findViewById<RecyclerView>(R.id.pictureRlv)
        val sixRow = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.img5) != null } }
        CaseScreens.waitFor { (sixRow()?.width ?: 0) > 0 }
        val row = sixRow()!!
        val pictures = listOf(R.id.img0, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5).map { row.findViewById<View>(it) }
        pictures.forEach { assertTrue(Math.abs(it.width - it.height) <= 1 && it.width * 3 >= row.width - 20) }
    }
}
