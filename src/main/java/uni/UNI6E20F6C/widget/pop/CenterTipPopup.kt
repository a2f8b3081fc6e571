/*
 * Shows a centred tip dialog with a message, an optional title and a single button that only
 * dismisses it. The title view is hidden when titleText is empty, and the popup's width is capped
 * at 360 dp.
 */
package uni.UNI6E20F6C.widget.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CenterTipPopupLayoutBinding

class CenterTipPopup(
    private val mContext: Context,
    private val message: String,
    private val okBtnText: String = "我知道了",
    private val titleText: String = ""
) : CenterPopupView(mContext) {
    private lateinit var binding: CenterTipPopupLayoutBinding

    override fun onCreate() {
        super.onCreate()
        binding = CenterTipPopupLayoutBinding.bind(popupImplView)
        binding.okBtn.setRoundCorner(19)
        binding.tipMessage.text = message
        binding.okBtn.text = okBtnText

        binding.titleTV.text = titleText
        // The visibility check runs on the same string that was just assigned, so an empty title
        // never leaves blank space.
        setGone(binding.titleTV, titleText.isEmpty())


        binding.okBtn.clickWithTrigger {
            dismiss()
        }
    }


    /**
     * Caps the popup width at 360 dp, converted to pixels for the current screen density.
     */
    override fun getMaxWidth(): Int {
        return dp2px(360)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.center_tip_popup_layout
    }
}
