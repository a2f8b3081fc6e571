/*
 * Binds the city column of the location picker and tracks one selected row in defItem, where -1
 * means none. The popup drives it through setDefSelect, refreshData and the click callback, and
 * each row shows bold text and a visible icon only when it is the selected one.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

import android.graphics.Typeface
import android.widget.TextView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.invisible
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.LocationSelectedCityItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerCityBean

class DesignerCitySelectedAdapter :BaseBindingQuickAdapter<DesignerCityBean.Subset, LocationSelectedCityItemLayoutBinding>(LocationSelectedCityItemLayoutBinding::inflate,R.layout.location_selected_city_item_layout) {
    private var onItemSelected: ((position: Int, item: DesignerCityBean.Subset) -> Unit)? = null
    private var defItem: Int = -1

    fun setOnItemSelected(e: (position: Int, item: DesignerCityBean.Subset) -> Unit) {
        onItemSelected = e
    }

    /**
     * Read at defItem, so callers check selectedPosition for -1 first.
     */
    val selectedItem: DesignerCityBean.Subset
        get() = getItem(defItem)

    val selectedPosition: Int
        get() = defItem

    /**
     * Both the old and the new row are notified; they rebind on a later layout pass, by which time
     * defItem already holds the new value.
     */
    fun setDefSelect(position: Int) {
        notifyItemChanged(defItem)
        notifyItemChanged(position)
        defItem = position
    }

    override fun viewBindingConvert(holder: BaseBindingQuickAdapter.BaseBindingHolder, binding: LocationSelectedCityItemLayoutBinding, item: DesignerCityBean.Subset) {

        binding.run {
            cityTv.text = item.name
            selectedIcon.setInvisible(defItem == holder.layoutPosition)
            if (defItem != -1) {
                if (defItem == holder.layoutPosition) {
                    cityTv.setChecked(true)
                    selectedIcon.visible()
                } else {
                    cityTv.setChecked(false)
                    selectedIcon.invisible()
                }
            } else if(defItem == -1){
                cityTv.setChecked(false)
                selectedIcon.invisible()
            }

            root.clickWithTrigger {
                // layoutPosition is read at click time, so the callback gets the row's current
                // position.
                onItemSelected?.invoke(holder.layoutPosition, item)
            }

        }
    }

    /**
     * The highlight comes from the data: the first entry with isCheck true, or -1 if none is
     * checked; with flags false, true, true it becomes 1.
     */
    fun refreshData(data: MutableList<DesignerCityBean.Subset>) {
        setList(data)
        val item = this.data.firstOrNull { it.isCheck }
        logE(item.toString(), "DEV-CITY")
        defItem = this.data.indexOf(item)
    }
    /**
     * Bold marks the selected row's name, and normal weight marks the others.
     */
    private fun TextView.setChecked(value: Boolean){
        val style : Int = if (value) Typeface.BOLD else Typeface.NORMAL
        this.typeface = Typeface.defaultFromStyle(style)
    }
}
