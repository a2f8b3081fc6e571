/*
 * Opens the project list from a plain activity and waits for three projects. It searches 阳光 with
 * the search button and taps the second of the two matches. The project posted on getproject must
 * carry that row's cusCode and coveredArea, and the list closes itself.
 */
package uni.UNI6E20F6C.ui.upload.projectList

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.UploadTests

@RunWith(RobolectricTestRunner::class)
class ProjectListActivityTest {

    /** The BPM projects are listed, searched, and the one tapped goes back to the case. */
    @Test
    fun linksAProjectToTheCase() {
        // Listening starts before the list opens, so only the post made by the tap is caught.
        val linked = UploadTests.listen("getproject", ProjectListBean::class.java)
        val works = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen: ProjectListActivity = UploadTests.started { ProjectListActivity.start(works) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        StandInBackend.waitFor { UploadTests.data(list).size == 3 }

        screen.findViewById<EditText>(R.id.searchET).setText("阳光")
        screen.findViewById<android.view.View>(R.id.searchOkBtn).performClick()
        StandInBackend.waitFor { UploadTests.data(list).size == 2 }
        UploadTests.tapRow(list, 1)
        // coveredArea comes back as the string 88.00, not as a number.
        assertEquals("C2024003", linked()!!.cusCode)
        assertEquals("88.00", linked()!!.coveredArea)
        assertTrue(screen.isFinishing)
    }
}
