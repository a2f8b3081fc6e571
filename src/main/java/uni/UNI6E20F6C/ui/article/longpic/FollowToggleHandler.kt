/*
 * Flips the follow state, saves it on the activity and sends it to the view model.
 */
package uni.UNI6E20F6C.ui.article.longpic

/** 切换关注状态的处理 */
class FollowToggleHandler(
    private val activity: LongPicContentActivity
) : (String, Int) -> Unit {
    override fun invoke(account: String, btnState: Int) {
        // 0 maps to 1 and any other value to 0, and it is stored first because
        // FollowStatusRefresher later reads currentFollowStatus.
        activity.currentFollowStatus = if (btnState == 0) 1 else 0
        activity.mViewModel.setFollowStatus(account, activity.currentFollowStatus, FollowStatusRefresher(activity))
    }
}
