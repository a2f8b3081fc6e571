package uni.UNI6E20F6C.ui.upload.upArticle.mapAddress

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.widget.myview.FootAddMapView

@RunWith(RobolectricTestRunner::class)
class MapAddressListActivityTest {

    private fun open(): MapAddressListActivity {
        val works = Robolectric.buildActivity(Activity::class.java).setup().get()
        // as the case editor opens it with the located city and province
        return UploadTests.started { MapAddressListActivity.start(works, "北京市", "北京市") }
    }

    /** Screens left open by earlier tests hear the pick too. */
    @After
    fun letLeftOpenScreensSettle() = UploadTests.letLeftOpenScreensSettle()

    /** The city's estates are listed, the search narrows them, and a tap picks one. */
    @Test
    fun picksAnEstateOfTheCity() {
        val picked = UploadTests.listen("MapAddressListActivity", MapAddressListBean::class.java)
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerviewRV)
        StandInBackend.waitFor { UploadTests.data(list).size == 3 }
        screen.findViewById<EditText>(R.id.searchET).setText("阳光")
        StandInBackend.waitFor { UploadTests.data(list).size == 2 }
        UploadTests.tapRow(list, 1)
        assertEquals("阳光100", picked()!!.propertyName)
        assertEquals("朝阳区", picked()!!.district)
        assertTrue(screen.isFinishing)
    }

    /** An estate that isn't listed can be taken as typed, from the footer under the few results. */
    @Test
    fun takesAnUnlistedEstateAsTyped() {
        val picked = UploadTests.listen("MapAddressListActivity", MapAddressListBean::class.java)
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerviewRV)
        StandInBackend.waitFor { UploadTests.data(list).size == 3 }
        screen.findViewById<EditText>(R.id.searchET).setText("新建小区")
        StandInBackend.waitFor { UploadTests.data(list).isEmpty() }
        val add = screen.findViewById<View>(R.id.addMapTV)
        var footer: View = add
        while (footer !is FootAddMapView) footer = footer.parent as View
        assertEquals(View.VISIBLE, footer.visibility)
        add.performClick()
        assertEquals("新建小区", picked()!!.propertyName)
        assertEquals("北京市", picked()!!.city)
    }
}
