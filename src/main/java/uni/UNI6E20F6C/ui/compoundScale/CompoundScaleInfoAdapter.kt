/*
 * Inflates a measure-notice row for each item; items are typed Any, and the convert step sets
 * nothing, so rows keep their layout defaults.
 */
package uni.UNI6E20F6C.ui.compoundScale

import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.databinding.ItemMeasureNoticeBinding

class CompoundScaleInfoAdapter :
    BaseBindingQuickAdapter<Any, ItemMeasureNoticeBinding>(ItemMeasureNoticeBinding::inflate) {


    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder, binding: ItemMeasureNoticeBinding, item: Any,
    ) {

    }


}
