/*
 * List adapter that shows each SpannableString item in a single text view. The spannable itself is
 * set as the text, so its spans are kept.
 */
package uni.UNI6E20F6C.widget

import android.text.SpannableString
import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.databinding.ListTextContentItemLayoutBinding

class ListTextContentAdapter :
    BaseBindingQuickAdapter<SpannableString, ListTextContentItemLayoutBinding>(ListTextContentItemLayoutBinding::inflate) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ListTextContentItemLayoutBinding,
        item: SpannableString,
    ) {
        binding.textContentTv.text = item
    }
}
