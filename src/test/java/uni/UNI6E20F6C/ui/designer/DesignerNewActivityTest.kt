package uni.UNI6E20F6C.ui.designer

import android.widget.TextView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession

@RunWith(RobolectricTestRunner::class)
class DesignerNewActivityTest {

    private fun openProfile(id: String): DesignerNewActivity {
        val app = RuntimeEnvironment.getApplication()
        DesignerNewActivity.start(app, id)
        return Robolectric.buildActivity(DesignerNewActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
    }

    /** Job 48: another designer's profile shows the designer; 关注 is stored and shown on the next visit. */
    @Test
    fun followIsStoredAndShownNextTime() {
        NoteSession.signIn("13800000001")
        val profile = openProfile("101")
        val name = profile.findViewById<TextView>(R.id.userNameTV)
        StandInBackend.waitFor { name.text.toString() == "王一鸣" }
        val follow = profile.findViewById<TextView>(R.id.followBtn)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        StandInBackend.waitFor { StandInBackend.netLogs("saveFans").size >= 2 }

        val again = openProfile("101").findViewById<TextView>(R.id.followBtn)
        StandInBackend.waitFor { again.text.toString() == "已关注" }
    }
}
