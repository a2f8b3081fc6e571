/*
 * Shows the province list as rows where one selected row is drawn bold on white and the others are
 * drawn normal on light grey. The selected position is kept in defItem, which starts at 0.
 * viewBindingConvert compares each row's layoutPosition against defItem. A row click only passes
 * its position and item to the callback set through setOnItemSelected, so the caller must call
 * setDefSelect to move the highlight.
 */
package uni.UNI6E20F6C.widget.pop

import android.graphics.Typeface
import android.widget.TextView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.LocationSelectedProvinceItemLayoutBinding

class LocationSelectedProvinceAdapter : BaseBindingQuickAdapter<LocationBean, LocationSelectedProvinceItemLayoutBinding>(
    LocationSelectedProvinceItemLayoutBinding::inflate, R.layout.location_selected_province_item_layout
) {

    private var onItemSelected: ((Int, LocationBean) -> Unit)? = null
    fun setOnItemSelected(onItemSelected: (Int, LocationBean) -> Unit) {
        this.onItemSelected = onItemSelected
    }

    /**
     * Position of the highlighted row; -1 means no row is highlighted.
     */
    private var defItem = 0

    val selectedItem: LocationBean
        get() {
            return getItem(defItem)
        }

    fun getSelectedPosition(): Int {
        return defItem
    }

    /**
     * Both rows are marked changed before defItem is updated. This works because RecyclerView
     * rebinds on a later layout pass, by which time the new value is stored.
     */
    fun setDefSelect(position: Int) {
        notifyItemChanged(defItem)
        notifyItemChanged(position)
        defItem = position
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: LocationSelectedProvinceItemLayoutBinding,
        item: LocationBean
    ) {
        //省份名
        binding.provinceTv.text = item.name

        // With defItem at -1 every row is drawn unchecked; otherwise only the row whose
        // layoutPosition equals defItem is checked.
        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                setChecked(binding.provinceTv, true)
            } else {
                setChecked(binding.provinceTv, false)
            }
        } else if (defItem == -1) {
            setChecked(binding.provinceTv, false)
        }

        // Reads holder.layoutPosition when the click happens, not when the row is bound, so the
        // reported position stays right after rows move.
        binding.root.clickWithTrigger {
            onItemSelected?.invoke(holder.layoutPosition, item)
        }
    }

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
