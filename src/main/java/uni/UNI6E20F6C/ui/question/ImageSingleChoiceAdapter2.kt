/*
 * Uses the same selection scheme as ImageSingleChoiceAdapter, but each cell shows only the rounded
 * picture and swaps a chosen icon for an unchosen one instead of showing a name. defItem starts at
 * -1, and clicks are reported through onItemSelected. The highlight moves only after the caller
 * calls setDefSelect, which refreshes the previously and newly selected rows.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.databinding.ImageSingleChoiceItemLayout2Binding
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.visible

class ImageSingleChoiceAdapter2(val mContext: Context) : BaseBindingQuickAdapter<Option, ImageSingleChoiceItemLayout2Binding>(
    ImageSingleChoiceItemLayout2Binding::inflate, R.layout.image_single_choice_item_layout2) {

    private var defItem = -1
    private lateinit var onItemSelected: (Int, Option) -> Unit
    fun setOnItemSelected(e: (Int, Option) -> Unit) {
        onItemSelected = e
    }
    fun getSelectedItem(): Option? = getItem(defItem)
    fun getSelectedPosition(): Int = defItem
    fun setDefSelect(position: Int) {
        // Rebinding runs later in the layout pass, so setting defItem after these calls is still
        // seen by viewBindingConvert.
        notifyItemChanged(defItem)
        notifyItemChanged(position)
        defItem = position
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ImageSingleChoiceItemLayout2Binding,
        item: Option
    ) {
        binding.questionImage.loadRoundCornerImage(mContext, item.optionPic?.trim(), 4, centerCrop = true)
        // With no selection neither icon is touched, so both keep their layout visibility.
        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                binding.choiceIcon.visible()
                binding.noChoiceIcon.gone()
            } else {
                binding.noChoiceIcon.visible()
                binding.choiceIcon.gone()
            }
        }

        binding.root.clickWithTrigger {
            // This guards the lateinit callback, and layoutPosition is taken when the cell is
            // clicked, not when it is bound.
            if (::onItemSelected.isInitialized) {
                onItemSelected(holder.layoutPosition, item)
            }
        }
    }
}
