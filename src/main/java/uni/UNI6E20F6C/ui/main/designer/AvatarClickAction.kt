/*
 * Handles avatar clicks. When the user is not logged in, it records a login click and posts "-1"
 * on the logout-observe event bus. Otherwise it opens the avatar as a large image.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.track.Track

class AvatarClickAction(private val fragment: DesignerNewFragment) :Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            Track.getInstance().loginEventClickTrack("loginClicked")
            LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
        } else if (fragment.userAvatarUrl != "-1") {
            //查看大图
            fragment.showBigImagePop(fragment.mViewBinding.userAvatar)
        }
    }
}
