/*
 * Shows a centered dialog with a message, two labeled buttons and a close button, filling them in
 * onCreate from the layout named by getImplLayoutId. Every click goes to the OnCenterPopupCallBack
 * together with the popup itself, so the caller decides what each button does, including whether
 * to dismiss.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CustomCenterGeneralLayoutBinding

/**
 *  以中心通用的弹窗
 */
class CenterGeneralPopup(
    private val mContext: Context,
    private val message: CharSequence,
    private val positiveText: CharSequence,
    private val negativeText: CharSequence,
    private val hasCloseIcon: Boolean = false,
    private val onBtnClickCall: OnCenterPopupCallBack,
) :
    CenterPopupView(mContext) {

    private lateinit var binding: CustomCenterGeneralLayoutBinding
    private lateinit var mInstance: BasePopupView
    override fun getImplLayoutId(): Int {
        return R.layout.custom_center_general_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any click handler is registered, because reading this lateinit earlier
        // would throw.
        mInstance = this
        // bind attaches to the popupImplView the popup already holds rather than inflating a
        // second copy of the layout.
        binding = CustomCenterGeneralLayoutBinding.bind(popupImplView)
        binding.messageText.text = message
        binding.positiveBtn.text = positiveText
        binding.negativeBtn.text = negativeText
        binding.closeBtn.setGone(hasCloseIcon)
        binding.positiveBtn.clickWithTrigger {
            onBtnClickCall.clickPositive(mInstance)
        }
        binding.negativeBtn.clickWithTrigger {
            onBtnClickCall.clickNegative(mInstance)
        }
        binding.closeBtn.clickWithTrigger {
            onBtnClickCall.clickCloseIcon(mInstance)
        }
    }
}
