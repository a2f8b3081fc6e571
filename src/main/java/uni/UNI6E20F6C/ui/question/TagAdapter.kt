/*
 * Styles each tag label in code: 11sp white text, 6dp side and 2dp top and bottom padding, rounded
 * corners, and an 8dp right margin that spaces the tags apart. After the text is set, a posted
 * block logs the tag and its laid-out width under the "XYZ-measure" tag.
 */
package uni.UNI6E20F6C.ui.question

import android.graphics.Color
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setRightMargin
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ArticleCaseTagItemLayoutBinding

/**
 * 标签适配器
 */
internal class TagAdapter :
    BaseBindingQuickAdapter<String, ArticleCaseTagItemLayoutBinding>(
        ArticleCaseTagItemLayoutBinding::inflate,
        R.layout.article_case_tag_item_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ArticleCaseTagItemLayoutBinding,
        item: String
    ) {
        binding.tagText.textSize = 11f
        binding.tagText.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tagText.setPadding(
            6.dp2px(),
            2.dp2px(),
            6.dp2px(),
            2.dp2px()
        )
        binding.root.setRoundCorner(10)
        binding.root.setRightMargin(8.dp2px())
        binding.tagText.text = item
        // Posted so the logged width is taken after layout rather than the 0 a fresh view can
        // report.
        binding.tagText.post {
            logE("传入适配器后测量的宽度内容是 = $item 宽度是 = ${binding.tagText.width} ===>后", "XYZ-measure")
        }

    }

}
