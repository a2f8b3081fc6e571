/*
 * Full-screen popup that counts down five seconds on its button label, then calls onFinish and
 * dismisses itself; tapping the back icon or the button ends it early the same way. binding is set
 * in onCreate before the lazy timer starts, since each tick writes to it.
 */
package uni.UNI6E20F6C.ui.change

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pellefen.core.ext.clickWithTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ChangePhoneSuccessPopupLayoutBinding

class ChangePhoneSuccessPopup(val mContext: Context, val onFinish: () -> Unit) : FullScreenPopupView(mContext) {

    lateinit var binding: ChangePhoneSuccessPopupLayoutBinding

    private val countDownTimer by lazy {
        object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Integer division truncates, so 4,999 ms left shows 4S.
                    binding.okBtn.text = "立即跳转（${millisUntilFinished / 1000}S）"
                }
            }

            override fun onFinish() {
                onFinish.invoke()
                this@ChangePhoneSuccessPopup.dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = ChangePhoneSuccessPopupLayoutBinding.bind(popupImplView)
        countDownTimer.start()
        binding.backIcon.clickWithTrigger {
            // Cancelling first keeps the timer's own onFinish from calling onFinish a second time
            // later.
            countDownTimer.cancel()
            onFinish.invoke()
            dismiss()
        }
        binding.okBtn.clickWithTrigger {
            countDownTimer.cancel()
            onFinish.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.change_phone_success_popup_layout
    }
}
