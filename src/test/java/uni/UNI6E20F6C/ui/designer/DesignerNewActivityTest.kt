/*
 * Opens another designer's profile, follows the designer, and checks the outcome in three places:
 * the button text, what the backend reports when asked directly, and a fresh profile opened
 * afterwards. The direct request reuses the token stored under STORE_KEY_TOKEN by the sign-in, so
 * it sees the same user's follow state.
 */
package uni.UNI6E20F6C.ui.designer

import android.widget.TextView
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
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

    /** What the stand-in has stored: whether the signed-in user follows [id]. */
    private fun followed(id: String): Boolean {
        // Sent with the stored token as a Bearer header; "isInterest" equal to "1" inside "data"
        // counts as followed, any other or missing value as not.
        val request = Request.Builder().url("${StandInBackend.address}/api/front/getUserAccountInfo32?accountId=$id")
            .header("Authorization", "Bearer ${MmkvExt.getString("STORE_KEY_TOKEN", "")}").build()
        // use closes the response once the body has been read; `body!!` throws if there is none.
        return OkHttpClient().newCall(request).execute().use {
            JSONObject(it.body!!.string()).getJSONObject("data").optString("isInterest") == "1"
        }
    }

    /**
     * start only records the intent; the activity is built and set up from it.
     */
    private fun openProfile(id: String): DesignerNewActivity {
        val app = RuntimeEnvironment.getApplication()
        DesignerNewActivity.start(app, id)
        return Robolectric.buildActivity(DesignerNewActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
    }

    /** Another designer's profile shows the designer; 关注 is shown at once, stored, and shown on the next visit. */
    @Test
    fun followIsStoredAndShownNextTime() {
        NoteSession.signIn("13800000048")
        val profile = openProfile("102")
        val name = profile.findViewById<TextView>(R.id.userNameTV)
        // Waiting for the name means the profile data has loaded before the button text is read.
        StandInBackend.waitFor { name.text.toString() == "陈晓" }
        val follow = profile.findViewById<TextView>(R.id.followBtn)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        // Both must hold in the same poll: the backend has the follow and the button already reads
        // "已关注".
        StandInBackend.waitFor { followed("102") && follow.text.toString() == "已关注" }

        // A new activity instance, so its "已关注" can only come from freshly loaded data.
        val again = openProfile("102").findViewById<TextView>(R.id.followBtn)
        StandInBackend.waitFor { again.text.toString() == "已关注" }
    }
}
