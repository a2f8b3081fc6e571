package uni.UNI6E20F6C.ui.other.login

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The code screen takes the typed digits into its boxes, no more than it has, and its back button closes it. */
@RunWith(RobolectricTestRunner::class)
class VerificationActivityTest {

    @Test
    fun takesTheCodeUpToItsBoxesAndBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        VerificationActivity.start(app)
        val ver = Robolectric.buildActivity(VerificationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val icv = ver.mViewBinding.icv
        assertTrue(icv.editText!!.hasFocus())

        icv.editText!!.setText("1234567")
        assertEquals("1234", icv.inputContent)

        ver.mViewBinding.backBtn.performClick()
        assertTrue(ver.isFinishing)
    }
}
