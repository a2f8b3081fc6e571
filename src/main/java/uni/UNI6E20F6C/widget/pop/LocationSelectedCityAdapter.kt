/*
 * Lists Subset entries by name and keeps one selected position in defItem, drawing that row with
 * bold text and a visible icon. A row click only reports its position and item to the
 * onItemSelected callback. The highlight moves only when the caller then calls setDefSelect.
 * refreshData replaces the list and clears the selection.
 */
package uni.UNI6E20F6C.widget.pop

import android.graphics.Typeface
import android.widget.TextView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.visible
import com.pellefen.core.utils.invisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.LocationSelectedCityItemLayoutBinding

class LocationSelectedCityAdapter :
    BaseBindingQuickAdapter<LocationBean.Subset, LocationSelectedCityItemLayoutBinding>(
        LocationSelectedCityItemLayoutBinding::inflate,
        R.layout.location_selected_city_item_layout
    ) {
    private var onItemSelected: ((Int, LocationBean.Subset) -> Unit)? = null
    /**
     * -1 means no row is selected.
     */
    private var defItem = -1
    fun setOnItemSelected(e: (Int, LocationBean.Subset) -> Unit) {
        this.onItemSelected = e
    }
    fun getSelectedItem(): LocationBean.Subset {
        // Uses defItem as the index unchanged, so a row must have been selected first.
        return getItem(this.defItem)
    }

    fun getSelectedPosition(): Int {
        return defItem
    }
    fun setDefSelect(position: Int) {
        // Both the old and the new row are rebound, e.g. moving from 2 to 5 refreshes rows 2 and
        // 5. RecyclerView rebinds them later, after defItem is updated.
        notifyItemChanged(defItem)
        notifyItemChanged(position)
        defItem = position
    }
    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: LocationSelectedCityItemLayoutBinding,
        item: LocationBean.Subset
    ) {
        binding.cityTv.text = item.name
        binding.selectedIcon.setInvisible(defItem == holder.layoutPosition)
        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                setChecked(binding.cityTv,true)
                binding.selectedIcon.visible()
            } else {
                setChecked(binding.cityTv,false)
                binding.selectedIcon.invisible()
            }
        } else {
            if(defItem==-1){
                setChecked(binding.cityTv,false)
                binding.selectedIcon.invisible()
            }
        }

        binding.root.clickWithTrigger {
            // layoutPosition is read at click time, so it reflects the row's current place.
            this.onItemSelected?.invoke(holder.layoutPosition, item)
        }
    }

    fun refreshData(data: List<LocationBean.Subset>) {
        // Cleared before setList so the new rows bind unselected.
        defItem=-1
        setList(data)
    }

    private fun setChecked(view: TextView, checked: Boolean) {
        if (checked) view.typeface = Typeface.defaultFromStyle(Typeface.BOLD) else view.typeface =
            Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
