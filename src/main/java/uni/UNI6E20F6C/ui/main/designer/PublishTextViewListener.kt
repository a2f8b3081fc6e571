/*
 * Handles a tap that toggles follow status. A logged-out user is tracked and sent to login.
 * Otherwise, once the bean is loaded, the new status is stored on the fragment, sent to the view
 * model and shown on the button.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.TextView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.track.Track

internal class PublishTextViewListener(private val fragment: DesignerNewFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            Track.getInstance().loginEventClickTrack("publishClicked")
            LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            return
        }
        if (fragment.bean != null) {
            // 0 becomes 1, and any other value becomes 0.
            fragment.currentFollowStatus = if (fragment.currentFollowStatus == 0) 1 else 0
            // The fragment field is updated first, so the request and the button both use the new
            // value.
            fragment.mViewModel.setFollowStatus(fragment.accountId, fragment.currentFollowStatus)
            fragment.userFollowBtnStatus(fragment.currentFollowStatus)
        }
    }
}
