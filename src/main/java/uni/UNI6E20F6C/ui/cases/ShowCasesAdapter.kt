/*
 * Binds each CasesListBean to a card in a two-column case list. The column width is fixed once
 * from the screen width when the adapter is built. Each bind then sizes the cover to that width
 * and to one of two heights chosen from its aspect ratio. It then loads the images and text and
 * wires taps to the designer or detail page.
 */
package uni.UNI6E20F6C.ui.cases

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.NewHomeArticleCaseItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import kotlin.math.roundToInt

class ShowCasesAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<CasesListBean, NewHomeArticleCaseItemLayoutBinding>(
        NewHomeArticleCaseItemLayoutBinding::inflate,
        R.layout.new_home_article_case_item_layout
    ) {

    private val screenWidth = DensityTools.getDeviceScreenWidth(mContext)
    /**
     * Column width in pixels is the screen width less 34dp, halved; for example, 1080px at density
     * 3 gives (1080 - 102) / 2 = 489px.
     */
    private val itemWidth = (screenWidth - dp2px(34)) / 2  // 双列布局

    companion object {
        private const val MIN_RATIO = 1f   // 最小宽高比
        private const val MAX_RATIO = 1f   // 最大宽高比
        private const val MIN_HEIGHT = 232  // 最小高度(dp)
        private const val MAX_HEIGHT = 276 // 最大高度(dp)
    }

    /**
     * Uses 276dp when the cover is taller than wide and 232dp otherwise, then converts to pixels;
     * for example, 800 wide by 1200 high gives a ratio of 1.5 and so 276dp, while a square cover
     * gives 232dp.
     */
    private fun calculateHeight(height: Int, width: Int): Int {
        return dp2px(if ((height.toFloat() / width) > MAX_RATIO) MAX_HEIGHT else MIN_HEIGHT)
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: NewHomeArticleCaseItemLayoutBinding,
        item: CasesListBean
    ) {
        with(item) {
            // Only covers with a positive known size are sized by ratio; any other cover gets the
            // 232dp minimum height.
            if (coverWidth > 0 && coverHeight > 0) {
                val height = calculateHeight(coverHeight.roundToInt(), coverWidth.roundToInt())
                binding.caseCover.layoutParams = ViewGroup.LayoutParams(itemWidth, height)
            } else {
                binding.caseCover.layoutParams = ViewGroup.LayoutParams(itemWidth, dp2px(MIN_HEIGHT))
                coverHeight = itemWidth.toDouble()
                coverWidth = dp2px(MIN_HEIGHT).toDouble()
            }

            //封面
            binding.caseCover.loadImage(mContext, cover, com.pellefen.core.R.mipmap.error_486x714)
            //物业地址
            binding.locationTv.text = realEstate
            //标题
            binding.titleTv.text = title
            //标签
            val tags = if (!area.isNullOrEmpty()) statsName?.plus(area + "平米") else statsName
            binding.tagTv.text = tags?.joinToString("·") { it }
            //作者
            binding.nickNameTv.text = createName
            binding.userAvatar.loadCircleImage(
                context, userImgUrl,
                errorImg = R.drawable.normal_avatar,
                placeholder = R.drawable.normal_avatar
            )
            // The name and the avatar both open the author's designer page for accountId.
            binding.nickNameTv.clickWithTrigger {
                DesignerNewActivity.start(context, accountId)
            }
            binding.userAvatar.clickWithTrigger {
                DesignerNewActivity.start(context, accountId)
            }
            binding.root.clickWithTrigger {
                NewWorkDetailActivity.start(context, id)
            }
        }
    }
}
