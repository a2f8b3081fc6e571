/*
 * Shows each FilesBean as a rounded image tile. Tapping a tile opens a large-image viewer over
 * every image URL in the adapter's data, starting at the tapped item.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.databinding.DesignStageConfirmImageItemLayoutBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.FilesBean

class DesignStageConfirmImageAdapter : BaseBindingQuickAdapter<FilesBean, DesignStageConfirmImageItemLayoutBinding>(DesignStageConfirmImageItemLayoutBinding::inflate) {

    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: DesignStageConfirmImageItemLayoutBinding,
        item: FilesBean
    ) {
        binding.root.setRoundCorner(8)
        binding.imageView.loadImage(context, item.imgUrl)
        binding.imageView.clickWithTrigger {
            // The URLs are gathered when the tap happens, not at bind time, so the viewer gets the
            // list as it stands then.
            data.map {
                it.imgUrl
            }.apply {
                // The position is read at click time, so it matches the item's current place even
                // if rows moved after binding.
                MyUtils.showBigImage(context, this as ArrayList<String>, holder.bindingAdapterPosition)
            }
        }
    }
}
