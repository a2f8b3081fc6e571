/*
 * Reloads comments from the start: it resets the page counter to 1, then refreshes the bottom menu
 * and requests ten comments.
 */
package uni.UNI6E20F6C.ui.works

class RefreshCommentsAction(private val activity: WorkDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.run {
            commentPage = 1
            mViewModel.refreshBottomMenu(workId, 2)
            mViewModel.getCommentList(workId, 2, commentPage, 10)
        }
    }
}
