/*
 * Shows a list of strings as tappable chips with at most one highlighted, and keeps the selected
 * index in defItem, where -1 means nothing is selected. Each bind compares the row's position with
 * defItem to choose the highlighted or plain background, and passes taps to the handler given to
 * setOnItemSelected. That handler is lateinit, so it must be set before any row can be tapped. The
 * adapter never changes the selection on its own; the caller decides and then calls setDefSelect.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FilterItemLayoutBinding

class FilterSelectedAdapter :
    BaseBindingQuickAdapter<String, FilterItemLayoutBinding>(
        FilterItemLayoutBinding::inflate,
        R.layout.filter_item_layout
    ) {
    private lateinit var onItemSelected: (Int, String) -> Unit
    fun setOnItemSelected(onItemSelected: (Int, String) -> Unit) {
        this.onItemSelected = onItemSelected
    }

    private var defItem = -1
    fun getSelectedItem() = getItem(defItem)
    fun getSelectedPosition() = defItem

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: FilterItemLayoutBinding,
        item: String
    ) {
        binding.screeningItem.text = item

        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                binding.screeningItem.setBackgroundResource(R.drawable.gray_black_1_20)
            } else {
                binding.screeningItem.setBackgroundResource(R.drawable.white_ffe9ecf1_1_20)
            }
        } else if (defItem == -1) {
            binding.screeningItem.setBackgroundResource(R.drawable.white_ffe9ecf1_1_20)
        }
        binding.root.clickWithTrigger {
            onItemSelected(holder.layoutPosition, item)
        }
    }

    fun setDefSelect(position: Int) {
        defItem = position
        // Every row is rebound, not just the new one, so the row that was highlighted before goes
        // back to the plain background.
        notifyItemRangeChanged(0, data.size)
    }
}
