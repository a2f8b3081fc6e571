/*
 * Singleton click handler for a layout. It acts only when the MMKV flag "isLogin1" is false or
 * missing, and then records a login click and posts "-1" on the logout-observe bus.
 */
package uni.UNI6E20F6C.ui.main.designer

import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.track.Track

object LoginClickAction : Function1<ConstraintLayout, Unit> {
    override fun invoke(it: ConstraintLayout) {
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            Track.getInstance().loginEventClickTrack("loginClicked")
            LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
        }
    }
}
