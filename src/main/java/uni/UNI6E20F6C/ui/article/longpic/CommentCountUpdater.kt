/*
 * Pushes a comment count into the activity's bottom menu view.
 */
package uni.UNI6E20F6C.ui.article.longpic

/** 评论数量设置 */
class CommentCountUpdater(
    private val activity: LongPicContentActivity
) : (Int) -> Unit {
    override fun invoke(commentCount: Int) {
        activity.mViewBinding.bottomMenu.setCommentCount(commentCount)
    }
}
