/*
 * Shows a centred confirm dialog on XPopup's CenterPopupView. onCreate binds the layout named by
 * getImplLayoutId, fills the title, message and button labels from the constructor values, and
 * wires both buttons to notify the optional listener and then dismiss.
 */
package uni.UNI6E20F6C.widget

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CenterGeneralLayoutBinding

@SuppressLint("ViewConstructor")
class CenterGeneralPopup(
    private val mContext: Context,
    private val title: String = "提示",
    private val message: String = "",
    private val confirmText: String = "确定",
    private val cancelText: String = "取消",
    private val listener: CenterGeneralPopupListener? = null,
    private val isShowTitle: Boolean = true,
    private val content: String = "",
    private val isHideCancel: Boolean = false
) : CenterPopupView(mContext) {

    private lateinit var binding: CenterGeneralLayoutBinding

    override fun onCreate() {
        super.onCreate()
        binding = CenterGeneralLayoutBinding.bind(popupImplView)
        binding.tvTitle.setGone(!isShowTitle)
        binding.tvTitle.text = title
        // An empty message falls back to content, so callers may pass either one; if both are
        // empty the message view stays blank.
        binding.tvMessage.text = message.ifEmpty { content }
        binding.cancelBtn.setGone(isHideCancel)
        binding.okBtn.text = confirmText
        binding.cancelBtn.text = cancelText
        // The listener runs before dismiss on both buttons; with a null listener a tap only closes
        // the popup.
        binding.okBtn.clickWithTrigger {
            listener?.onConfirm()
            dismiss()
        }
        binding.cancelBtn.clickWithTrigger {
            listener?.onCancel()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.center_general_layout
    }

    /**
     * Width is capped at 360dp converted to pixels, whatever the screen size.
     */
    override fun getMaxWidth(): Int {
        return dp2px(360)
    }

}
