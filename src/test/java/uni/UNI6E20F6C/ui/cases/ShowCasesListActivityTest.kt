package uni.UNI6E20F6C.ui.cases

import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import org.robolectric.Robolectric
import uni.UNI6E20F6C.ui.works.CaseScreens

@RunWith(RobolectricTestRunner::class)
class ShowCasesListActivityTest {

    @After
    fun signOut() {
        NoteSession.signOut()
    }

    /** Job 32: the single 看案例 page; sorted 最热, the case a reader liked comes first. */
    @Test
    fun hottestPutsTheLikedCaseFirst() {
        NoteSession.signIn("13800000001")
        like("2004")
        val activity = Robolectric.buildActivity(ShowCasesListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { CaseScreens.rows(list).size > 1 }

        activity.findViewById<android.view.View>(R.id.rl5).performClick()
        CaseScreens.tap(activity, "最热")
        StandInBackend.waitFor { CaseScreens.titles(list).firstOrNull() == "星河湾 200㎡ 轻奢别墅" }
        assertEquals("星河湾 200㎡ 轻奢别墅", CaseScreens.titles(list).first())
    }

    /** The reader likes case [id], as the case detail's like button sends it. */
    private fun like(id: String) {
        val token = com.pellefen.core.ext.MmkvExt.getString("STORE_KEY_TOKEN", "")
        val body = JSONObject().put("contentId", id).put("contentType", 2).put("status", 1)
        val request = Request.Builder().url("${StandInBackend.address}/api/front/friendCircle/praise")
            .header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }
}
