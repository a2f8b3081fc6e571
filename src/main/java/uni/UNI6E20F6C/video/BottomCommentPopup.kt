/*
 * Shows an article's author header and a paged comment list in a bottom sheet, with a separate
 * input popup for writing comments and replies. onCreate binds the view, registers the observer
 * and listeners, then requests page 1. Each commentList result from the view model updates the
 * empty state, the end-of-list footer, the count and the list. Refresh and load-more set
 * currentPage before requesting, and the observer reads it to choose between replacing and
 * appending. The input popup is built on demand and dropped on dismiss, while its unsent text and
 * target id are kept to restore the draft.
 */
package uni.UNI6E20F6C.video

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.BottomCommentPopupLayoutBinding
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.widget.comment.CommentAdapter
import uni.UNI6E20F6C.widget.comment.CommentBottomPopupViewModel
import uni.UNI6E20F6C.widget.comment.CommentClickUtil
import uni.UNI6E20F6C.widget.comment.InputPopup
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

/**
 * commentAllNum only seeds the empty state until the first list response arrives with its own
 * total.
 */
open class BottomCommentPopup(
    private val mContext: Context,
    private val articleData: ArticleDetailBean.Data,
    private val commentAllNum: Int,
) : BottomPopupView(mContext), OnRefreshLoadMoreListener {

    private lateinit var binding: BottomCommentPopupLayoutBinding
    /**
     * Invoked with the author's userId and current isFollow flag; a tap does nothing until the
     * host sets it.
     */
    private var clickFollowBtn: ((String, Int) -> Unit)? = null
    private var refreshBottomBar: (() -> Unit)? = null
    private var refreshCommentNum: ((Int) -> Unit)? = null
    /**
     * Non-null only while an input popup exists; cleared on dismiss so the next showCommentInput
     * builds a new one.
     */
    private var commentBottomInputPopup: InputPopup? = null

    fun setClickFollowBtn(clickFollowBtn: (String, Int) -> Unit) {
        this.clickFollowBtn = clickFollowBtn
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_comment_popup_layout
    }

    /**
     * Created directly by NewInstanceFactory rather than through a ViewModelStore, so it lives as
     * long as this popup object; the popup itself is the observer's lifecycle owner.
     */
    val mViewModel: CommentBottomPopupViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(CommentBottomPopupViewModel::class.java)
    }
    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter(mContext)
    }

    /**
     * currentPage is the page most recently requested; loadedPage is the last page whose result
     * was observed. After pages 1 and 2 arrive, loadedPage is 2 and the next load-more asks for 3.
     */
    private var currentPage = 1
    private var loadedPage = 1

    private val commentClickUtil: CommentClickUtil by lazy { CommentClickUtil() }
    override fun onCreate() {
        super.onCreate()
        // Binding must exist before the observer, listeners and empty state below touch any views.
        binding = BottomCommentPopupLayoutBinding.bind(popupImplView)
        startObserve()
        initListener()
        emptyStatus(commentAllNum)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.commentRlv.run {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            commentAdapter?.let {
                this.layoutManager = layoutManager
                adapter = it
                setHasFixedSize(true)
            }
        }
        setUserInfo()
        userFollowBtnStatus(articleData.user.isFollow)
        // INVISIBLE keeps the button's space in the layout when isInterestButton is anything but
        // "1".
        binding.followUser.visibility = if (articleData.isInterestButton != "1") INVISIBLE else View.VISIBLE
        currentPage = 1
        mViewModel.getCommentList(articleData.articleId, 1, currentPage, showLoading = true)
    }

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun doAfterShow() {
        super.doAfterShow()
    }

    /**
     * Only a count of exactly zero shows the empty view and hides the list; any other value shows
     * the list.
     */
    private fun emptyStatus(commentAllNum: Int) {
        binding.run {
            emptyView.setVisible(commentAllNum == 0)
            commentRlv.setGone(commentAllNum == 0)
        }
    }

    private fun setUserInfo() {
        binding.run {
            userAvatar.loadCircleImage(
                context,
                articleData.user.userImgUrl,
                placeholder = R.drawable.normal_avatar,
                errorImg = R.drawable.normal_avatar,
            )
            userName.text = articleData.user.userName
            // The tag is hidden when the sign is empty, but its text is still assigned.
            userTag.setGone(articleData.user.userSign.isEmpty())
            userTag.text = articleData.user.userSign
            userJob.setGone(articleData.job.isNullOrEmpty())
            userJob.text = articleData.job
        }
    }

    private fun startObserve() {
        // Every response ends both the refresh and the load-more spinners, whichever one started
        // it.
        mViewModel.commentList.observe(this) {
            emptyStatus(it.total)
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
            // On the last page an end-of-list footer is added and load-more is switched off;
            // otherwise the footer is removed so paging can continue.
            if (it.isLastPage == true) {
                commentAdapter.setFooterView(getFooterView())
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                commentAdapter.removeAllFooterView()
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
            // loadedPage advances only when a result is observed, so a request that never emits
            // leaves the next load-more asking for the same page.
            loadedPage = currentPage
            // Page 1 replaces the adapter data, which covers both the first load and
            // pull-to-refresh; later pages append.
            if (currentPage == 1) {
                commentAdapter.setList(it.children)
                binding.commentCount.setGone(it.total <= 0)
                binding.commentCount.text = "（${it.total}）"
            } else {
                commentAdapter.addData(it.children)
                binding.commentCount.setGone(it.total <= 0)
                binding.commentCount.text = "（${it.total}）"
            }
        }
    }

    private fun initListener() {
        binding.followUser.clickWithTrigger { clickFollowBtn?.invoke(articleData.user.userId, articleData.user.isFollow) }
        commentAdapter.setCommentClickUtil(commentClickUtil)
        binding.commentEdit.clickWithTrigger { showCommentInput() }
        binding.goSendComment.clickWithTrigger { showCommentInput() }
        // A tap on a top-level comment opens a reply to that comment, and a tap on a nested reply
        // opens a reply to that reply.
        commentClickUtil.setCommentClickListener(object : CommentClickUtil.CommentClickInterface {
            override fun commentChildItemClick(item: CommentListBean.Data.Children.ReplyResp, commentId: String) {
                showCommentInput(item)
            }

            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
                showCommentInput(item)
            }

            override fun avatarClick(userId: String) {
                DesignerNewActivity.start(mContext, userId)
            }

            override fun clickCommentEdit() {
                showCommentInput()
            }
        })

        // Both the header row and the avatar open the author's page.
        clickWithTrigger(binding.userInfoLl, binding.userAvatar) {
            DesignerNewActivity.start(mContext, articleData.user.userId)
        }
    }

    /**
     * Public so the host can update the button after a follow action; values other than 0 or 1
     * leave the button unchanged.
     */
    fun userFollowBtnStatus(isFollow: Int) {
        when (isFollow) {
            0 -> {
                binding.followUser.setBackgroundResource(R.drawable.radius_11_e9e)
                binding.followUser.text = "关注"
                binding.followUser.setDrawable(
                    R.mipmap.follow_icon,
                    true,
                )
            }
            1 -> {
                binding.followUser.setBackgroundResource(R.drawable.radius_11_f5f)
                binding.followUser.text = "已关注"
                binding.followUser.setDrawable()
            }
        }
    }
    /**
     * Draft memory taken from the input popup at dismiss: the unsent text and the id it was
     * targeting.
     */
    private var lastMsg = ""
    private var lastId = ""
    /**
     * A new TextView is built on each last-page response.
     */
    private fun getFooterView(): View {
        val view = TextView(context)
        view.text = "- 没有更多评论 -"
        view.gravity = Gravity.CENTER
        view.setPadding(10, 38, 10, 38)
        view.setTextColor(context.resources.getColor(R.color.gray_9b9))
        view.textSize = 12f
        return view
    }

    /**
     * Pull-to-refresh reloads page 1 without the loading indicator used on first open.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        mViewModel.getCommentList(articleData.articleId, 1, currentPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // currentPage is set past the last loaded page before the request, so the observer sees it
        // and appends the results.
        currentPage = loadedPage + 1
        mViewModel.getCommentList(articleData.articleId, 1, currentPage)
    }

    /**
     * A popup is built only when none exists. Its target depends on the argument's type. The saved
     * draft is passed in only when lastId matches the target: commentId for a comment, replyId for
     * a reply, or an empty lastId for a top-level comment.
     */
    private fun showCommentInput(commentData: Any? = null) {
        val bizId = articleData.articleId
        if (commentBottomInputPopup == null) {
            commentBottomInputPopup = when (commentData) {
                is CommentListBean.Data.Children -> {
                    if (lastId == commentData.commentId) {
                        InputPopup(mContext, bizId, articleData.title, 1, commentAdapter, commentData, null, lastMsg)
                    } else {
                        InputPopup(mContext, bizId, articleData.title, 1, commentAdapter, commentData)
                    }
                }
                is CommentListBean.Data.Children.ReplyResp -> {
                    if (lastId == commentData.replyId) {
                        InputPopup(mContext, bizId, articleData.title, 1, commentAdapter, null, commentData, lastMsg)
                    } else {
                        InputPopup(mContext, bizId, articleData.title, 1, commentAdapter, null, commentData)
                    }
                }
                else -> {
                    if (lastId == "") {
                        InputPopup(mContext, bizId, articleData.title, 1, commentAdapter, null, null, lastMsg)
                    } else {
                        InputPopup(mContext, bizId, articleData.title, 1, commentAdapter)
                    }
                }
            }
        }
        // The popup is destroyed on dismiss, which is why a fresh instance is built each time.
        XPopup.Builder(mContext)
            .setPopupCallback(
                object : XPopupCallBack() {
                    override fun onPopupDismiss(popupView: BasePopupView) {
                        // Read before the reference is cleared below, since the dismissed popup is
                        // not reused.
                        lastMsg = commentBottomInputPopup?.getEditMsg().toString()
                        lastId = commentBottomInputPopup?.getCommentId().toString()
                        commentBottomInputPopup?.let {
                            commentBottomInputPopup = null
                        }
                    }
                    override fun onPopupShow(popupView: BasePopupView) {
                    }
                },
            )
            .autoFocusEditText(true)
            .autoOpenSoftInput(true)
            .moveUpToKeyboard(true)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .isLightStatusBar(true)
            .hasNavigationBar(ImmersionBar.hasNavigationBar(mContext))
            .asCustom(commentBottomInputPopup)
            .show()
        // After the input popup sends, it reloads page 1 with the loading indicator and lets the
        // host refresh its bottom bar.
        commentBottomInputPopup?.setRefreshCommentList {
            currentPage = 1
            mViewModel.getCommentList(bizId, 1, currentPage, showLoading = true)
            refreshBottomBar?.invoke()
        }
        // The header count is set from the number the input popup supplies, then forwarded to the
        // host, without waiting for the list reload.
        commentBottomInputPopup?.setRefreshCommentNum {
            binding.commentCount.text = "（${it}）"
            refreshCommentNum?.invoke(it)
        }
    }

    /**
     * Optional host callback; when unset, only this popup's own count label changes.
     */
    fun setRefreshCommentNum(refreshCommentNum: ((Int) -> Unit)) {
        this.refreshCommentNum = refreshCommentNum
    }

    fun setRefreshBottomBar(refreshBottomBar: (() -> Unit)) {
        this.refreshBottomBar = refreshBottomBar
    }


}
