/*
 * Shows a centered popup that binds the pop_reconcile_cancel layout, puts the given text into it,
 * and forwards its three button taps to a PopupBtnCallback. Close notifies the callback and then
 * dismisses the popup. The cancel button only notifies the callback and leaves the popup open.
 */
package uni.UNI6E20F6C.ui.main.mine.reconcile

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopReconcileCancelBinding

class ReconcileCancelPopup(
    val mContext: Context,
    val cancelStr: String,
    val callback: PopupBtnCallback,
) : CenterPopupView(mContext) {
    private lateinit var binding: PopReconcileCancelBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopReconcileCancelBinding.bind(popupImplView)
        binding.cancelStr.setText(cancelStr)
        binding.closeBtn.clickWithTrigger {
            callback.onClose()
            dismiss()
        }
        binding.confirmBtn.clickWithTrigger {
            // Passes the popup itself because nothing here dismisses it after confirming, so
            // closing it is up to the callback.
            callback.onConfirm(this@ReconcileCancelPopup)
        }
        binding.cancelBtn.clickWithTrigger {
            callback.onCallManager()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_reconcile_cancel
    }

    interface PopupBtnCallback {
        fun onClose()
        fun onConfirm(popup: BasePopupView)
        fun onCallManager()
    }
}
