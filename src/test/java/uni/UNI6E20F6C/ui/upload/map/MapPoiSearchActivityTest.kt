/*
 * Opens the place picker from a plain activity through UploadTests.started, with a fixed point and
 * city, and reads its SearchMapBean rows. The list starts with a 不显示位置 row, followed by nearby
 * places. Typing filters the list, and tapping a row sets the result with the place's address and
 * city. The leading row returns an empty city.
 */
package uni.UNI6E20F6C.ui.upload.map

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.UploadTests

@RunWith(RobolectricTestRunner::class)
class MapPoiSearchActivityTest {

    /** The places near the note's point are listed; typing narrows them; a tap returns one. */
    @Test
    fun picksAPlaceNearTheNote() {
        val note = Robolectric.buildActivity(Activity::class.java).setup().get()
        val poi: MapPoiSearchActivity = UploadTests.started {
            MapPoiSearchActivity.start(note, 39.9965, 116.4705, "北京市", "")
        }
        val list = poi.findViewById<RecyclerView>(R.id.recyclerviewRV)
        // within 5 km of the point, nearest first, after the "don't show" row
        StandInBackend.waitFor { UploadTests.data(list).size == 4 }
        assertEquals(listOf("不显示位置", "阳光花园", "望京SOHO", "花家地小区"),
            UploadTests.data(list).map { (it as SearchMapBean).name })

        // Setting the text alone narrows the list; no search button is pressed.
        poi.findViewById<EditText>(R.id.searchET).setText("阳光")
        StandInBackend.waitFor { UploadTests.data(list).size == 3 }
        // This is row 2 of the three filtered rows. Its address, 阳光100, is not among the names
        // listed before filtering.
        UploadTests.tapRow(list, 2)
        assertEquals(Activity.RESULT_OK, shadowOf(poi).resultCode)
        assertEquals("阳光100", shadowOf(poi).resultIntent.getStringExtra("address"))
        assertEquals("北京市", shadowOf(poi).resultIntent.getStringExtra("city"))
    }

    /** The first row withdraws the location: an empty city goes back. */
    @Test
    fun theFirstRowShowsNoLocation() {
        val note = Robolectric.buildActivity(Activity::class.java).setup().get()
        val poi: MapPoiSearchActivity = UploadTests.started {
            // The last argument names the place already chosen, which the list marks as selected.
            MapPoiSearchActivity.start(note, 39.9965, 116.4705, "北京市", "阳光花园")
        }
        val list = poi.findViewById<RecyclerView>(R.id.recyclerviewRV)
        // There are still four rows, so a chosen place adds no row of its own.
        StandInBackend.waitFor { UploadTests.data(list).size == 4 }
        // the place already chosen is marked
        assertEquals(true, (UploadTests.data(list)[1] as SearchMapBean).isSelect)
        UploadTests.tapRow(list, 0)
        assertEquals("不显示位置", shadowOf(poi).resultIntent.getStringExtra("address"))
        assertEquals("", shadowOf(poi).resultIntent.getStringExtra("city"))
    }
}
