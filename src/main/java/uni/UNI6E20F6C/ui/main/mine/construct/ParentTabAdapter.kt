/*
 * Adapter for a row of tabs over ConstructDocBean items that tracks one selected position,
 * starting at defPos. The selected row shows its indicator and dark text, and the rest hide the
 * indicator. A click passes its position and the item's where to onItemSelected but does not
 * change the selection; the caller must call setDefSelect for that.
 */
package uni.UNI6E20F6C.ui.main.mine.construct

import android.graphics.Color
import android.view.View
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ParentTabItemLayoutBinding
import uni.UNI6E20F6C.ui.main.mine.bean.ConstructDocBean
import uni.UNI6E20F6C.ui.main.mine.bean.WhereBean
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger

class ParentTabAdapter(private val defPos: Int = 0) :
    BaseBindingQuickAdapter<ConstructDocBean, ParentTabItemLayoutBinding>(ParentTabItemLayoutBinding::inflate) {
    private var lastClickTime = 0L

    private var onItemSelected: ((Int, WhereBean) -> Unit)? = null

    /**
     * -1 means nothing is selected, and getSelectedItem then returns null.
     */
    private var defItem = defPos

    fun setOnItemSelected(e: (Int, WhereBean) -> Unit) {
        onItemSelected = e
    }

    // 获取选中的item
    fun getSelectedItem(): ConstructDocBean? {
        return if (defItem == -1) null else getItem(defItem)
    }

    fun getSelectedPosition(): Int{
        return defItem
    }

    fun setDefSelect(position:Int){
        defItem = position
        // Rebinds every row so both the old and the new selected tabs redraw.
        notifyItemRangeChanged(0, data.size)
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ParentTabItemLayoutBinding,
        item: ConstructDocBean
    ) {
        binding.tabNameTv.text = item.name

        if (defItem == holder.bindingAdapterPosition) {
            binding.tabIndicator.visibility = View.VISIBLE
            binding.tabNameTv.setTextColor(context.getColor(R.color.black_333))
        } else {
            binding.tabIndicator.visibility = View.INVISIBLE
            binding.tabNameTv.setTextColor(Color.parseColor("#FF5F6364"))
        }

        binding.root.clickWithTrigger {
            // The debounce is shared across all tabs: after a click accepted at 1000 ms, one at
            // 1200 ms is dropped and one at 1350 ms is accepted.
            if (System.currentTimeMillis() - lastClickTime < 300) {
                return@clickWithTrigger
            }
            lastClickTime = System.currentTimeMillis()
            onItemSelected?.invoke(holder.bindingAdapterPosition, item.where)
        }
    }

}
