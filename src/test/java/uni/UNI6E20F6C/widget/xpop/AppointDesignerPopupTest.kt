package uni.UNI6E20F6C.widget.xpop

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.Screens
import uni.UNI6E20F6C.ui.other.login.SczsLoginActivity

/**
 * Job 138: booking a designer from a designer list. The signed-in customer taps 预约 on a ranked
 * designer, fills in the booking sheet (how to address them and the date from the picker) and
 * sends it; the booking is stored by the backend, so the same designer cannot be booked twice.
 */
@RunWith(RobolectricTestRunner::class)
class AppointDesignerPopupTest {
    private val phone = "13800000001"

    @Before
    fun signIn() {
        StandInBackend.pointAppAtIt()
        val login = Robolectric.buildActivity(SczsLoginActivity::class.java).setup().get()
        login.mViewBinding.mobileEdt.setText(phone)
        login.mViewBinding.timerTv.performClick()
        StandInBackend.waitFor { sentCode() != null }
        login.mViewBinding.optEdt.setText(sentCode())
        login.mViewBinding.serverAgreeCheckBox.isChecked = true
        login.mViewBinding.loginTv.performClick()
        StandInBackend.waitFor { MmkvExt.getBoolean("isLogin1", false) }
    }

    private fun sentCode(): String? {
        val answer = OkHttpClient().newCall(Request.Builder().url("${StandInBackend.address}/stub/sms?phone=$phone").build())
            .execute().body!!.string()
        return JSONObject(answer).optString("code").takeIf { it.isNotEmpty() && it != "null" }
    }

    private fun firstView(root: View, id: Int): View? {
        if (root.id == id) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) firstView(root.getChildAt(i), id)?.let { return it }
        return null
    }

    @Test
    fun bookingReachesTheBackendOnce() {
        val activity = Screens.activity("uni.UNI6E20F6C.ui.rank.DesignerRankListActivity", "id" to "1")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        val root = activity.window.decorView

        firstView(list, R.id.consultTv)!!.performClick()
        StandInBackend.waitFor { firstView(root, R.id.bindBtn) != null }
        (firstView(root, R.id.accountTV) as TextView).text = "王先生"
        firstView(root, R.id.chooseDateTV)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2099, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("2099-01-15", (firstView(root, R.id.chooseDateTV) as TextView).text.toString())
        firstView(root, R.id.bindBtn)!!.performClick()
        StandInBackend.waitFor { ShadowToast.showedToast("预约成功，我们会尽快给您致电") }

        // The backend now knows the booking: asking again for the same designer is refused.
        Thread.sleep(1100) // clickWithTrigger ignores a second tap within its interval
        firstView(list, R.id.consultTv)!!.performClick()
        StandInBackend.waitFor { ShadowToast.showedToast("您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。") }
        val request = StandInBackend.netLogs("userAppointmentDesigner").first()
        assertTrue(request, request.contains("王先生") && request.contains("2099-01-15"))
    }
}
