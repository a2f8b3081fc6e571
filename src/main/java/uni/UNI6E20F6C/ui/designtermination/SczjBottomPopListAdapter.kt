/*
 * Shows PopListBean rows with a check icon on the one selected row, keeping that row's position in
 * defItem. A row click is passed to the callback given to setOnItemSelected.
 */
package uni.UNI6E20F6C.ui.designtermination

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setVisible

import uni.UNI6E20F6C.databinding.SczjItemPopListBinding

/**
 * 选择项目-选项名称列表
 */
class SczjBottomPopListAdapter : BaseBindingQuickAdapter<PopListBean, SczjItemPopListBinding>(
    SczjItemPopListBinding::inflate) {

    /**
     * 默认选中第几个
     */
    private var defItem = 0

    private var onItemSelected : ((position : Int, selectBean : PopListBean) -> Unit)? = null

    fun setOnItemSelected(e : (position : Int, selectBean : PopListBean) -> Unit){
        this.onItemSelected = e
    }

    fun getSelectedItem() = getItem(defItem)
    fun getSelectedPosition() = defItem

    fun setDefSelect(position: Int) {
        this.defItem = position
        // Rebinds every row, so the old row loses its check and the new row gains it.
        notifyItemRangeChanged(0, data.size)
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SczjItemPopListBinding,
        item: PopListBean,
    ) {
        binding.nameTV.text = item.body

        // When defItem is -1, each row keeps its own isSelect value. Otherwise only the row at
        // defItem is marked; for example, defItem 2 sets row 2 true and every other row false.
        if (defItem != -1) {
            if (defItem == holder.bindingAdapterPosition) {
                item.isSelect = true
            } else {
                item.isSelect = false
            }
        }
        binding.selectIV.setVisible(item.isSelect)
        binding.root.clickWithTrigger {
            // The position is read when the click happens, so it is -1 if the row is no longer
            // bound.
            onItemSelected?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}
