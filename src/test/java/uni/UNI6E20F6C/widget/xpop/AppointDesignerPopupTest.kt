package uni.UNI6E20F6C.widget.xpop

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.mmkvStore
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.Screens

/**
 * Booking a designer from a designer list. The signed-in customer taps 预约 on a ranked
 * designer, fills in the booking sheet (how to address them and the date from the picker) and
 * sends it; the booking is stored by the backend, so the same designer cannot be booked twice.
 */
@RunWith(RobolectricTestRunner::class)
class AppointDesignerPopupTest {
    private val phone = "13800000001"

    /** Signs the customer in as the login screen does: a code sent to the phone, then login with it. */
    @Before
    fun signIn() {
        StandInBackend.pointAppAtIt()
        post("api/app/getLoginCode", JSONObject().put("phone", phone))
        val sms = get("stub/sms?phone=$phone").getString("code")
        val login = post("api/app/login", JSONObject().put("appID", CoreConst.APPID).put("connection", "PASSCODE")
            .put("passCodePayload", JSONObject().put("passCode", sms).put("phone", phone)))
        login.getJSONObject("data").getString("accessToken").mmkvStore("STORE_KEY_TOKEN")
        true.mmkvStore("isLogin1")
    }

    private val http = OkHttpClient()

    private fun get(path: String) =
        JSONObject(http.newCall(Request.Builder().url("${StandInBackend.address}/$path").build()).execute().body!!.string())

    private fun post(path: String, body: JSONObject) = JSONObject(
        http.newCall(Request.Builder().url("${StandInBackend.address}/$path")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    )

    private fun firstView(root: View, id: Int): View? {
        if (root.id == id) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) firstView(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /** Whether a toast with [text] was shown (the app's toasts carry their text in a custom view). */
    private fun toasted(text: String): Boolean {
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { text in texts(it.view) }
    }

    @Test
    fun bookingReachesTheBackendOnce() {
        val activity = Screens.activity("uni.UNI6E20F6C.ui.rank.DesignerRankListActivity", "id" to "1")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val root = activity.window.decorView
        StandInBackend.waitFor { firstView(list, R.id.consultTv) != null }

        firstView(list, R.id.consultTv)!!.performClick()
        StandInBackend.waitFor { firstView(root, R.id.bindBtn) != null }
        (firstView(root, R.id.accountTV) as TextView).text = "王先生"
        firstView(root, R.id.chooseDateTV)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2099, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog's button posts its click to the main looper
        assertEquals("2099-01-15", (firstView(root, R.id.chooseDateTV) as TextView).text.toString())
        StandInBackend.clearNetLogs()   // the log folder outlives a test: an earlier test's booking may be in it
        firstView(root, R.id.bindBtn)!!.performClick()
        StandInBackend.waitFor { toasted("预约成功，我们会尽快给您致电") }

        // The backend now knows the booking: asking again for the same designer is refused.
        Thread.sleep(1100) // clickWithTrigger ignores a second tap within its interval
        firstView(list, R.id.consultTv)!!.performClick()
        StandInBackend.waitFor { toasted("您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。") }
        val request = StandInBackend.netLogs("userAppointmentDesigner").first()
        assertTrue(request, request.contains("王先生") && request.contains("2099-01-15"))
    }
}
