/*
 * Binds each reply under a parent comment into a row showing avatar, reply account, a coloured
 * "reply to" line and the reply time. Avatar and row clicks are forwarded to the listener held by
 * commentClickUtil. Both lateinit fields are only read inside click handlers, so they must be
 * assigned before any row is clicked.
 */
package uni.UNI6E20F6C.widget.comment

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.SpanUtils
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.CommentChildrenItemLayoutBinding

class CommentChildrenItemAdapter(val mContext: Context) : BaseBindingQuickAdapter<CommentListBean.Data.Children.ReplyResp, CommentChildrenItemLayoutBinding>(CommentChildrenItemLayoutBinding::inflate, R.layout.comment_children_item_layout) {

    lateinit var commentClickUtil: CommentClickUtil
    /**
     * The comment whose replies this adapter shows; its commentId is attached to every row click.
     */
    lateinit var parentComment: CommentListBean.Data.Children

    override fun viewBindingConvert(holder: BaseBindingHolder, binding: CommentChildrenItemLayoutBinding, item: CommentListBean.Data.Children.ReplyResp) {
        binding.commentChildrenAvatar.loadCircleImage(mContext, item.replyImgUrl, R.drawable.normal_avatar, false, R.drawable.normal_avatar)
        binding.commentChildrenUserName.text = item.replyAccount

        // Each setForegroundColor colours the piece appended just before it: the prefix in black,
        // the replied-to account plus colon in gray, then the content in black.
        SpanUtils.with(binding.commentChildrenContent)
            .append("回复 ")
            .setForegroundColor(mContext.resources.getColor(R.color.black_040))
            .append(item.beReplyAccount + "：")
            .setForegroundColor(mContext.resources.getColor(R.color.gray_9b9))
            .append(item.content)
            .setForegroundColor(mContext.resources.getColor(R.color.black_040))
            .create()

        binding.commentChildrenTime.text = item.replyTime

        binding.commentChildrenAvatar.clickWithTrigger {
            commentClickUtil.getCommentClickListener.avatarClick(item.replyAccountId)
        }

        // 子评论
        binding.root.clickWithTrigger {
            // Overwrites the reply's own commentId with the parent's, so the listener sees the
            // parent id both in the item and as the second argument.
            item.commentId = parentComment.commentId
            commentClickUtil.getCommentClickListener.commentChildItemClick(item, parentComment.commentId)
        }
    }
}
