/*
 * Shows a single-choice list of filter values and keeps the chosen position in defItem, where -1
 * means nothing is chosen. A tap does not change the selection itself: it passes the position and
 * value to onItemSelected, and the caller decides and then calls setDefSelect. setOnItemSelected
 * must be called before any tap, because the lateinit callback is invoked without a check.
 */
package uni.UNI6E20F6C.ui.article

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ScreeningItemLayoutBinding
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean

class ScreeningItemAdapter : BaseBindingQuickAdapter<ScreenItemBean.Data.Value, ScreeningItemLayoutBinding>(
    ScreeningItemLayoutBinding::inflate,
    R.layout.screening_item_layout
) {

    private lateinit var onItemSelected: (Int, ScreenItemBean.Data.Value) -> Unit

    fun setOnItemSelected(e: (Int, ScreenItemBean.Data.Value) -> Unit) {
        onItemSelected = e
    }

    private var defItem = -1

    /**
     * Call this only while a value is selected. While defItem is -1, getItem is given index -1.
     */
    fun getSelectedItem(): ScreenItemBean.Data.Value {
        return getItem(defItem)
    }

    fun getSelectedPosition(): Int {
        return defItem
    }

    fun setDefSelect(position: Int) {
        defItem = position
        // Every row is rebound so that the old highlight is cleared and the new one is drawn. For
        // example, moving the selection from 2 to 4 needs both of those rows redrawn.
        notifyItemRangeChanged(0, data.size)
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ScreeningItemLayoutBinding,
        item: ScreenItemBean.Data.Value
    ) {
        binding.screeningItem.text = item.value
        when {
            defItem != -1 -> {
                when (defItem) {
                    holder.layoutPosition -> {
                        binding.screeningItem.setBackgroundResource(R.drawable.screening_selected_shape)
                    }
                    else -> {
                        binding.screeningItem.setBackgroundResource(R.drawable.screening_unselected_shape)
                    }
                }
            }
            defItem == -1 -> {
                binding.screeningItem.setBackgroundResource(R.drawable.screening_unselected_shape)
            }
            else -> {}
        }
        // The position is read when the click happens, not when the row is bound, so it follows
        // the row if the row has moved since it was bound.
        binding.root.clickWithTrigger {
            onItemSelected.invoke(holder.layoutPosition, item)
        }
    }
}
