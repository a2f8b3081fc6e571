package uni.UNI6E20F6C.ui.works

import com.lxj.xpopup.core.BasePopupView

import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

class CommentInputPopupCallback(private val activity: WorkDetailActivity) : XPopupCallBack() {
    override fun onPopupDismiss(popupView: BasePopupView?) {
        activity.run {
            // Keep the typed text and target comment for the next time the input opens
            lastMsg = commentBottomInputPopup?.getEditMsg().toString()

            lastId = commentBottomInputPopup?.getCommentId().toString()
            if (commentBottomInputPopup != null) {
                // Clear the reference once its text and id have been saved.
                commentBottomInputPopup = null
            }
        }
    }

    override fun onPopupShow(popupView: BasePopupView?) = Unit
}
