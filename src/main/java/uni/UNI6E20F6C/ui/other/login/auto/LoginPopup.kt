/*
 * Centered popup, at most 360 dp wide, with two buttons. okBtn stores true under "login_escpop"
 * through mmkvStore and then closes. goBtn closes and sends index 0 to the listener, if there is
 * one.
 */
package uni.UNI6E20F6C.ui.other.login.auto

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.LoginPopupLayoutBinding
import uni.UNI6E20F6C.myInterface.OnListSelectedInterface

class LoginPopup(
    val mContext: Context,
    private val listener: OnListSelectedInterface? = null,
) : CenterPopupView(mContext) {

    /**
     * Set in onCreate from popupImplView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private  lateinit var binding: LoginPopupLayoutBinding


    override fun onCreate() {
        super.onCreate()
        binding = LoginPopupLayoutBinding.bind(popupImplView)

        binding.okBtn.clickWithTrigger {
            mmkvStore(true,"login_escpop")
            dismiss()
        }

        binding.goBtn.clickWithTrigger {
            dismiss()
            listener?.onClick(0)
        }
    }


    override fun getMaxWidth(): Int {
        return dp2px(360)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.login_popup_layout
    }
}
