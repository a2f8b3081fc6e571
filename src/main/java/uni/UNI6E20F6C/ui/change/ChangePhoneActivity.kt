/*
 * Lets a user swap the phone number kept in MMKV under "userPhone" for a new one. The old number
 * is shown masked, and both buttons first check that the typed number differs from it and passes
 * RegexUtils.isMobileNO. The code button asks the view model for a code, and the submit button,
 * which also needs a non-empty code, sends a ChangePhoneRequest. Results come back through the two
 * LiveData observers set up in initListener: the first starts a 60-second countdown, and the
 * second logs out with the push registration ID and then shows a success popup that leads to
 * login.
 */
package uni.UNI6E20F6C.ui.change

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.RegexUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.databinding.ActivityChangePhoneLayoutBinding
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.other.login.SczsLoginActivity
import uni.UNI6E20F6C.util.PhoneUtil

class ChangePhoneActivity : BaseActivity<ChangePhoneViewModel, ActivityChangePhoneLayoutBinding>() {

    override val mViewBinding by lazy {
        ActivityChangePhoneLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Read once, on first use, so later writes to "userPhone" are not seen here; an empty string
     * stands for a missing entry.
     */
    private val mobileNumber: String? by lazy {
        MmkvExt.getString("userPhone", "")
    }

    override fun initView() {
        addBack()
        setTitle("更换手机号")
    }

    override fun initDate() {
        mViewBinding.currentMobilePhoneTv.text = PhoneUtil.encryptionPhone(mobileNumber)
    }

    private val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Integer division truncates, so adding 1 rounds up: with 59400 ms left, 59400
                    // / 1000 is 59 and the label shows "60s".
                    val time = millisUntilFinished / 1000 + 1
                    mViewBinding.getVerifyBtn.text = "${time}s"
                    mViewBinding.getVerifyBtn.isEnabled = false
                }
            }

            override fun onFinish() {
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewBinding.getVerifyBtn.text = "获取验证码"
                    mViewBinding.getVerifyBtn.isEnabled = true
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the timer so no more ticks update the binding after the screen is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun initListener() {
        mViewBinding.getVerifyBtn.clickWithTrigger {
            val mobile = mViewBinding.mobileEt.text.toString()
            if (mobileNumber == mobile) {
                "不能与旧手机号相同".toast()
                return@clickWithTrigger
            }
            if (!RegexUtils.isMobileNO(mobile)) {
                "请输入正确的手机号".toast()
                return@clickWithTrigger
            }
            mViewBinding.mobileEt.clearFocus()
            mViewBinding.verifyEt.requestFocus()
            mViewModel.getVerifyCode(mobile)
        }

        mViewBinding.submitBtn.clickWithTrigger {
            val mobile = mViewBinding.mobileEt.text.toString()
            // The checks run again here because the number may have been edited after a code was
            // requested.
            if (mobileNumber == mobile) {
                "不能与旧手机号相同".toast()
                return@clickWithTrigger
            }
            if (!RegexUtils.isMobileNO(mobile)) {
                "请输入正确的手机号".toast()
                return@clickWithTrigger
            }
            val verifyCode = mViewBinding.verifyEt.text.toString().trim()
            if (verifyCode.isEmpty()) {
                "请输入验证码".toast()
                return@clickWithTrigger
            }
            val changePhoneRequest = ChangePhoneRequest()
            // Falls back to an empty string when no customer code is stored, so the request field
            // is never null.
            changePhoneRequest.cusCode = MmkvExt.getString("user_current_cuscode", "") ?: ""
            changePhoneRequest.checkCode = verifyCode
            changePhoneRequest.cusMobileNew = mobile
            changePhoneRequest.cusMobileOld = mobileNumber ?: ""
            mViewModel.changePhone(changePhoneRequest)
        }

        val viewModel = mViewModel
        // The countdown starts when this LiveData emits, not on the click itself.
        viewModel.getVerifyCodeResponse.observe(this) {
            countDownTimer.start()
        }
        viewModel.changePhoneResponse.observe(this) {
            val registerId = JPushInterface.getRegistrationID(mActivity)
            // A delay of 0L asks for the logout step without waiting; the popup is built only
            // inside this callback.
            viewModel.delayLogoutToLogin(registerId, 0L) {
                // Back presses and outside taps cannot close the popup, so its callback is the
                // only way out: it opens the home page, then login with this class name, and
                // finishes this screen.
                XPopup.Builder(mActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(ChangePhoneSuccessPopup(mActivity) {
                        SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.HOME_PAGE)
                        SczsLoginActivity.start(mActivity, true, this@ChangePhoneActivity.javaClass.simpleName, "")
                        finish()
                    })
                    .show()
            }
        }
    }
}
