/*
 * Opens the activity's comment input for any left bottom-menu tap, whatever type it carries.
 */
package uni.UNI6E20F6C.ui.works

import uni.UNI6E20F6C.widget.BottomMenuLeftType

private class BottomMenuLeftClickListener(
    private val activity: WorkDetailActivity
) : (BottomMenuLeftType) -> Unit {

    override fun invoke(type: BottomMenuLeftType) {
        activity.showCommentInput()
    }
}
