/*
 * Popup listener that ignores show and drag events and, on dismiss, drops the activity's
 * bottomCommentPopup reference.
 */
package uni.UNI6E20F6C.ui.article.longpic

import com.lxj.xpopup.core.BasePopupView

import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

/** 弹窗回调监听 */
class LongPicPopupCallback(
    private val activity: LongPicContentActivity
) : XPopupCallBack() {
    override fun onPopupShow(popupView: BasePopupView?) {}

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}

    override fun onPopupDismiss(popupView: BasePopupView?) {
        // Clearing the reference makes FollowStatusRefresher skip updates meant for a closed
        // popup.
        if (activity.bottomCommentPopup != null) {
            activity.bottomCommentPopup = null
        }
    }
}
