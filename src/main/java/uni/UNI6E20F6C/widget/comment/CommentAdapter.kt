/*
 * Binds top-level comments into a list that can load more pages, each row showing its author,
 * text, time and a reply area. The first reply is drawn into a fixed single-reply view. Any
 * further replies go to a nested list whose adapter is cached per commentId, so recycled rows
 * reuse the same child adapter. A toggle button expands or collapses that nested list, and its
 * label counts the replies beyond the first. Clicks on avatars, rows and replies are forwarded
 * through the CommentClickUtil, which must be set with setCommentClickUtil before the first bind.
 */
package uni.UNI6E20F6C.widget.comment

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import java.lang.ref.WeakReference
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.CommentItemLayoutBinding
import com.pellefen.core.utils.dp2px

class CommentAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<CommentListBean.Data.Children, CommentItemLayoutBinding>(
        CommentItemLayoutBinding::inflate,R.layout.comment_item_layout
    ),LoadMoreModule {

    /**
     * Read on every bind of an unseen commentId and in every click handler, so an unset value
     * throws UninitializedPropertyAccessException there.
     */
    private lateinit var  commentClickUtil: CommentClickUtil

    /**
     * Keyed by commentId, not by view holder, so a comment keeps its child adapter and reply list
     * when its row is recycled.
     */
    private val childrenItemAdapterMap= HashMap<String,CommentChildrenItemAdapter>()
    private val childrenLayoutManagerMap= HashMap<String,LinearLayoutManager>()


    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    fun setCommentClickUtil(commentClickUtil: CommentClickUtil){
        this.commentClickUtil=commentClickUtil
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: CommentItemLayoutBinding,
        item: CommentListBean.Data.Children,
    ) {
        with(binding){
            commentAvatar.loadCircleImage(mContext,item.accountImgUrl, R.drawable.normal_avatar,errorImg = R.drawable.normal_avatar)
            commentUserName.text=item.account
            commentContent.text=item.content
            commentTime.text=item.commentTime

            // Rows without replies hide the whole reply area, but the steps below still run for
            // them.
            commentChildrenFl.setGone(item.replyRespList.isEmpty())

            if(childrenItemAdapterMap[item.commentId]==null){
                val childAdapter=CommentChildrenItemAdapter(mContext)
                childAdapter.commentClickUtil = commentClickUtil
                childrenItemAdapterMap[item.commentId]=childAdapter
            }
            if(childrenLayoutManagerMap[item.commentId]==null){
                childrenLayoutManagerMap[item.commentId]=LinearLayoutManager(context)
            }
            // A fresh layout manager is attached on every bind, while the adapter comes from the
            // per-comment cache filled just above.
            WeakReference(LinearLayoutManager(mContext)).get().also {
                commentChildrenRlv.layoutManager = it
                commentChildrenRlv.adapter = childrenItemAdapterMap[item.commentId]
            }

            // Refreshed on each bind so the cached child adapter points at the current item
            // object, not an older one for the same commentId.
            childrenItemAdapterMap[item.commentId]?.parentComment=item

            // Recycled rows keep their decorations, so adding one on every bind would stack the
            // spacing.
            if(commentChildrenRlv.itemDecorationCount==0){
                commentChildrenRlv.addItemDecoration(CommonSpaceDecoration())
            }

            // The first reply is shown on its own; the rest go into the nested list.
            if(item.replyRespList.size>1){
                if(childrenItemAdapterMap[item.commentId]!=null){
                    setSingleChildComment(binding,item,holder)
                }
                singleComment.root.setPadding(0,0,0, mContext.dp2px(20F))
                // The first reply is already in singleComment, so the nested list gets the rest:
                // with 3 replies, indices 1 and 2.
                childrenItemAdapterMap[item.commentId]?.setList(item.replyRespList.subList(1,item.replyRespList.size))
            }else if(item.replyRespList.size==1){

                if(childrenItemAdapterMap[item.commentId]!=null){
                    setSingleChildComment(binding,item,holder)
                }
                singleComment.root.setPadding(0,0,0, mContext.dp2px(17F))

            }

            // A collapsed view passes isClose = true, giving a down arrow and the count of hidden
            // replies.
            openChildComment.text=getOpenBtnText(!commentExpand.isExpanded,item.replyRespList.size)

            openChildComment.clickWithTrigger {
                // The state is captured before toggle(), so the new label matches the state after
                // the toggle: expanded before becomes collapsed, showing the down arrow.
                val isOpen=commentExpand.isExpanded
                logE(commentChildrenRlv.height,"HJR")
                commentExpand.toggle()
                openChildComment.text=getOpenBtnText(isOpen,item.replyRespList.size)
            }

            commentAvatar.clickWithTrigger {
                commentClickUtil.getCommentClickListener.avatarClick(item.accountId)
            }

            binding.root.clickWithTrigger {
                // The position is read when the click happens, so it stays correct after the list
                // shifts.
                commentClickUtil.getCommentClickListener.commentItemClick(item,holder.bindingAdapterPosition)
            }

        }

    }

    private fun setSingleChildComment(binding: CommentItemLayoutBinding, item: CommentListBean.Data.Children, holder: BaseBindingHolder) {
        // With exactly one reply there is nothing left to expand, so the toggle row is hidden.
        binding.openChildCommentFl.setGone(item.replyRespList.size==1)
        val resp=item.replyRespList[0]
        with(binding.singleComment){
            commentChildrenAvatar.loadCircleImage(mContext,resp.replyImgUrl,R.drawable.normal_avatar,errorImg = R.drawable.normal_avatar)
            commentChildrenUserName.text=resp.replyAccount
            commentChildrenTime.text=resp.replyTime
            // Builds "reply prefix + replied-to account" in gray-accented spans, followed by the
            // reply text, into the content view.
            with(SpanUtils.with(commentChildrenContent)
                .append("回复 ")
                .setForegroundColor(mContext.resources.getColor(R.color.black_040))
                .append("${resp.beReplyAccount}：")
                .setForegroundColor(mContext.resources.getColor(R.color.gray_9b9))
                .append(resp.content)
                .setForegroundColor(mContext.resources.getColor(R.color.black_040))
            ){
                create()
            }

            root.clickWithTrigger {
                // The reply's commentId is overwritten with its parent's id before the reply
                // reaches the listener.
                resp.commentId=item.commentId
                commentClickUtil.getCommentClickListener.commentChildItemClick(resp,item.commentId)
            }
            commentChildrenAvatar.clickWithTrigger {
                commentClickUtil.getCommentClickListener.avatarClick(resp.replyAccountId)
            }
        }
    }

    /**
     * num is the total reply count, so 4 replies give a label counting 3, with a down arrow when
     * isClose and an up arrow otherwise.
     */
    private fun getOpenBtnText(isClose: Boolean,num:Int):SpannableStringBuilder{
        val drawable=if(isClose) mContext.resources.getDrawable(R.drawable.arrow_down) else mContext.resources.getDrawable(R.drawable.arrow_up)
        return SpanUtils()
            .append("${if(isClose) "查看" else "收起"}${num-1}条回复 ")
            .setForegroundColor(mContext.resources.getColor(R.color.gray_9b9))
            .appendImage(drawable, 2)
            .create()
    }

    /**
     * An empty list is ignored. Otherwise every row with a matching commentId has its replies
     * replaced in place and is rebound, which rebuilds its single-reply view and nested list.
     */
    fun updateChildComment(commentId: String,mutableList:List<CommentListBean.Data.Children.ReplyResp>){
        if (mutableList.isNotEmpty()){
            data.forEachIndexed { index, children ->
                if(children.commentId==commentId){
                    children.replyRespList.apply {
                        clear()
                        addAll(mutableList)
                    }
                    notifyItemChanged(index)
                }
            }
        }

    }
}
