/*
 * Re-applies the activity's current follow status to its follow button; call it after that status
 * changes.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import uni.UNI6E20F6C.ui.main.userFollowBtnStatus

internal class FollowStatusRefresher(private val activity: CaseDetailV3Activity) : () -> Unit {
    override fun invoke() {
        userFollowBtnStatus(activity.mViewBinding.followUser, activity.currentFollowStatus)
    }
}
