/*
 * Renders owner details as label/value rows, where each Pair's first is the label and second is
 * the value.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import com.pellefen.core.ext.BaseBindingQuickAdapter

import uni.UNI6E20F6C.databinding.OwnerInfoItemLayoutBinding

/**
 *  业主信息列表
 */
class OwnerInfoAdapter : BaseBindingQuickAdapter<Pair<String, String>, OwnerInfoItemLayoutBinding>(
    OwnerInfoItemLayoutBinding::inflate
) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: OwnerInfoItemLayoutBinding,
        item: Pair<String, String>
    ) {
        // Both strings go to the views unchanged, with no formatting or null handling.
        binding.apply {
            labelKey.text = item.first
            labelValue.text = item.second
        }
    }
}
