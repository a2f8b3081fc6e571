/*
 * Single-choice list adapter: the caller's bindingItem fills each row's text, and the adapter only
 * draws the check mark (selectIV) on the row at defItem. Row taps are forwarded to onItemSelected
 * but do not move the mark themselves. The caller must call setDefSelect to show the choice.
 */
package uni.UNI6E20F6C.ui.invoice

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SearchItemLayoutBinding

/**
 * 底部搜索弹窗的单选列表（银行、支行、购方名称），行内容由 bindingItem 填写
 */
class BankListAdapter<T>(
    private val bindingItem: (position: Int, binding: SearchItemLayoutBinding, model: T) -> Unit
) : BaseBindingQuickAdapter<T, SearchItemLayoutBinding>(
    SearchItemLayoutBinding::inflate,
    R.layout.search_item_layout
) {

    /**
     * -1 means no row is selected.
     */
    private var defItem = -1

    val selectedPosition: Int
        get() = defItem

    private var onItemSelected: ((position: Int, selectBean: T) -> Unit)? = null

    fun setOnItemSelected(e: (position: Int, selectBean: T) -> Unit) {
        this.onItemSelected = e
    }

    /**
     * Redraws every row, because the previously marked row is not tracked separately. The position
     * is not range-checked.
     */
    fun setDefSelect(position: Int) {
        this.defItem = position
        notifyItemRangeChanged(0, data.size)
    }

    override fun viewBindingConvert(holder: BaseBindingHolder, binding: SearchItemLayoutBinding, item: T) {
        bindingItem(holder.bindingAdapterPosition, binding, item)
        binding.selectIV.setVisible(defItem == holder.bindingAdapterPosition)
        // Rebound on every bind. The position is read at tap time, so it stays correct after rows
        // move.
        binding.root.clickWithTrigger {
            onItemSelected?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}
