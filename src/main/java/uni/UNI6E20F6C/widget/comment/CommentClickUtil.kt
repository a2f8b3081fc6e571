/*
 * Holds one comment-click listener and builds it from Kotlin lambdas, so callers can react to taps
 * on a comment, a reply, an avatar or the comment-edit action. Each builder method wraps its
 * lambdas in an anonymous CommentClickInterface, stores it through setCommentClickListener and
 * returns it. The stored listener is read back through getCommentClickListener. Builders do not
 * merge: whichever builder or setter runs last replaces the listener, and in a single-action
 * builder the other callbacks do nothing.
 */
package uni.UNI6E20F6C.widget.comment

import uni.UNI6E20F6C.bean.CommentListBean

class CommentClickUtil {

    /**
     * Assigned only in setCommentClickListener; reading it through getCommentClickListener before
     * any setter or builder call throws UninitializedPropertyAccessException.
     */
    private lateinit var commentClickInterface: CommentClickInterface

    /**
     * Every parameter defaults to a no-op, so callers pass only what they need; for example,
     * registerCommentClickListener(doOnClickAvatar = { id -> ... }) ignores the other three
     * actions.
     */
    fun registerCommentClickListener(
            doOnClickAvatar: (String) -> Unit = {},
            doOnClickItem: (CommentListBean.Data.Children, Int) -> Unit = { _, _ -> },
            doOnChildClickItem: (CommentListBean.Data.Children.ReplyResp, String) -> Unit = { _, _ -> },
            doOnClickCommentEdit: () -> Unit = {},
    ): CommentClickInterface {
        val cci = object : CommentClickInterface {
            override fun commentChildItemClick(item: CommentListBean.Data.Children.ReplyResp, commentId: String) {
                doOnChildClickItem(item, commentId)
            }

            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
                doOnClickItem(item, position)
            }

            override fun avatarClick(userId: String) {
                doOnClickAvatar(userId)
            }

            override fun clickCommentEdit() {
                doOnClickCommentEdit()
            }

        }
        // Storing before returning lets the caller either keep the returned object or fetch it
        // later from getCommentClickListener.
        setCommentClickListener(cci)
        return cci
    }

    fun setCommentClickListener(commentClickInterface: CommentClickInterface) {
        this.commentClickInterface = commentClickInterface
    }

    val getCommentClickListener: CommentClickInterface
        get() {
            return commentClickInterface
        }


    /**
     * Callbacks for taps on a comment with its position, a reply with a commentId string, an
     * avatar with a user id, and the edit action.
     */
    interface CommentClickInterface {
        fun commentItemClick(item: CommentListBean.Data.Children, position: Int)

        fun commentChildItemClick(item: CommentListBean.Data.Children.ReplyResp, commentId: String)

        fun avatarClick(userId: String)

        fun clickCommentEdit()

    }

    /**
     * Only avatar taps reach the action; calling this after another builder discards that
     * builder's handlers, so use registerCommentClickListener to handle several actions at once.
     */
    fun doOnClickAvatar(action: (String) -> Unit): CommentClickInterface {
        val cci = object : CommentClickInterface {
            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
            }

            override fun commentChildItemClick(
                item: CommentListBean.Data.Children.ReplyResp,
                commentId: String
            ) {
            }

            override fun avatarClick(userId: String) {
                action(userId)
            }

            override fun clickCommentEdit() {

            }
        }
        setCommentClickListener(cci)
        return cci
    }

    /**
     * Same replacement rule as doOnClickAvatar; only item taps reach the action.
     */
    fun doOnClickItem(action: (CommentListBean.Data.Children, Int) -> Unit): CommentClickInterface {
        val cci = object : CommentClickInterface {
            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
                action(item, position)
            }

            override fun commentChildItemClick(
                item: CommentListBean.Data.Children.ReplyResp,
                commentId: String
            ) {
            }

            override fun avatarClick(userId: String) {

            }

            override fun clickCommentEdit() {

            }

        }
        setCommentClickListener(cci)
        return cci
    }

    /**
     * Same replacement rule; only reply taps reach the action.
     */
    fun doOnChildClickItem(action: (CommentListBean.Data.Children.ReplyResp, String) -> Unit): CommentClickInterface {
        val cci = object : CommentClickInterface {
            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
            }

            override fun commentChildItemClick(
                item: CommentListBean.Data.Children.ReplyResp,
                commentId: String
            ) {
                action(item, commentId)
            }

            override fun avatarClick(userId: String) {

            }

            override fun clickCommentEdit() {

            }

        }
        setCommentClickListener(cci)
        return cci
    }

    /**
     * Same replacement rule; only the edit action is forwarded.
     */
    fun doOnClickCommentEdit(action: () -> Unit): CommentClickInterface {
        val cci = object : CommentClickInterface {
            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
            }

            override fun commentChildItemClick(
                item: CommentListBean.Data.Children.ReplyResp,
                commentId: String
            ) {
            }

            override fun avatarClick(userId: String) {
            }

            override fun clickCommentEdit() {
                action()
            }
        }
        setCommentClickListener(cci)
        return cci

    }



}
