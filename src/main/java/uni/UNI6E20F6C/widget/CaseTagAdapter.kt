/*
 * Binds a list of tag strings to small rounded grey chips through BaseBindingQuickAdapter. Each
 * bind restyles the item's tagText in code with 12sp text, dp-based padding and a 5dp right
 * margin.
 */
package uni.UNI6E20F6C.widget

import android.graphics.Color
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRightMargin
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ArticleCaseTagItemLayoutBinding

class CaseTagAdapter :
    BaseBindingQuickAdapter<String, ArticleCaseTagItemLayoutBinding>(ArticleCaseTagItemLayoutBinding::inflate,R.layout.article_case_tag_item_layout) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ArticleCaseTagItemLayoutBinding,
        item: String
    ) {
        binding.apply {
            tagText.apply {
                textSize = 12f
                setTextColor(Color.parseColor("#9B9DA9"))
                setBackgroundColor(Color.parseColor("#EEEEEE"))
                setPadding(dp2px(7), dp2px(2), dp2px(7), dp2px(2))
                setRoundCorner(11)
                setRightMargin(dp2px(5))
                text = item
                // Items for which the core isNullOrEmpty check holds are hidden with setGone
                // rather than shown as blank chips.
                setGone(item.isNullOrEmpty())
            }
        }
    }
}
