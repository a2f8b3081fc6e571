/*
 * Binds each LookInvoiceBean to one row of the invoice list, showing its time, type, status, money
 * property and the amount formatted with thousands separators. The view button, and the divider
 * line with it, are made invisible when isInvoiceSuc is 0. Otherwise a tap opens
 * InvoiceDetailActivity for the row's sn.
 */
package uni.UNI6E20F6C.ui.invoice

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.setInvisible
import uni.UNI6E20F6C.databinding.LookInvoiceItemLayoutBinding
import uni.UNI6E20F6C.ui.invoice.bean.LookInvoiceBean

class LookInvoiceAdapter : BaseBindingQuickAdapter<LookInvoiceBean, LookInvoiceItemLayoutBinding>(
    LookInvoiceItemLayoutBinding::inflate){

    override fun viewBindingConvert(holder: BaseBindingHolder, binding: LookInvoiceItemLayoutBinding, item: LookInvoiceBean) {
        binding.timeTv.text = item.createTime
        binding.invoiceType.text = item.invoiceType
        binding.invoiceStatus.text = item.stateName
        binding.invoiceName.text = item.moneyProperty
        // The amount is shown with a leading yuan sign after formatting.
        binding.invoiceMoney.text = "¥${StringConvertUtil.formatWithThousandsSeparator(item.thisInvoiceAmt)}"

        binding.lookBtn.setInvisible(item.isInvoiceSuc == 0)
        binding.line.setInvisible(item.isInvoiceSuc == 0)

        binding.lookBtn.setOnClickListener {
            // A null sn is passed as an empty string.
            InvoiceDetailActivity.start(context, item.sn ?: "")
        }

    }

}
