/*
 * Signs in, posts one favourite of content "3001" with contentType 1 directly to saveFavorite
 * under the stored token, then hosts the 收藏 fragment for that user and checks the list shows just
 * that item.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import androidx.fragment.app.FragmentActivity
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
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class DesignerCollectFragmentTest {

    /** The 收藏 tab lists what the user has favourited (setup: one note favourited as the app sends it). */
    @Test
    fun listsTheFavourites() {
        val me = NoteSession.signIn("13800000052")
        // Carries the same Bearer token the app stored, so the favourite belongs to the user just
        // signed in.
        val favourite = Request.Builder().url("${StandInBackend.address}/api/front/friendCircle/saveFavorite")
            .header("Authorization", "Bearer ${MmkvExt.getString("STORE_KEY_TOKEN", "")}")
            .post(JSONObject().put("contentId", "3001").put("contentType", 1).put("status", 1).toString()
                .toRequestBody("application/json".toMediaType())).build()
        // Runs synchronously before the fragment exists, so its first load already includes the
        // favourite; the response is closed unread.
        OkHttpClient().newCall(favourite).execute().close()

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = DesignerCollectFragment.newInstance(me)
        // commitNow attaches at once, so the fragment's view can be read right away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { CaseScreens.rows(list).isNotEmpty() }
        // An exact list, so any other favourite would fail.
        assertEquals(listOf("3001"), CaseScreens.rows(list).map { (it as FeedItemBean).id })
    }
}
