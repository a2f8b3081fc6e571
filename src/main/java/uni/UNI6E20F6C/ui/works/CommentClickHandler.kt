/*
 * Routes comment-list callbacks back to the work detail screen. A tap on a comment or on a reply
 * opens the comment input with that item, and a tap on the edit box opens it with nothing. An
 * avatar tap opens that user's designer page through the activity's mActivity.
 */
package uni.UNI6E20F6C.ui.works

import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.widget.comment.CommentClickUtil

class CommentClickHandler(
    private val activity: WorkDetailActivity
) : CommentClickUtil.CommentClickInterface {

    override fun commentChildItemClick(
        item: CommentListBean.Data.Children.ReplyResp,
        commentId: String
    ) {
        activity.showCommentInput(item)
    }

    override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
        activity.showCommentInput(item)
    }

    override fun avatarClick(userId: String) {
        DesignerNewActivity.start(activity.mActivity, userId)
    }

    override fun clickCommentEdit() {
        activity.showCommentInput()
    }
}
