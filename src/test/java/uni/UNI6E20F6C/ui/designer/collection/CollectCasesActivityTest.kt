/*
 * Signs in, favourites two cases by posting straight to saveFavorite as that user, then opens the
 * favourite cases list for the same user and expects exactly those two ids. The posts run
 * synchronously on the test thread before the activity is built, so the list's first load already
 * includes them.
 */
package uni.UNI6E20F6C.ui.designer.collection

import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class CollectCasesActivityTest {

    /**
     * Posts a JSON body with contentType 2 and status 1 for the given id, authorised by the token
     * saved at sign-in; the response is closed without being read.
     */
    private fun favourite(id: String) {
        val request = Request.Builder().url("${StandInBackend.address}/api/front/friendCircle/saveFavorite")
            .header("Authorization", "Bearer ${MmkvExt.getString("STORE_KEY_TOKEN", "")}")
            .post(JSONObject().put("contentId", id).put("contentType", 2).put("status", 1).toString()
                .toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }

    /** The favourite cases list shows the cases the user favourited (setup: two, as the app sends them). */
    @Test
    fun listsFavouritedCases() {
        // The value signIn returns is handed to the list as its owner.
        val me = NoteSession.signIn("13800000057")
        favourite("2001")
        favourite("2101")
        val app = RuntimeEnvironment.getApplication()
        CollectCasesActivity.start(app, me, 1, -1, true)
        val activity = Robolectric.buildActivity(CollectCasesActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for exactly two rows, so a third would keep the wait going.
        StandInBackend.waitFor { CaseScreens.rows(list).size == 2 }
        // Compared as sets, so row order does not matter.
        assertEquals(setOf("2001", "2101"), CaseScreens.rows(list).map { (it as DataListBean).id }.toSet())
    }
}
