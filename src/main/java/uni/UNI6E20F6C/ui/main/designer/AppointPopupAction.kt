/*
 * Responds to a check of whether the user has already booked this designer today. If they have, it
 * shows a toast telling them to wait to be contacted. If not, it builds an AppointDesignerPopup
 * and shows it with XPopup. The popup's AppointResultListener carries the designer bean and the
 * activity's tracking key.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.DensityTools
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.xpop.AppointDesignerPopup

class AppointPopupAction(
    private val fragment: DesignerNewFragment,
    private val localId: String,
    private val bean: UserInfoBean
) : Function1<Boolean, Unit> {
    override fun invoke(appointStatus: Boolean) {
        if (appointStatus) {
            "您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。".toast()
        } else {
            // This key becomes the source value that AppointResultListener sends with the booking.
            val activityKey = TrackUtil.getActivityKey(fragment.requireActivity())
            // The popup is kept in fragment.appointPop, and that same instance is passed to
            // asCustom below.
            fragment.appointPop = AppointDesignerPopup(fragment.requireActivity(),
                AppointResultListener(fragment, localId, bean, activityKey)
            )
            // Width is capped at 360dp and the popup is destroyed when dismissed. Back presses and
            // outside touches do not close it. The 4D alpha is 77/255, about 30% black.
            val appointPopupView = XPopup.Builder(fragment.requireActivity())
                .isViewMode(false)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .autoOpenSoftInput(false)
                .shadowBgColor(Color.parseColor("#4D000000")) // 设置半透明阴影背景
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(fragment.appointPop)
            appointPopupView.show()
        }
    }
}
