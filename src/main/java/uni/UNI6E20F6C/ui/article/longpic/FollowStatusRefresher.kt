/*
 * Re-applies the activity's stored follow status to the comment popup, and is skipped while
 * bottomCommentPopup is null.
 */
package uni.UNI6E20F6C.ui.article.longpic

/** 关注状态刷新的回调 */
class FollowStatusRefresher(
    private val activity: LongPicContentActivity
) : () -> Unit {
    override fun invoke() {
        activity.bottomCommentPopup?.userFollowBtnStatus(activity.currentFollowStatus)
    }
}
