/*
 * Binds a flat list of options as text rows and marks a single row as selected. Taps are reported
 * through onItemSelected, and the caller decides whether to move the mark with setDefSelect.
 */
package uni.UNI6E20F6C.ui.question

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.databinding.SingleChoiceItemLayoutBinding

internal class NoImageSingleChoiceAdapter :
    BaseBindingQuickAdapter<Option, SingleChoiceItemLayoutBinding>(
        SingleChoiceItemLayoutBinding::inflate,
        R.layout.single_choice_item_layout
    ) {

    /**
     * A value of -1 means no row is selected, and selectedItem reads the item at this index, so it
     * needs a selection first.
     */
    private var defItem = -1
    val selectedItem: Option
        get() = getItem(defItem)

    val selectedPosition: Int
        get() = defItem

    private lateinit var onItemSelected: (Int, Option) -> Unit

    fun setOnItemSelected(e: (Int, Option) -> Unit) {
        onItemSelected = e
    }

    fun setDefSelect(position: Int) {
        // Both the old row and the new row are rebound, so the mark moves from one to the other.
        // Each rebind happens on a later layout pass, and by then defItem already holds the new
        // position.
        notifyItemChanged(defItem)
        notifyItemChanged(position)
        defItem = position
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SingleChoiceItemLayoutBinding,
        item: Option
    ) {
        binding.line.setGone(holder.bindingAdapterPosition == data.size - 1)
        binding.choiceText.text = item.optionName
        // While nothing is selected, the mark keeps whatever visibility the layout gives it.
        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                binding.choiceSelected.visible()
            } else {
                binding.choiceSelected.gone()
            }
        }
        // The click handler is attached again on each bind and reports layoutPosition, so it
        // follows the row's current place in the list.
        binding.root.clickWithTrigger {
            if (::onItemSelected.isInitialized) {
                onItemSelected(holder.layoutPosition, item)
            }
        }
    }
}
