/*
 * Writes the given count into the activity's comment widget each time it is invoked.
 */
package uni.UNI6E20F6C.ui.works

class CommentCountUpdater(private val activity: WorkDetailActivity) : (Int) -> Unit {
    override fun invoke(count : Int) {
        activity.mViewBinding.commentWidget.setCommentCount(count)
    }
}
