/*
 * Shows a bottom sheet repeating the payee name, account, bank and branch from a refund or
 * termination request so the user can check them before submitting. The caller passes one or both
 * requests, registers a confirm callback, then calls show. The close button dismisses the sheet,
 * while the submit button only invokes the callback and does not dismiss anything itself.
 */
package uni.UNI6E20F6C.ui.designtermination.refund

import android.app.Activity
import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.RefundConfirmPopupLayoutBinding
import uni.UNI6E20F6C.ui.designtermination.bean.TerminateRequest
import uni.UNI6E20F6C.ui.designtermination.refund.bean.RefundRequest

class RefundConfirmPopup(
    val mContext: Context,
    val refundRequest: RefundRequest? = null,
    val terminateRequest: TerminateRequest? = null,
) : BottomPopupView(mContext) {

    private lateinit var binding: RefundConfirmPopupLayoutBinding

    private var confirmListener: (() -> Unit)? = null

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.refund_confirm_popup_layout

    override fun onCreate() {
        super.onCreate()
        // Binds to the inflated content view; binding is lateinit, so it must not be read before
        // onCreate runs.
        binding = RefundConfirmPopupLayoutBinding.bind(popupImplView)

        if (refundRequest != null) {
            binding.payeeNameTv.setText(refundRequest.skName)
            binding.payeeAccountTv.setText(refundRequest.skAccount)
            binding.bankNameTv.setText(refundRequest.skBank)
            binding.bankBranchTv.setText(refundRequest.skBankBranch)
        }

        // Runs after the refund block, so if both requests are given the termination values
        // overwrite the refund ones.
        if (terminateRequest != null) {
            binding.payeeNameTv.setText(terminateRequest.skName)
            binding.payeeAccountTv.setText(terminateRequest.skAccount)
            binding.bankNameTv.setText(terminateRequest.skBank)
            binding.bankBranchTv.setText(terminateRequest.skBankBranch)
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.submitBtn.setOnClickListener {
            confirmListener?.invoke()
        }
    }

    /**
     * Outside taps, back presses and dragging cannot close the sheet, and the view is destroyed
     * once dismissed.
     */
    fun show(activity: Activity) {
        XPopup.Builder(activity)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }
}
