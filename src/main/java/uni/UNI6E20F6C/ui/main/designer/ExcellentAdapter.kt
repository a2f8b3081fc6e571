/*
 * Shows a list of plain strings in item_excellent_list rows. The caller supplies the binding
 * inflater, such as ExcellentInflater, and each row only gets its text set.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pellefen.core.ext.BaseBindingQuickAdapter

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemExcellentListBinding

class ExcellentAdapter(
    inflate: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ItemExcellentListBinding
) : BaseBindingQuickAdapter<String, ItemExcellentListBinding>(inflate, R.layout.item_excellent_list) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemExcellentListBinding,
        item: String
    ) {
        // The whole string goes into the row's single text view unchanged.
        binding.contentTV.text = item
    }
}
