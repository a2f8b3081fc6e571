/*
 * Asks the view model to refresh the bottom menu for the activity's current article.
 */
package uni.UNI6E20F6C.ui.article.longpic

/** 底部菜单刷新的回调 */
class BottomMenuRefresher(
    private val activity: LongPicContentActivity
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.refreshBottomMenu(activity.articleId, 1)
    }
}
