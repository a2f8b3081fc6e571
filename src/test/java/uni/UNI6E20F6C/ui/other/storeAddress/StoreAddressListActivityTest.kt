/*
 * Opens StoreAddressListActivity with the intent its start helper produces and waits for the three
 * offices from StandInBackend. It then posts an AMapLocation on AMapUtil.LOCATION_EVENT through
 * LiveEventBus, in place of a real fix from the location service. After the fix the list should
 * reorder nearest first, show distances and mark only the nearest row. Finally a name search
 * narrows the list to one office.
 */
package uni.UNI6E20F6C.ui.other.storeAddress

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn
import uni.UNI6E20F6C.util.amap.AMapUtil

/**
 * The branch offices, first without a position (no distance, the location banner shown),
 * then nearest first with the distance once a fix arrives, then found by name.
 */
@RunWith(RobolectricTestRunner::class)
class StoreAddressListActivityTest {

    @Before
    fun pointAtBackend() = StandInBackend.pointAppAtIt()

    /**
     * Reads the rows of bodyRV through SignedIn.rows, so every check sees the same set of rows.
     */
    private fun rows(a: Activity): List<View> = SignedIn.rows(a.findViewById<RecyclerView>(R.id.bodyRV))

    /**
     * mapNotNull skips rows without a titleTV, so only office titles are compared.
     */
    private fun titles(a: Activity) = rows(a).mapNotNull { it.findViewById<TextView>(R.id.titleTV)?.text?.toString() }

    @Test
    fun listsTheOfficesNearestFirstOnceLocatedAndFindsOneByName() {
        val app = RuntimeEnvironment.getApplication()
        StoreAddressListActivity.start(app)
        val activity = Robolectric.buildActivity(StoreAddressListActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        var shown = emptyList<String>()
        // The list is captured inside the predicate, so the assertion below reports the last list
        // seen.
        StandInBackend.waitFor { shown = titles(activity); shown.size == 3 }
        assertEquals(listOf("示例装饰 朝阳分公司", "示例装饰 海淀分公司", "示例装饰 浦东分公司"), shown)
        // With no fix yet, no row may show a distance.
        assertTrue(rows(activity).all { it.findViewById<View>(R.id.distanceTV).visibility != View.VISIBLE })
        assertEquals("开启定位服务，为您推荐附近门店",
            activity.findViewById<TextView>(R.id.contentMessageTv).text.toString())

        // the fix the location service hands AMapUtil, in Shanghai
        LiveEventBus.get(AMapUtil.LOCATION_EVENT, AMapLocation::class.java).post(AMapLocation("").apply {
            city = "上海市"
            latitude = 31.2
            longitude = 121.5
        })
        // The check requires three rows as well as the new order, so a half-refreshed list does
        // not pass.
        StandInBackend.waitFor { titles(activity).firstOrNull() == "示例装饰 浦东分公司" && titles(activity).size == 3 }
        val nearest = rows(activity)[0]
        // This is the label the list shows for the nearest office after the posted coordinates.
        assertEquals("距离4.0km", nearest.findViewById<TextView>(R.id.distanceTV).text.toString())
        assertEquals(View.VISIBLE, nearest.findViewById<View>(R.id.recentlyTV).visibility)
        // Only the first row carries the recentlyTV marker.
        assertTrue(rows(activity).drop(1).all { it.findViewById<View>(R.id.recentlyTV).visibility != View.VISIBLE })

        activity.findViewById<EditText>(R.id.searchET).setText("海淀")
        // The search runs on the button tap, not on typing.
        activity.findViewById<View>(R.id.searchBtn).performClick()
        StandInBackend.waitFor { titles(activity) == listOf("示例装饰 海淀分公司") }
    }
}
