package uni.UNI6E20F6C.ui.works

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt

/**
 * Runs an action that needs a signed-in user; without one the login flow is started instead.
 */
object ProActionTools {
    // the page the login flow goes back to after a follow tap: "-1", none (stay here)
    const val FOLLOW_STATUS_LOGIN_REQUEST = "-1"

    fun doToLogin(activity: Activity, loginRequest: String = FOLLOW_STATUS_LOGIN_REQUEST, block: () -> Unit) {
        if (MmkvExt.getBoolean("isLogin1", false)) {
            block()
        } else {
            LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post(loginRequest)
        }
    }
}
