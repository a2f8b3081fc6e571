/*
 * Shows a full-screen search popup with a text field, clear and cancel buttons, and a list backed
 * by the caller's adapter. Typing is debounced through a main-thread Handler: each text change
 * cancels any pending search message and posts a new one, which reads the field's current text and
 * passes it to the callback set by registerOnSearch. Callers push results back through updateList.
 * A global layout listener compares the visible window frame with the screen height to track
 * keyboard visibility, and clears the field's focus when the keyboard hides.
 */
package uni.UNI6E20F6C.ui.invoice

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setInvisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.BottomSearchPopupLayoutBinding

/**
 * 底部搜索抽屉
 */
class BottomSearchPopup<D : Any>(
    val mContext: Context,
    val adapter: BaseQuickAdapter<D, *>
) : FullScreenPopupView(mContext) {

    private lateinit var binding: BottomSearchPopupLayoutBinding
    private var isKeyboardVisible = false // 键盘是否显示
    private var onSearch: ((String) -> Unit)? = null


    /**
     * Messages with another what, or that arrive while no callback is registered, are dropped.
     */
    private val searchHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SEARCH_WHAT && onSearch != null) {
                // The text is read when the message is delivered, not when it was queued, so only
                // the latest input is searched.
                val s = binding.searchET.text.toString()
                onSearch?.invoke(s)
            }
        }
    }

    fun registerOnSearch(onSearch: (String) -> Unit) {
        this.onSearch = onSearch
    }

    override fun onCreate() {
        super.onCreate()
        // 绑定ViewBinding
        binding = BottomSearchPopupLayoutBinding.bind(popupImplView)

        binding.searchET.clearFocus() // 清除焦点


        // 添加键盘高度监听
        viewTreeObserver.addOnGlobalLayoutListener { detectKeyboardVisibility() }

        //recyclerview
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.itemDecorationCount

        binding.recyclerView.adapter = adapter

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        // 清空
        binding.xBtn.setOnClickListener {
            binding.searchET.setText("")
        }
        // 输入监听
        binding.searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button's visibility follows whether the text is blank.
                binding.xBtn.setInvisible(s.isNullOrBlank())
                // 发送搜索消息，取消尚未执行的上一次搜索
                searchHandler.removeMessages(SEARCH_WHAT)
                // Example: typing "a" and then "b" 200 ms apart removes the first message, so one
                // search for "ab" runs 500 ms after the last keystroke.
                searchHandler.sendEmptyMessageDelayed(SEARCH_WHAT, SEARCH_DELAY)
            }
        })
    }


    fun updateList(list: List<D>) {
        adapter.setList(list)
    }


    /**
     * 显示底部搜索弹窗
     */
    fun show(activity: Activity) {
        // Outside taps and dragging won't close the popup, so the cancel button's dismiss is the
        // way out.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(this)
            .show()
    }


    /**
     * 检测键盘显示状态
     */
    private fun detectKeyboardVisibility() {
        val r = Rect()
        getWindowVisibleDisplayFrame(r)
        val screenHeight = resources.displayMetrics.heightPixels
        // Example: a 2000 px screen with a frame bottom of 1200 gives 800 > 300, so the keyboard
        // is shown; a bottom of 1950 gives 50, so it is hidden.
        val keypadHeight = screenHeight - r.bottom

        // 高度超过屏幕15%认为软键盘显示
        val visible = keypadHeight > screenHeight * 0.15

        // 当状态改变时更新
        if (isKeyboardVisible != visible) {
            isKeyboardVisible = visible
            if (visible) {
                // 键盘显示时的处理
                onKeyboardShown(keypadHeight)
            } else {
                // 键盘隐藏时的处理
                onKeyboardHidden()
            }
        }

    }


    override fun onShow() {
        super.onShow()
        binding.searchET.setText("")
        // Order matters: setText above triggers afterTextChanged, which queues an empty search.
        // Clearing the queue afterwards drops it, so reopening the popup fires no search.
        searchHandler.removeCallbacksAndMessages(null)
    }


    /**
     * 当键盘显示时
     */
    private fun onKeyboardShown(keypadHeight: Int) {
        dp2px(30)
    }

    /**
     * 当键盘隐藏时
     */
    private fun onKeyboardHidden() {
        dp2px(30)

        binding.searchET.clearFocus()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.bottom_search_popup_layout
    }


    companion object {
        private const val EMPTY_SEARCH = ""

        private const val SEARCH_DELAY = 500L

        /**
         * This id is shared by the sender in afterTextChanged and the check in handleMessage.
         */
        private const val SEARCH_WHAT = 11223
    }
}
