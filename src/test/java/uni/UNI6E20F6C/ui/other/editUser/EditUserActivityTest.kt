package uni.UNI6E20F6C.ui.other.editUser

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn

@RunWith(RobolectricTestRunner::class)
class EditUserActivityTest {

    private fun Activity.tap(id: Int) = window.decorView.findViewById<View>(id).performClick()

    /**
     * A new user, sent to the profile after the first sign-in, sets a nickname, sex and
     * city through the screen's pickers and saves; the profile keeps them.
     */
    @Test
    fun newUserSavesNicknameSexAndCity() {
        SignedIn.signIn("13811110001")
        // the map SDKs' privacy consent, as App gives it at start, before the city picker locates
        val app = RuntimeEnvironment.getApplication()
        MapsInitializer.updatePrivacyShow(app, true, true)
        MapsInitializer.updatePrivacyAgree(app, true)
        ServiceSettings.updatePrivacyShow(app, true, true)
        ServiceSettings.updatePrivacyAgree(app, true)
        val screen = SignedIn.started<EditUserActivity> { EditUserActivity.start(it, true, "-1") }
        SignedIn.until { screen.findViewById<TextView>(R.id.phoneTV).text.isNotEmpty() }

        screen.tap(R.id.nickNameTV)
        // the popup binds its save button once it is shown
        SignedIn.until { screen.window.decorView.findViewById<View>(R.id.popOkBtn)?.hasOnClickListeners() == true }
        screen.window.decorView.findViewById<EditText>(R.id.bodyET).setText("小周")
        screen.tap(R.id.popOkBtn)

        screen.tap(R.id.userSexTV)
        SignedIn.until { screen.window.decorView.findViewById<View>(R.id.saveBtn)?.hasOnClickListeners() == true }
        screen.tap(R.id.manItemFl) // the row, where the word 男 stands
        screen.tap(R.id.saveBtn)

        screen.tap(R.id.userLocationTV)
        val cities = { screen.window.decorView.findViewById<RecyclerView>(R.id.cityRlv) }
        SignedIn.until { (cities()?.adapter?.itemCount ?: 0) > 0 && cities().findViewHolderForAdapterPosition(0) != null }
        cities().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.tap(R.id.confirmBtn)

        ShadowToast.reset()
        screen.tap(R.id.okBtn)
        SignedIn.until { SignedIn.toast() != null }
        assertEquals("操作成功", SignedIn.toast())
        SignedIn.until { screen.isFinishing }
        val saved = runBlocking { SignedIn.v2.getUserInfo(emptyMap()) }.data!!
        assertEquals("小周", saved.nickName)
        assertEquals(1, saved.sex)
        assertEquals("北京市", saved.city)
    }

    /** Saving without a nickname is refused with the screen's prompt, and nothing is stored. */
    @Test
    fun emptyNicknameIsRefused() {
        SignedIn.signIn("13811110002")
        val screen = SignedIn.started<EditUserActivity> { EditUserActivity.start(it, true, "-1") }
        SignedIn.until { screen.findViewById<TextView>(R.id.phoneTV).text.isNotEmpty() }
        screen.tap(R.id.okBtn)
        assertEquals("请补充昵称", SignedIn.toast())
        assertEquals(false, screen.isFinishing)
    }
}
