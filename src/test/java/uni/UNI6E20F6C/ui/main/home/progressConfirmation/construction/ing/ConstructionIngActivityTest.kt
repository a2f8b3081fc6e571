package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing

import android.view.View
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.ui.myhome.MyHomeSession

/** Job 98: the construction progress of the house, days done against the planned total. */
@RunWith(RobolectricTestRunner::class)
class ConstructionIngActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun showsDaysAndNoConfirmButtonWhenNoneIsDue() {
        val a = MyHomeSession.start(ConstructionIngActivity::class.java)
        StandInBackend.waitFor { a.mViewBinding.planDayTV.text.toString() == "90天" }
        assertEquals("0天", a.mViewBinding.elapsedDayTV.text.toString())
        assertEquals("施工进度", a.mViewBinding.titleNametv.text.toString())
        assertEquals(View.GONE, a.mViewBinding.readBtn.visibility)
    }
}
