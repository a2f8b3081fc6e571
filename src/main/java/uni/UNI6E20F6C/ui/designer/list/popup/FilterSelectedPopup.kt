/*
 * Full-screen popup that lets the user pick at most one of the given strings and returns it
 * through the callback. onCreate binds the layout and shows the empty view when the data is null
 * or empty. Otherwise it lays the chips out in a wrapping row and toggles the selection when a
 * chip is tapped. Reset clears the selection. Confirm sends the chosen string, or an empty string
 * when nothing is chosen, and then dismisses the popup.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

import android.content.Context
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FilterSelectedPopupLayoutBinding

class FilterSelectedPopup(
    private val mContext: Context,
    private val title: String,
    private val data: List<String>?,
    private val callback: FilterSelectedResult
) : FullScreenPopupView(mContext) {
    private lateinit var binding: FilterSelectedPopupLayoutBinding
    override fun onCreate() {
        super.onCreate()
        binding = FilterSelectedPopupLayoutBinding.bind(popupImplView)
        binding.nameTV.setText(title)
        binding.emptyView.parentFL.setVisible(data == null || data.isEmpty())
        if (data != null && data.isNotEmpty()) {
            // Chips flow left to right and wrap onto new lines when a row is full.
            val mFlexboxLayoutManager = FlexboxLayoutManager(mContext).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.STRETCH
                justifyContent = JustifyContent.FLEX_START
            }
            binding.filterRlv.layoutManager = mFlexboxLayoutManager
            binding.filterRlv.adapter = filterItemSelectedAdapter
            filterItemSelectedAdapter.setList(data)
            // Tapping the selected item again clears the selection
            filterItemSelectedAdapter.setOnItemSelected { i, _ ->
                if (i == filterItemSelectedAdapter.getSelectedPosition()) {
                    // For example, tapping position 2 selects it, and tapping position 2 again
                    // sets the selection back to -1.
                    filterItemSelectedAdapter.setDefSelect(-1)
                } else {
                    filterItemSelectedAdapter.setDefSelect(i)
                }
            }
        }

        binding.resetTV.clickWithTrigger {
            filterItemSelectedAdapter.setDefSelect(-1)
        }
        binding.okTV.clickWithTrigger {
            // -1 is the adapter's marker for no selection, so the caller receives an empty string
            // instead of an item.
            if (filterItemSelectedAdapter.getSelectedPosition() == -1) {
                callback.backCall("")
            } else {
                callback.backCall(filterItemSelectedAdapter.getSelectedItem())
            }
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.filter_selected_popup_layout
    }

    /**
     * Created on first use, so reset and confirm work on the same instance as the list, even when
     * no data was set.
     */
    private val filterItemSelectedAdapter by lazy {
        FilterSelectedAdapter()
    }
}
