/*
 * Shows a bottom login prompt whose button handlers are set up once the popup view exists. Confirm
 * reports to the listener, starts the login activity with the default transition options, and only
 * then dismisses the popup.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopNeedLoginBinding
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

/**
 * Bottom popup prompting login. Close and cancel only dismiss, while confirm notifies the listener
 * and opens the login screen.
 */
class PopNeedLogin(private val mContext: Context, private val onConfirmListener: OnConfirmListener) :
    BottomPopupView(mContext) {

    private lateinit var binding: PopNeedLoginBinding

    override fun getImplLayoutId(): Int = R.layout.pop_need_login

    override fun onCreate() {
        super.onCreate()
        // Needs the layout inflated by super.onCreate(), so it must follow that call; binding
        // stays uninitialized until then.
        binding = PopNeedLoginBinding.bind(popupImplView)

        binding.closeIV.clickWithTrigger { dismiss() }
        binding.cancelTV.clickWithTrigger { dismiss() }
        binding.confrimTV.clickWithTrigger {
            // The listener is called before the login activity is started, so it has already run
            // even if the launch fails.
            onConfirmListener.onConfirm()
            val context = mContext
            val options = getDefaultOptions(context)
            val intent = Intent(context, SczsAutoLoginActivity::class.java)
            // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
            // Dismiss comes after startActivity, so the popup closes only once the launch call
            // returns.
            dismiss()
        }
    }
}
