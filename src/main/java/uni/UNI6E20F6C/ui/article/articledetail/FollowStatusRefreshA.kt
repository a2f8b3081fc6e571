/*
 * Reads currentFollowStatus when invoked, not when constructed, so the button shows the status
 * current at callback time.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import uni.UNI6E20F6C.ui.main.userFollowBtnStatus

/** 按当前关注状态刷新关注按钮。 */
internal class FollowStatusRefreshA(private val activity: ArticleDetailActivity) : () -> Unit {
    override fun invoke() {
        userFollowBtnStatus(activity.mViewBinding.followUser, activity.currentFollowStatus)
    }
}
