/*
 * Shows a centered XPopup dialog for one CustomerNoticeBean and reports button presses through
 * PopupBtnCallback. Close and cancel call their callback and then dismiss the popup. Confirm only
 * passes the bean and the popup itself to onConfirm, so the caller decides when to dismiss. The
 * body text is split on "\r\n" into one TextView per line.
 */
package uni.UNI6E20F6C.ui.main.mine.reconcile

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopupCustomerNoticeBinding

class CustomerNoticePopup(
    val mContext: Context,
    val data: CustomerNoticeBean,
    val callback: PopupBtnCallback
): CenterPopupView(mContext) {

    private lateinit var binding: PopupCustomerNoticeBinding

    interface PopupBtnCallback {
        fun onClose()
        fun onCancel()
        fun onConfirm(data: CustomerNoticeBean, popup: BasePopupView)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists", "UseCompatTextViewDrawableApis")
    override fun onCreate() {
        super.onCreate()

        // popupImplView is the layout inflated from getImplLayoutId, so binding can only be used
        // from onCreate on.
        binding = PopupCustomerNoticeBinding.bind(popupImplView)
        // 关闭按钮
        binding.closeBtn.clickWithTrigger {
            callback.onClose()
            dismiss()
        }

        // 取消按钮
        binding.cancelBtn.clickWithTrigger {
            callback.onCancel()
            dismiss()
        }

        // 确认按钮
        binding.confirmBtn.clickWithTrigger {
            callback.onConfirm(data, this@CustomerNoticePopup)
        }

        binding.popupCustomerNoticeTitle.text = data.title
        binding.popupCustomerNoticeContent1.text = data.preorder
        // 内容按 "\r\n" 拆分为多行显示
        setCustomerNoticeContent(mContext, binding.popupCustomerNoticeContent2, data.content ?: "", "\r\n")
    }

    /**
     * dp2px turns the 360 dp limit into pixels for the current screen density.
     */
    override fun getMaxWidth(): Int {
        // 最大宽度 360 dp
        return dp2px(mContext, 360)
    }

    override fun getImplLayoutId() = R.layout.popup_customer_notice

    @SuppressLint("ResourceType")
    private fun setCustomerNoticeContent(context: Context, view: ViewGroup, content: String, characters: String) {
        // Example: "A\r\nB" gives two TextViews, "A" and "B". Empty content gives one empty
        // TextView, because split returns a single empty string.
        val noticeContentArr = content.split(characters)
        noticeContentArr.forEach { msg ->
            (TextView(context).apply {
                // textSize is in sp, and each new view is appended after any children the
                // container already has.
                textSize = 13f
                setTextColor(context.resources.getColor(R.color.black_666))
                text = msg
            }).also { textView ->
                view.addView(textView)
            }
        }
    }
}
