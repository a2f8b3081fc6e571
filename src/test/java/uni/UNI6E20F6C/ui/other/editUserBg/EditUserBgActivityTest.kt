/*
 * Checks that a signed-in user's choice on the background picker is saved to the account. The test
 * waits for at least three pictures, taps the second, confirms, and then reads the account back
 * from the backend.
 */
package uni.UNI6E20F6C.ui.other.editUserBg

import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class EditUserBgActivityTest {

    /** Picking the second background and confirming makes it the profile's background. */
    @Test
    fun pickedBackgroundBecomesTheProfiles() {
        SignedIn.signIn("13811110003")
        val screen = SignedIn.started<EditUserBgActivity> { EditUserBgActivity.start(it) }
        val list = screen.findViewById<RecyclerView>(R.id.imgRV)
        // At least three entries are needed before the second one can be tapped with the list
        // still filled.
        SignedIn.until { (list.adapter?.itemCount ?: 0) >= 3 }
        CaseScreens.row(list, 1).findViewById<android.view.View>(R.id.imageIV).performClick()   // scrolled to: the pictures are tall
        screen.findViewById<android.view.View>(R.id.okBtn).performClick()
        SignedIn.until { screen.isFinishing }
        // The result is read through the account API rather than from the screen. The second
        // background's address is "/img/bg/2.png" on the backend.
        assertEquals("${StandInBackend.address}/img/bg/2.png", runBlocking { SignedIn.v2.userAccountInfo3() }.data!!.backgroundImage)
    }
}
