/*
 * Binds province rows and bolds the row whose position equals defItem. defItem starts at 0, so the
 * first row is highlighted until told otherwise, and -1 means no row is highlighted. A tap only
 * reports its position and item through onItemSelected. The highlight moves only when the caller
 * calls setDefSelect.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

import android.graphics.Typeface
import android.widget.TextView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.LocationSelectedProvinceItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerCityBean

/**
 * 省选择适配器
 */
class DesignerProvinceSelectedAdapter :
    BaseBindingQuickAdapter<DesignerCityBean, LocationSelectedProvinceItemLayoutBinding>(
        LocationSelectedProvinceItemLayoutBinding::inflate,
        R.layout.location_selected_province_item_layout
    ) {

    private var defItem = 0

    private var onItemSelected: ((Int, DesignerCityBean) -> Unit)? = null

    fun setOnItemSelected(e: (Int, DesignerCityBean) -> Unit) {
        onItemSelected = e
    }

    val selectedItem: DesignerCityBean
        get() = getItem(defItem)

    val selectedPosition get() = defItem

    /**
     * Notifies both the old row and the new row so that one loses its highlight and the other
     * gains it. Rebinding happens after defItem is updated, so the new value is used.
     */
    fun setDefSelect(position: Int) {
        notifyItemChanged(defItem)
        notifyItemChanged(position)
        defItem = position
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: LocationSelectedProvinceItemLayoutBinding,
        item: DesignerCityBean
    ) {

        binding.provinceTv.text = item.name

        // For example, with defItem 2, row 2 is bold on white and rows 0, 1 and 3 are normal on
        // grey. With -1, every row is normal.
        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                setChecked(binding.provinceTv, true)
            } else {
                setChecked(binding.provinceTv, false)
            }
        } else {
            if (defItem == -1) {
                setChecked(binding.provinceTv, false)
            }
        }

        // Reads layoutPosition at click time, so the reported position follows any shifts in the
        // list made after binding.
        binding.root.clickWithTrigger {
            onItemSelected?.invoke(holder.layoutPosition, item)
        }

    }


    /**
     * Selected rows get bold text on white, and the others get normal text on the f5f5f5 colour.
     */
    private fun setChecked(view: TextView, checked: Boolean) {
        if (checked) {
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.setBackgroundResource(R.color.white)
        } else {
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            view.setBackgroundResource(R.color.f5f5f5)
        }
    }

}
