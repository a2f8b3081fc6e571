/*
 * Binds each string of a stage's item list as a numbered line. Numbers start from one, so position
 * 2 shows as "3、" plus the item.
 */
package uni.UNI6E20F6C.ui.paymentnotification

import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.databinding.AdvicePaymentChildItemLayoutBinding

class AdviceOfPaymentChildAdapter :
    BaseBindingQuickAdapter<String, AdvicePaymentChildItemLayoutBinding>(AdvicePaymentChildItemLayoutBinding::inflate) {
    override fun viewBindingConvert(
        holder: com.pellefen.core.ext.BaseBindingQuickAdapter.BaseBindingHolder,
        binding: AdvicePaymentChildItemLayoutBinding,
        item: String
    ) {
        binding.text.text = "${holder.bindingAdapterPosition + 1}、$item"
    }
}
