/*
 * List adapter that puts each award string into its row's text view, using the binding that the
 * base adapter inflates.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.databinding.CaseAwardItemLayoutBinding

class CaseAwardAdapter : BaseBindingQuickAdapter<String, CaseAwardItemLayoutBinding>(CaseAwardItemLayoutBinding::inflate) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: CaseAwardItemLayoutBinding,
        item: String
    ) {
        binding.awardTv.text = item
    }
}
