/*
 * Checks that DesignerActivity.start, called while a user is signed in, launches
 * DesignerNewActivity instead and passes the designer id on as the "idKey" extra.
 */
package uni.UNI6E20F6C.ui.designer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.ui.article.NoteSession

@RunWith(RobolectricTestRunner::class)
class DesignerActivityTest {

    /** The older designer page's starters open the designer's profile (DesignerNewActivity). */
    @Test
    fun olderPageOpensTheProfile() {
        NoteSession.signIn("13800000001")
        val app = RuntimeEnvironment.getApplication()
        DesignerActivity.start(app, "102", "m1", "3")
        // Reads the intent start recorded; no activity is built or shown.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DesignerNewActivity::class.java.name, opened.component!!.className)
        assertEquals("102", opened.getStringExtra("idKey"))
    }
}
