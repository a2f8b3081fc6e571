package uni.UNI6E20F6C.widget.xpop

import android.view.View
import com.lxj.xpopup.core.BasePopupView

/**
 * Turns the filter's arrow icon up while the popup shows and back down when it is dismissed.
 */
class SpecialSimpleCallback(private val arrowView: View) : XPopupCallBack() {

    override fun onPopupShow(popupView: BasePopupView?) {
        arrowView.rotation = 180f
    }

    override fun onPopupDismiss(popupView: BasePopupView?) {
        arrowView.rotation = 0f
    }
}
