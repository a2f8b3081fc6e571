/*
 * The status is read at invoke time, so a callback created early still applies whatever follow
 * state the page holds when it runs.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import uni.UNI6E20F6C.ui.main.userFollowBtnStatus

/** 按当前关注状态刷新关注按钮。 */
internal class FollowStatusRefreshB(private val activity: ArticleDetailActivity) : () -> Unit {
    override fun invoke() {
        userFollowBtnStatus(activity.mViewBinding.followUser, activity.currentFollowStatus)
    }
}
