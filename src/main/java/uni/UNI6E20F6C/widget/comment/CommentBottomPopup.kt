/*
 * A bottom popup lists the comments on one piece of content, one page at a time, and lets the user
 * post a top-level comment or a reply. onCreate binds the layout, wires the view model observers
 * and click handlers, then asks for page 1. Comment clicks switch to reply mode and store the
 * target in commentBean. sendComment passes that draft to the view model and resets to normal
 * mode, and the result either reloads the list or updates one comment's replies. A global layout
 * listener lifts the input row above the soft keyboard.
 */
package uni.UNI6E20F6C.widget.comment

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.showSoftInput
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.CommentBottomPopupLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.widget.CustomSpaceDecoration
import uni.UNI6E20F6C.widget.comment.bean.CommentBean

/**
 * 评论弹窗
 */
class CommentBottomPopup(
    private val mContext: Context,
    private val contentId: String,
    private val contentName: String,
    private val contentType: Int
) : BottomPopupView(mContext) {

    /**
     * Called when a comment or avatar is tapped while the popup is not showing; it must be
     * registered before that can happen, or reading this lateinit throws.
     */
    private lateinit var commentItemClick: () -> Unit

    fun registerCommentItemClick(c: () -> Unit) {
        commentItemClick = c
    }

    /**
     * Called on every clickCommentEdit from the adapter, so it also has to be registered first.
     */
    private lateinit var commentEditClick: () -> Unit

    fun registerCommentEditTextClick(c: () -> Unit) {
        commentEditClick = c
    }

    private val mViewModel by lazy {
        CommentBottomPopupViewModel()
    }
    /**
     * Chooses which kind of send the view model performs. The comment click handlers set it to
     * REPLY_COMMENT, and setCommentMode puts it back to NORMAL_REPLY.
     */
    private var replyMode: ReplyMode = ReplyMode.NORMAL_REPLY // 回复模式
    /**
     * Shared mutable draft. Click handlers fill commentId and replyAccountId, and sendComment
     * fills content. setCommentMode does not clear those ids, so they keep their last values.
     */
    private val commentBean by lazy {
        CommentBean(
            contentId = contentId,
            contentType = contentType,
            contentName = contentName
        )
    }
    private val commentAdapter by lazy { CommentAdapter(mContext) }

    private lateinit var binding: CommentBottomPopupLayoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.comment_bottom_popup_layout
    }

    /**
     * Page counter, starting at 1. The commentList observer reads it to choose between replacing
     * and appending, and a posted comment resets it to 1.
     */
    private var defaultPage = 1
    private var defaultSize = 10
    override fun onCreate() {
        super.onCreate()
        // Must run before startObserve, because the observers and listeners registered there all
        // touch binding.
        binding = CommentBottomPopupLayoutBinding.bind(popupImplView)
        startObserve()
        binding.popupRlv.apply {
            commentAdapter.setEmptyView(com.pellefen.core.R.layout.empty_layout)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = commentAdapter
            setHasFixedSize(true)
        }

        // Keeps a single spacing decoration even if this code runs again on the same RecyclerView.
        if (binding.popupRlv.itemDecorationCount == 0) {
            binding.popupRlv.addItemDecoration(
                CustomSpaceDecoration(dp2px(20), 0, 0, 0, true)
            )
        }

        mViewModel.getCommentList(contentId, contentType, defaultPage, defaultSize)

        binding.popupSmartRefreshLayout.setEnableRefresh(false)
        // Each load-more pulls the next page, so page 2 follows page 1. The indicator is closed
        // after 1000 ms or when the view model signals finishRefresh, whichever comes first.
        binding.popupSmartRefreshLayout.setOnLoadMoreListener {
            defaultPage++
            mViewModel.getCommentList(contentId, contentType, defaultPage, defaultSize)
            binding.popupSmartRefreshLayout.finishLoadMore(1000)
        }
    }

    override fun dismiss() {
        super.dismiss()
        binding.commentReplyEt.hideSoftInput()
    }

    private fun startObserve() {
        // Page 1 replaces the adapter contents, while later pages append. An empty page swaps the
        // empty view to the no-comment layout.
        mViewModel.commentList.observe(this) {
            if (it.children.isEmpty()) {
                commentAdapter.setEmptyView(R.layout.no_comment_layout)
            }
            if (defaultPage == 1) {
                commentAdapter.setList(it.children)
            } else {
                commentAdapter.addData(it.children)
            }
            // Load-more stays enabled only while the server reports that more pages exist.
            binding.popupSmartRefreshLayout.setEnableLoadMore(!it.isLastPage!!)
        }

        // After a successful post, the list is reloaded from page 1, which replaces everything
        // loaded so far.
        mViewModel.replyContent.observe(this) {
            defaultPage = 1
            mViewModel.getCommentList(contentId, contentType, defaultPage, defaultSize)
        }

        // The new reply is attached under commentBean.commentId, so this depends on the id stored
        // by the last reply click.
        mViewModel.replyComment.observe(this) {
            commentAdapter.updateChildComment(commentBean.commentId, it)
        }

        mViewModel.finishRefresh.observe(this) {
            binding.popupSmartRefreshLayout.finishLoadMore()
        }

        commentAdapter.setCommentClickUtil(CommentClickUtil().apply { setCommentClickListener(object : CommentClickUtil.CommentClickInterface {
            override fun commentChildItemClick(
                item: CommentListBean.Data.Children.ReplyResp,
                commentId: String
            ) {
                // 评论二级评论点击
                if (!isShow) {
                    // While the popup is not showing, taps are handed to the registered callback
                    // and the popup does not enter reply mode.
                    commentItemClick.invoke()
                    return
                }
                // For example, a reply account of "A" gives the hint "回复A：". The id and account
                // below become the reply target for the next send.
                binding.commentReplyEt.hint = "回复${item.replyAccount}："
                replyMode = ReplyMode.REPLY_COMMENT
                binding.commentReplyEt.showSoftInput()

                commentBean.commentId = commentId
                commentBean.replyAccountId = item.replyAccountId
            }

            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
                // 评论一级评论点击
                if (!isShow) {
                    commentItemClick.invoke()
                    return
                }
                binding.commentReplyEt.hint = "回复${item.account}："
                replyMode = ReplyMode.REPLY_COMMENT
                binding.commentReplyEt.showSoftInput()
                commentBean.commentId = item.commentId
                commentBean.replyAccountId = item.accountId
            }

            override fun avatarClick(userId: String) {
                if (!isShow) {
                    commentItemClick.invoke()
                    return
                }
                DesignerNewActivity.start(mContext, userId)
            }

            override fun clickCommentEdit() {
                commentEditClick.invoke()
            }

        }) })

        // 回车发送评论
        binding.commentReplyEt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Blank input is ignored, so nothing is sent when the field is empty.
                val msg = binding.commentReplyEt.text.toString()
                if (msg.isNotEmpty()) {
                    sendComment(msg)
                }
            }
            // Returning false leaves the editor action unconsumed.
            false
        }

        binding.commentSendTv.clickWithTrigger {
            // 点击发送
            val msg = binding.commentReplyEt.text.toString()
            if (msg.isNotEmpty()) {
                sendComment(msg)
            }
        }

        binding.commentReplyEt.doOnTextChanged { _, _, _, _ -> }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener())
    }

    /**
     * These fields carry keyboard state from one layout pass to the next, so each pass can tell
     * whether anything changed.
     */
    private var isNavigationBarShow: Boolean = false // 当前虚拟导航栏是否显示
    private var isSoftInputShowing: Boolean = false // 当前软件盘是否显示
    private var softInputHeight: Int = 0 // 当前软件盘高度
    private var softInputHeightChanged = false // 软键盘改变

    private fun globalLayoutListener(): ViewTreeObserver.OnGlobalLayoutListener {
        return ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()

            binding.root.getWindowVisibleDisplayFrame(r)
            //获取根布局的高度
            val screenHeight = binding.run {
                root.height
            }
            //计算虚拟导航栏是否显示
            val navigationBarHeight = ImmersionBar.getNavigationBarHeight(mContext)
            // The navigation bar flag changes only when this gap equals the bar height (shown) or
            // is zero (hidden). Any other gap keeps the previous value.
            val navigationBarHeight1 = screenHeight - r.bottom
            if (navigationBarHeight1 == navigationBarHeight) {
                // 高度差等于虚拟导航栏高度，说明虚拟导航栏显示
                isNavigationBarShow = true
            } else if (screenHeight - r.bottom == 0) {
                //高度差为0，不显示虚拟导航栏
                isNavigationBarShow = false
            }

            //softInputHeight 为键盘实时高度，当输入法打开的时候，才会大于0
            var softInputHeight = 0
            var isSoftInputShow = false
            screenHeight.also {
                // Worked example: root height 2000, a bar of 100 that is shown, and r.bottom 1100.
                // That gives 1900, which is more than 1100, so the keyboard height is 1900 − 1100
                // = 800.
                softInputHeight = it - if (isNavigationBarShow) ImmersionBar.getNavigationBarHeight(mContext) else 0
                if (softInputHeight > r.bottom) {
                    softInputHeight -= r.bottom
                    // The field is updated only while the keyboard is up, so after it closes the
                    // old height stays stored.
                    if (this.softInputHeight != softInputHeight) {
                        softInputHeightChanged = true
                        this.softInputHeight = softInputHeight
                    } else {
                        softInputHeightChanged = false
                    }
                    isSoftInputShow = true
                } else {
                    softInputHeight = 0
                }
            }

            val location = IntArray(2)
            binding.run {
                root.getLocationOnScreen(location)
            }

            // 软键盘显示状态改变，或软键盘打开且高度发生改变
            if (this.isSoftInputShowing != isSoftInputShow || isSoftInputShow && softInputHeightChanged) {
                // 输入框需要上移的距离：根布局底部在屏幕上的位置减去可见区域的底部
                val viewOffset =
                    location[1] + binding.run { root.height } - r.bottom
                ImmersionBar.getNavigationBarHeight(mContext)
                // The row moves only when the keyboard opens or closes, or changes height while
                // open. With the numbers above and a root at y=0, viewOffset is 0 + 2000 − 1100 =
                // 900, so the row moves up by 900.
                binding.etRoot.translationY = -viewOffset.toFloat()
                "isSoftInputShow = $isSoftInputShow , softInputHeight = $softInputHeight , viewOffset = $viewOffset".logE(
                    "CommentPopup"
                )
                // Storing the new state keeps later layout passes with the same state from moving
                // the row again.
                this.isSoftInputShowing = isSoftInputShow
            }
        }
    }

    /**
     * All stored fields of the draft are sent as they are. Only the view model decides which of
     * them matter for the current replyMode.
     */
    private fun sendComment(msg: String) {
        commentBean.content = msg
        mViewModel.sendComment(
            replyMode, commentBean.content, commentBean.contentId,
            commentBean.contentName, commentBean.contentType, commentBean.commentId,
            commentBean.replyAccountId,
        )

        // 置为普通评论模式
        setCommentMode()

        commentBean.logE("commentBean")
    }

    /**
     * Resets the hint and the mode, clears any typed text and closes the keyboard.
     */
    private fun setCommentMode() {
        binding.commentReplyEt.hint = "留下点什么～"
        replyMode = ReplyMode.NORMAL_REPLY
        binding.commentReplyEt.setText("")
        binding.commentReplyEt.hideSoftInput()
    }

    override fun onDismiss() {
        binding.commentReplyEt.hideSoftInput()
        super.onDismiss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A press anywhere outside the input and send views closes the keyboard and drops reply
        // mode and any unsent text.
        if (ev?.action == MotionEvent.ACTION_DOWN
            && !touchEventInView(binding.commentReplyEt, ev.x, ev.y)
            && !touchEventInView(binding.commentSendTv, ev.x, ev.y)

        ) {
            binding.commentReplyEt.hideSoftInput()
            setCommentMode()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断点击的区域是否在View内
     */
    private fun touchEventInView(v: View, x: Float, y: Float): Boolean {
        // Builds the view's box from its position in the window plus its measured size, then tests
        // the point with every edge inclusive.
        val l: Int
        val t: Int
        val ints = IntArray(2)
        v.getLocationInWindow(ints)
        l = ints[0]
        t = ints[1]
        val right = l + v.measuredWidth
        val bottom = t + v.measuredHeight
        return y in t.toFloat()..bottom.toFloat() && x >= l && x <= right
    }
}
