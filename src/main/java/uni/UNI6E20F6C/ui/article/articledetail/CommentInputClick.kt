/*
 * Function object that opens the detail page's comment input each time it is invoked.
 */
package uni.UNI6E20F6C.ui.article.articledetail

internal class CommentInputClick(private val activity: ArticleDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showCommentInput()
    }
}
