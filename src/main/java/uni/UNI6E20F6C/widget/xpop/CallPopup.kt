/*
 * Bottom sheet that offers to call a phone number. The title shows a prefix plus mPhone; tapping
 * the title passes mPhone to onClick and then dismisses, and the cancel button only dismisses.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopCallBinding

class CallPopup(
    context: Context,
    private var mPhone: String = "",
    private val onClick: (String) -> Unit
) : BottomPopupView(context) {
    private lateinit var binding: PopCallBinding
    override fun onCreate() {
        "SelectPopup Create".logE("HJR")
        LogUtil.e("ShareBottomPopup  onCreate() called")
        // The binding has to exist before initView reads titleTV and the buttons.
        binding = PopCallBinding.bind(popupImplView)
        initView()
    }

    override fun onShow() {
        super.onShow()

    }

    override fun onDismiss() {
        super.onDismiss()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_call
    }

    private fun initView() {
        binding.titleTV.text = "呼叫 " + mPhone

        binding.cancelBtn.clickWithTrigger {
            dismiss()
        }

        binding.titleTV.clickWithTrigger {
            // onClick runs before dismiss. With the default empty mPhone it receives an empty
            // string.
            onClick.invoke(mPhone)
            dismiss()
        }
    }

}
