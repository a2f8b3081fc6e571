/*
 * Binds each requirement item to a row titled with its one-based, two-digit list number followed
 * by dictName, with equDescribe shown below.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import com.pellefen.core.ext.BaseBindingQuickAdapter

import uni.UNI6E20F6C.databinding.OwnerDemandLightLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.bean.Equirement

class OwnerDemandAndLightAdapter :
    BaseBindingQuickAdapter<Equirement, OwnerDemandLightLayoutBinding>(OwnerDemandLightLayoutBinding::inflate) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: OwnerDemandLightLayoutBinding,
        item: Equirement
    ) {
        val position = holder.bindingAdapterPosition
        // Index 0 becomes "01" and index 8 becomes "09"; from index 9 the plain number 10 is used,
        // so pos is either a String or an Int.
        val pos = if (position + 1 < 10) "0"+(position + 1) else (position + 1)
        binding.apply {
            titleTv.text = "$pos. ${item.dictName}"
            descTv.text = item.equDescribe
        }
    }
}
