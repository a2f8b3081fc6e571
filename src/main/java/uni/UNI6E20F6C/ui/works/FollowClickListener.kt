/*
 * Flips the follow state between 0 and 1, sends it with the work's account id, then redraws the
 * follow button. Nothing happens while workDetailBean is null.
 */
package uni.UNI6E20F6C.ui.works

import android.widget.TextView

private class FollowClickListener(
    private val activity: WorkDetailActivity
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        val workDetail = activity.workDetailBean
        if (workDetail != null) {
            activity.currentFollowStatus =
                if (activity.currentFollowStatus == 0) {
                    1
                } else {
                    0
                }
            activity.mViewModel.setFollowStatus(workDetail.accountId, activity.currentFollowStatus)
            activity.userFollowBtnStatus(activity.currentFollowStatus)
        }
    }
}
