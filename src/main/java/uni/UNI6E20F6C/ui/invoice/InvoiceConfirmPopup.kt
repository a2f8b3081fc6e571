/*
 * Bottom sheet that shows the invoice type, buyer name, buyer tax number and phone passed in by
 * the caller, so the user can confirm before issuing. Submit calls the callback and then closes;
 * the close button only dismisses.
 */
package uni.UNI6E20F6C.ui.invoice

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopupInvoiceConfirmLayoutBinding

/**
 * 确认开票
 */
class InvoiceConfirmPopup(
    val mContext: Context,
    val invoiceType : String,
    val buyName: String,
    val buyTax: String,
    val phone: String,
    val callback: InvoicePopupCallback
) : BottomPopupView(mContext) {


    private lateinit var binding: PopupInvoiceConfirmLayoutBinding

    override fun onCreate() {
        super.onCreate()
        // 绑定ViewBinding
        binding = PopupInvoiceConfirmLayoutBinding.bind(popupImplView)


        binding.invoiceTypeTv.text = invoiceType
        binding.invoiceBuyerTv.text = buyName
        binding.invoiceBuyerDutyNumberTv.text = buyTax
        binding.invoicePhoneMobileTv.text = phone
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.submitBtn.setOnClickListener {
            // The callback runs while the popup is still showing, before dismiss.
            callback.onConfirm()
            dismiss()
        }
    }

    interface InvoicePopupCallback {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invoice_confirm_layout
    }
}
