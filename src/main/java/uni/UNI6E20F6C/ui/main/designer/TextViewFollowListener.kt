/*
 * Handles a tap on the designer-booking text. A logged-out user is tracked and sent to login with
 * a JSON ToLoginParamsBean that holds the fragment's LOGIN_SUCCEED_SHOW_APPOINPOP value and true.
 * A logged-in user gets the appointment popup at once.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.TextView

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.track.Track

import uni.UNI6E20F6C.ui.other.login.bean.ToLoginParamsBean

internal class LoginTextViewListener(private val fragment: DesignerNewFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            Track.getInstance().loginEventClickTrack("bookDesignerClicked")
            LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post(Gson().toJson(ToLoginParamsBean(fragment.LOGIN_SUCCEED_SHOW_APPOINPOP, true)))
        } else {
            fragment.showAppointDesignerPopup()
        }
    }
}
