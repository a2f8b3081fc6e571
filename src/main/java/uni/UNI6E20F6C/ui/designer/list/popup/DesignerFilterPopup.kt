/*
 * Shows filter items in a three-column grid inside a partial-shadow popup, or only an empty view
 * when the list is null or empty. The grid adapter holds the selected position. A tap either
 * clears the selection or selects the new item, reports null or that item through the callback
 * given to setSelectedFilterItem, and then dismisses the popup. setSelectedFilterItem must be
 * called before setDefSelect, because setDefSelect invokes the lateinit callback directly. Taps
 * made before the callback is registered are ignored.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.FilterBean
import uni.UNI6E20F6C.databinding.DesignerFilterPopupLayoutBinding
import uni.UNI6E20F6C.ui.designer.list.v2_2.FilterSelectedAdapter2
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration

class DesignerFilterPopup(
    val mContext: Context,
    val filterData: List<FilterBean.FilterItem.Item>?, private val defSelected: FilterBean.FilterItem.Item? = null
) :
    PartShadowPopupView(mContext) {

    private lateinit var binding: DesignerFilterPopupLayoutBinding

    private val filterItemSelectedAdapter by lazy { FilterSelectedAdapter2() }

    private lateinit var selectedFilterItem: (FilterBean.FilterItem.Item?) -> Unit

    fun setSelectedFilterItem(e: (FilterBean.FilterItem.Item?) -> Unit) {
        selectedFilterItem = e
    }

    /**
     * Matches by equality. With filterData [A, B] and item C, pos is -1, so nothing is highlighted
     * and the callback gets null. When filterData is null, the adapter gets -1 but the callback
     * still receives C.
     */
    fun setDefSelect(item: FilterBean.FilterItem.Item?) {
        val pos = filterData?.indexOf(item)
        filterItemSelectedAdapter.setDefSelect(pos ?: -1)
        selectedFilterItem.invoke(
            if (pos != null) {
                if (pos == -1) {
                    null
                } else {
                    item
                }
            } else {
                item
            }
        )
    }

    /**
     * When nothing is selected, this returns a new item built from two empty strings instead of
     * null.
     */
    fun getSelectedItem(): FilterBean.FilterItem.Item {
        return if (filterItemSelectedAdapter.getSelectedPosition() != -1) filterItemSelectedAdapter.getSelectedItem() else FilterBean.FilterItem.Item(
            "",
            ""
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding = DesignerFilterPopupLayoutBinding.bind(popupImplView)

        binding.emptyView.parentFL.setVisible((filterData.isNullOrEmpty()))
        if (filterData.isNullOrEmpty()) return

        val layout = GridLayoutManager(mContext, 3)
        binding.filterRlv.layoutManager = layout
        binding.filterRlv.adapter = filterItemSelectedAdapter
        // Adds the spacing decoration only when none is attached, so the gaps never stack.
        if (binding.filterRlv.itemDecorationCount == 0) {
            binding.filterRlv.addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    dp2px(15),
                    dp2px(15)
                )
            )
        }
        filterItemSelectedAdapter.setList(filterData)
        // defSelected is applied only while the adapter reports no selection, so an earlier
        // setDefSelect call takes priority. A defSelected that is not in the list resolves to -1.
        if (defSelected != null && filterItemSelectedAdapter.getSelectedPosition() == -1) {
            filterItemSelectedAdapter.setDefSelect(filterData.indexOf(defSelected))
        }
        filterItemSelectedAdapter.setOnItemSelected { position, _ ->
            if (!::selectedFilterItem.isInitialized) return@setOnItemSelected
            // Tapping the selected entry again clears the selection
            if (position == filterItemSelectedAdapter.getSelectedPosition()) {
                filterItemSelectedAdapter.setDefSelect(-1)
                selectedFilterItem.invoke(null)
            } else {
                filterItemSelectedAdapter.setDefSelect(position)
                selectedFilterItem.invoke(
                    filterItemSelectedAdapter.getItem(position)
                )
            }
            // Runs after both the clear branch and the select branch.
            smartDismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.designer_filter_popup_layout
    }

}
