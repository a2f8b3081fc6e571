/*
 * Shows one filter group's values as chips and keeps a single selected index, defItem, where -1
 * means none. The owner sets the index through setDefSelect and receives taps through the callback
 * given to setOnItemSelected. A tap alone does not change the selection; only the owner's call to
 * setDefSelect does.
 */
package uni.UNI6E20F6C.ui.inspiration

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SelectMoreItemLayoutBinding
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean

class SelectMoreItemAdapter :
    BaseBindingQuickAdapter<ScreenItemBean.Data.Value, SelectMoreItemLayoutBinding>(
        SelectMoreItemLayoutBinding::inflate,
        R.layout.screening_item_layout
    ) {

    private var defItem = -1
    /**
     * Must be set before any chip is tapped, or reading the lateinit property throws.
     */
    private lateinit var onItemSelected: (Int, ScreenItemBean.Data.Value) -> Unit
    fun setOnItemSelected(e: (Int, ScreenItemBean.Data.Value) -> Unit) {
        onItemSelected = e
    }

    /**
     * Only valid while defItem is a real index; at -1 there is no selected item to return.
     */
    fun getSelectedItem(): ScreenItemBean.Data.Value {
        return getItem(defItem)
    }

    fun getSelectedPosition(): Int {
        return defItem
    }

    fun setDefSelect(position: Int) {
        this.defItem = position
        // Rebinds every row so both the previously highlighted chip and the new one are redrawn.
        notifyItemRangeChanged(0, data.size)
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SelectMoreItemLayoutBinding,
        item: ScreenItemBean.Data.Value
    ) {
        binding.screeningItem.text = item.value
        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                binding.screeningItem.setBackgroundResource(R.drawable.gray_black_1_20)
            } else {
                binding.screeningItem.setBackgroundResource(R.drawable.white_ffe9ecf1_1_20)
            }
        } else if (defItem == -1) {
            binding.screeningItem.setBackgroundResource(R.drawable.white_ffe9ecf1_1_20)
        }
        // Reports the row's current layout position, so the owner can compare it with
        // getSelectedPosition to detect a repeat tap.
        binding.root.clickWithTrigger {
            onItemSelected(holder.layoutPosition, item)
        }
    }
}
