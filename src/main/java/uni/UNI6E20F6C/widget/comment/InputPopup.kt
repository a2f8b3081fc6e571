/*
 * Shows a bottom popup that takes comment text and submits it through CommentBottomPopupViewModel,
 * either as a top-level comment or as a reply when commentData or replyBean is given. onCreate
 * binds the layout, registers observers and listeners, then fills commentBean's ids and the hint
 * from whichever reply target is present. The send button and the IME send action both go through
 * send, which refuses empty text or a second send while beSending is set. A top-level result
 * arrives on replyContent and closes the popup, while a reply result updates the adapter,
 * refetches bottomMenuInfo, and closes only when that arrives.
 */
package uni.UNI6E20F6C.widget.comment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.InputPopupLayoutBinding
import uni.UNI6E20F6C.widget.comment.bean.CommentBean

@SuppressLint("ViewConstructor")
class InputPopup(
    private val mContext: Context,
    private val contentId: String,
    private val contentName: String,
    private val contentType: Int,
    private val commentAdapter: CommentAdapter,
    private val commentData: CommentListBean.Data.Children? = null,
    private val replyBean: CommentListBean.Data.Children.ReplyResp? = null,
    private val lastMsg: String = ""
) : BottomPopupView(mContext) {

    /**
     * NewInstanceFactory builds a fresh view model for each popup, so it is not shared with any
     * ViewModelStore owner.
     */
    private val mViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(CommentBottomPopupViewModel::class.java)
    }

    private lateinit var binding: InputPopupLayoutBinding

	/**
	 * Set in onCreate and passed with every send, and both reply targets map to REPLY_COMMENT.
	 */
	private var replyMode = ReplyMode.NORMAL_REPLY

	/**
	 * Set when a send starts and cleared by each result or error observer, so a repeated tap while
	 * waiting only shows a toast.
	 */
	private var beSending = false
	/**
	 * Records whether the field is already narrowed for the send button, so the width animation
	 * runs only when the text switches between empty and non-empty.
	 */
	private var sendIsShow = false

	/**
	 * Holds the target ids filled in onCreate and the text set in sendComment, and getCommentId
	 * reads onlyId from it.
	 */
	private val commentBean by lazy { CommentBean(contentId = contentId, contentName = contentName, contentType = contentType) }

	/**
	 * The host may leave this unset, because the observers check isInitialized before calling it.
	 */
	private lateinit var refreshCommentList: () -> Unit

	private lateinit var refreshCommentNum: (Int) -> Unit

	fun setRefreshCommentList(refreshCommentList: () -> Unit) {
		this.refreshCommentList = refreshCommentList
	}

	fun setRefreshCommentNum(refreshCommentNum: (Int) -> Unit) {
		this.refreshCommentNum = refreshCommentNum
	}

	override fun getImplLayoutId(): Int = R.layout.input_popup_layout

    override fun onCreate() {
        super.onCreate()
		// binding must be assigned before startObserve, which uses binding.inputEt.
		binding = InputPopupLayoutBinding.bind(popupImplView)
		startObserve()
		// commentData wins if both targets are given, and for a reply to a reply, onlyId takes the
		// replyId rather than the comment id.
		when {
			commentData != null -> {
				replyMode = ReplyMode.REPLY_COMMENT
				binding.inputEt.hint = "回复${commentData.account}："
				commentBean.commentId = commentData.commentId
                commentBean.replyAccountId = commentData.accountId
                commentBean.onlyId = commentData.commentId
            }
            replyBean != null -> {
                replyMode = ReplyMode.REPLY_COMMENT
                binding.inputEt.hint = "回复${replyBean.replyAccount}："
                commentBean.commentId = replyBean.commentId
                commentBean.replyAccountId = replyBean.replyAccountId
                commentBean.onlyId = replyBean.replyId
			}
			else -> {
				replyMode = ReplyMode.NORMAL_REPLY
				binding.inputEt.hint = "留下点什么~"
			}
		}
		// Restores unsent text and puts the cursor at its end, so lastMsg "abc" gives selection 3.
		if (lastMsg.isNotEmpty()) {
			binding.inputEt.setText(lastMsg)
			binding.inputEt.setSelection(lastMsg.length)
		}
	}

	private fun startObserve() {
		mViewModel.apply {
            replyContent.observe(this@InputPopup) {
                if (this@InputPopup::refreshCommentList.isInitialized) {
                    refreshCommentList.invoke()
                }
                beSending = false
                binding.inputEt.setText("")
                closePopup()
            }
            // This observer does not close the popup itself; closing happens when the
            // bottomMenuInfo observer fires after the count is refetched.
            replyComment.observe(this@InputPopup) {
                beSending = false
                commentAdapter.updateChildComment(commentBean.commentId, it)
                mViewModel.getBottomMenuInfo(contentId, contentType)
            }
            commentError.observe(this@InputPopup) {
                beSending = false
                binding.inputEt.setText("")
                closePopup()
            }
            bottomMenuInfo.observe(this@InputPopup) {
                if (this@InputPopup::refreshCommentNum.isInitialized) {
                    refreshCommentNum.invoke(it.commentNum)
                }
                closePopup()
            }
        }
        // Sends on the IME send action or on a hardware Enter key-down, and returning true
        // consumes every editor action.
        binding.inputEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
				send(binding.inputEt.text.toString())
            }
            return@setOnEditorActionListener true
		}
		binding.inputEt.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// The toast fires only when the length is exactly 200, so it can repeat after
				// deleting and retyping.
				s?.let { text ->
                    if (text.length == 200) {
                        "最多输入200字".toast()
                    }
                    // Narrows the field from dp2px(335) to dp2px(335) - dp2px(44) when text
                    // appears, and widens it back to dp2px(335) when the text is cleared.
                    if (text.isNotEmpty() && !sendIsShow) {
						sendIsShow = true
						binding.inputEt.createWidthTransitionAnimation(
                            dp2px(335) - dp2px(44))
							.start()
                    } else if (text.isEmpty() && sendIsShow) {
						sendIsShow = false
						binding.inputEt.createWidthTransitionAnimation(
                            dp2px(335))
							.start()
					}
				}
			}

			override fun afterTextChanged(p0: Editable?) {
			}
		})
		binding.sendBtn.clickWithTrigger {
			send(binding.inputEt.text.toString())
		}
	}

	/**
	 * The empty check comes before the busy check, so empty text never sets beSending.
	 */
	private fun send(text: String) {
        if (text.isEmpty()) {
            "请输入内容".toast()
            return
        }
        if (beSending) {
            "正在发送中，请稍后".toast()
            return
        }
        beSending = true
        sendComment(text)
    }

    private fun View.createWidthTransitionAnimation(
		targetWidth: Int, duration: Long = 150,
	): ValueAnimator {
		// Starts from the current laid-out width, so an animation that reverses mid-way continues
		// from wherever the field is.
		val startWidth: Int = this.width
		val widthAnimator = ValueAnimator.ofInt(startWidth, targetWidth)
		widthAnimator.duration = duration
		// Each frame writes the width and reassigns layoutParams, so the view requests a new
		// layout.
		widthAnimator.addUpdateListener { animator ->
			val width = animator.animatedValue as Int
			val layoutParams = this.layoutParams
			layoutParams.width = width
			this.layoutParams = layoutParams
		}
		return widthAnimator
	}

	/**
	 * @param msg 评论内容
	 */
	private fun sendComment(msg: String) {
		commentBean.content = msg
        // onlyId is not sent and only serves getCommentId.
        mViewModel.sendComment(
            replyMode,
            commentBean.content,
            commentBean.contentId,
            commentBean.contentName,
            commentBean.contentType,
            commentBean.commentId,
            commentBean.replyAccountId
        )
        commentBean.logE("commentBean")
    }

    /**
     * The keyboard is hidden before dismiss, while the field still exists, so it does not stay
     * open over the host.
     */
    private fun closePopup() {
        binding.inputEt.hideSoftInput()
        dismiss()
    }

	override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
		// Back is caught before the IME sees it, so one press both hides the keyboard and
		// dismisses the popup.
		if (event!!.keyCode == KeyEvent.KEYCODE_BACK) {
			closePopup()
			return true
		}
		return super.dispatchKeyEventPreIme(event)
	}

	fun getEditMsg(): String {
        return binding.inputEt.text.toString()
    }

	fun getCommentId(): String {
		return commentBean.onlyId
	}

	/**
	 * 点击屏幕其他地方收起输入法
	 */
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		// Only ACTION_DOWN is checked, and the event still goes on to super whether or not the
		// popup closes.
		if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //判断点击位置是否在当前view的有效范围内。
            if (!touchEventInView(binding.root, ev.x, ev.y)) {
                closePopup()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses the root's window position plus its measured size, and edges count as inside because
     * both ranges are closed.
     */
    private fun touchEventInView(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        if (y in top.toFloat()..bottom.toFloat() && x in left.toFloat()..right.toFloat()) {
            return true
        }
        return false
    }
}
