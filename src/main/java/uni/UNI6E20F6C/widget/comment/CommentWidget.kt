/*
 * A FrameLayout that shows a paged comment list with an input field, a send button, an empty view,
 * a count label and a refresh layout for loading more. Callers feed pages through setData and
 * addData, supply a load-more callback, and register a click listener that is stored in a click
 * helper shared with the adapter. Tapping the input field or the send button first reads a stored
 * login flag. When it is false, a tracking event is recorded and "-1" is posted on the logout
 * event key; otherwise the listener's clickCommentEdit runs.
 */
package uni.UNI6E20F6C.widget.comment

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.track.Track
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.CommentLayoutBinding

class CommentWidget : FrameLayout {

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

  private val commentItemAdapter by lazy { CommentAdapter(context) }

  /**
   * This stays null until setCommentLoadMore is called, and load-more triggers do nothing while it
   * is null.
   */
  private var commentLoadMore: (() -> Unit)? = null

  /**
   * The adapter gets this same instance in initView, so a listener set later through
   * setCommentClickListener also reaches the list items.
   */
  private val commentClickUtil by lazy {
    CommentClickUtil()
  }

  fun getCommentAdapter(): CommentAdapter{
    return commentItemAdapter
  }

  fun setCommentLoadMore(commentLoadMore: (() -> Unit)) {
    this.commentLoadMore = commentLoadMore
  }

  fun setCommentClickListener(commentClickListener: CommentClickUtil.CommentClickInterface) {
    commentClickUtil.setCommentClickListener(commentClickListener)
  }

  /**
   * Initializers and init blocks run in source order, so this must stay above init, which adds
   * binding.root.
   */
  private val binding = CommentLayoutBinding.inflate(LayoutInflater.from(context))

  init {
    addView(binding.root)
    initView()
  }

  /** 初始控件 */
  private fun initView() {

    binding.commentRlv.layoutManager = LinearLayoutManager(context)
    commentItemAdapter.setCommentClickUtil(commentClickUtil)
    binding.commentRlv.adapter = commentItemAdapter

    binding.commentEt.clickWithTrigger {
      if (!MmkvExt.getBoolean("isLogin1", false)) {
        Track.instance.loginEventClickTrack("commentClicked")
        LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
      } else {
        commentClickUtil.getCommentClickListener.clickCommentEdit()
      }
    }

    binding.goSendComment.clickWithTrigger {
      if (!MmkvExt.getBoolean("isLogin1", false)) {
        Track.instance.loginEventClickTrack("commentClicked")
        LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
      } else {
        commentClickUtil.getCommentClickListener.clickCommentEdit()
      }
    }

    binding.smartRefreshLayout.setOnLoadMoreListener {
      commentLoadMore?.invoke()
    }

  }

  /** 设置数据 */
  fun setData(data: MutableList<CommentListBean.Data.Children>) {
    commentItemAdapter.setList(data)
  }

  /** 设置数据 */
  fun setData(
    data: MutableList<CommentListBean.Data.Children>,
    allNum: Int = 0,
    isLastPage: Boolean = false
  ) {
    // On the last page a footer is shown and load-more is disabled. Otherwise the footer is
    // removed and load-more is re-enabled so a later page can be requested.
    if (isLastPage) {
      commentItemAdapter.setFooterView(getFooterView())
      binding.smartRefreshLayout.setEnableLoadMore(false)
    } else {
      commentItemAdapter.removeAllFooterView()
      binding.smartRefreshLayout.setEnableLoadMore(true)
    }
    commentItemAdapter.setList(data)
    // The empty state shows only when both the count and the list are zero; with allNum 0 and 3
    // items, the list stays visible.
    binding.emptyView.setVisible( allNum == 0 && data.size == 0)
    binding.commentRlv.setGone( allNum == 0 && data.size == 0)
    // A count of 0 leaves the previous label text unchanged.
    if (allNum > 0) {
      binding.commentCount.setText("（$allNum）")
    }
  }

  /** 添加数据 */
  fun addData(
    data: MutableList<CommentListBean.Data.Children>,
    allNum: Int = 0,
    isLastPage: Boolean = false
  ) {
    // This ends the refresh layout's loading state before the footer and load-more state are
    // updated.
    binding.smartRefreshLayout.finishLoadMore()
    if (isLastPage) {
      commentItemAdapter.setFooterView(getFooterView())
      binding.smartRefreshLayout.setEnableLoadMore(false)
    } else {
      commentItemAdapter.removeAllFooterView()
      binding.smartRefreshLayout.setEnableLoadMore(true)
    }
    commentItemAdapter.addData(data)
    // Only the appended page is checked here, so an empty page with allNum 0 hides the list even
    // if earlier items are shown.
    binding.emptyView.setVisible( allNum == 0 && data.size == 0)
    binding.commentRlv.setGone( allNum == 0 && data.size == 0)
    if (allNum > 0) {
      binding.commentCount.setText("（$allNum）")
    }
  }

  fun setCommentCount(allNum: Int = 0) {
    if (allNum > 0) {
      binding.commentCount.setText("（$allNum）")
    }
  }

  fun stopScroll() {
    binding.commentRlv.stopScroll()
  }

  /** 无更多内容 */
  private fun getFooterView(): View {
    // A new TextView is built on every call.
    val textView = TextView(context)
    textView.text = "- 没有更多评论 -"
    textView.gravity = Gravity.CENTER
    textView.setPadding(10, 38, 10, 38)
    textView.setTextColor(context.resources.getColor(R.color.gray_9b9))
    textView.textSize = 12f
    return textView
  }

  fun getSmartRefreshLayout(): SmartRefreshLayout{
    return binding.smartRefreshLayout
  }

  fun setIsShowCommentEt(isShow: Boolean){
    // Only the input field is toggled; the send button keeps its visibility.
    binding.commentEt.setVisible(isShow)
  }

}
