/*
 * Styles each string as a small rounded tag chip. Size, colours, padding, corner radius and right
 * margin are all set in code on every bind. After the text is set, it posts a debug log of the
 * chip's measured width.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2

import android.graphics.Color
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setRightMargin
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ArticleCaseTagItemLayoutBinding

class TagAdapter : BaseBindingQuickAdapter<String, ArticleCaseTagItemLayoutBinding>(
    ArticleCaseTagItemLayoutBinding::inflate,
    R.layout.article_case_tag_item_layout) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ArticleCaseTagItemLayoutBinding,
        item: String
    ) {
        binding.tagText.apply {
            textSize=11f
            setTextColor(Color.parseColor("#99874F"))
            setBackgroundColor(Color.parseColor("#F1EDE5"))
            // Padding is 6dp on the left and right and 2dp on the top and bottom, each converted
            // to pixels by dp2px.
            setPadding(dp2px(6),dp2px(2),dp2px(6),dp2px(2))
            setRoundCorner(10)
            setRightMargin(dp2px(8))
            text = item
            // Logs the tag's width once it has been laid out
            post {
                // Reading the width inside post, rather than right away, avoids getting 0 from a
                // view that has not been measured yet. The log uses the tag DEV-measure.
                logE("\u4f20\u5165\u9002\u914d\u5668\u540e\u6d4b\u91cf\u7684\u5bbd\u5ea6\u5185\u5bb9\u662f = $item \u5bbd\u5ea6\u662f = ${binding.tagText.width} ===>\u540e","DEV-measure")
            }
        }
    }
}
