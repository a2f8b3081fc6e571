/*
 * Lists image options in rounded-corner frames and shows each one's selection by setting the
 * choice icon's selected state and the visibility of the overlay. A tap changes the option's own
 * isSelected flag, then calls notifyItemChanged so the row is bound again and shows the new state.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.OptionNewChild
import uni.UNI6E20F6C.databinding.MoreChoiceimgItemLayoutBinding

/**
 * 多项图片选择题型
 */
internal class MoreChoiceImageAdapter(val mContext: Context, val maxCount: Int) :
    BaseBindingQuickAdapter<OptionNewChild, MoreChoiceimgItemLayoutBinding>(
        MoreChoiceimgItemLayoutBinding::inflate, R.layout.more_choiceimg_item_layout
    ) {
    /**
     * The click handler reads this gate: while it is true a tap toggles freely, and while it is
     * false only deselection is allowed.
     */
    private var isSelected = true

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: MoreChoiceimgItemLayoutBinding,
        item: OptionNewChild
    ) {
        binding.imgIV.loadRoundCornerImage(mContext, item.optionPic, 1)
        binding.choiceIV.isSelected = item.isSelected
        binding.selectV.setVisible(item.isSelected)
        binding.root.clickWithTrigger {
            if (isSelected) {
                item.isSelected = !item.isSelected
                // The row is redrawn by binding it again, not by changing views directly, so the
                // display always comes from item.isSelected.
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                if (item.isSelected) {
                    item.isSelected = false
                    notifyItemChanged(holder.bindingAdapterPosition)
                } else {
                    "最多只能选择${maxCount}个".toast()

                }

            }
        }
    }
}
