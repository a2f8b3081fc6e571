/*
 * Moves the comment page forward before requesting it, at ten comments per page, and refreshes the
 * bottom menu with each request.
 */
package uni.UNI6E20F6C.ui.works

private class LoadMoreCommentsAction(
    private val activity: WorkDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.commentPage++
        activity.mViewModel.refreshBottomMenu(activity.workId, 2)
        activity.mViewModel.getCommentList(
            activity.workId,
            2,
            activity.commentPage,
            10
        )
    }
}
