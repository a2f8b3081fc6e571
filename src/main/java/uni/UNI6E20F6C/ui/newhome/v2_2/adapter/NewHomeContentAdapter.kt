/*
 * Binds each ArticleCaseBean into a two-column card, sizing the cover from its recorded aspect
 * ratio before filling in the text. Items whose isWorks is exactly 1 are shown as works, with
 * designer avatar and name, area appended to the tags, and taps leading to the designer page or
 * work detail. Every other item, including a null isWorks, is shown as an inspiration card that
 * opens the inspiration detail.
 */
package uni.UNI6E20F6C.ui.newhome.v2_2.adapter

import android.content.Context
import android.view.ViewGroup
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.ArticleCaseBean
import uni.UNI6E20F6C.databinding.NewHomeArticleCaseItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity
import kotlin.math.roundToInt

/**
 * 首页作品集
 */
class NewHomeContentAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<ArticleCaseBean, NewHomeArticleCaseItemLayoutBinding>(
        inflate = NewHomeArticleCaseItemLayoutBinding::inflate,
        layoutResId = R.layout.new_home_article_case_item_layout
    ) {

    /**
     * Heights are in dp and go through dp2px at use, so MAX_HEIGHT is 276 dp and MIN_HEIGHT 232
     * dp.
     */
    companion object {
        // 封面最大高度（dp）
        private const val MAX_HEIGHT = 138 * 2

        // 封面最小高度（dp）
        private const val MIN_HEIGHT = 116 * 2


        // 底图垂直或水平的最小宽高比
        private const val MIN_RATIO = 1f / 1f


        // 底图垂直或水平的最大宽高比
        private const val MAX_RATIO = 1f / 1f
    }

    /**
     * Read once at construction, in pixels; the 4 subtracted below is raw pixels too, e.g. 1080 px
     * gives an item width of 538.
     */
    private val screenWidth = DensityTools.getDeviceScreenWidth(mContext)

    // 单子宽度 = （屏幕宽度 - 间距）/ 列数
    private val itemWidth = (screenWidth - 2 * 2) / 2


    /**
     * Only the orientation matters: portrait (height/width above 1) gets the tall cover, square or
     * landscape the short one. For example, 800x600 gives 1.33 and MAX_HEIGHT, while 600x600 gives
     * 1.0 and MIN_HEIGHT.
     */
    private fun calculateHeight(height: Int, width: Int): Int {

        return if ((height.toFloat() / width) > 1f) {
            dp2px(MAX_HEIGHT)
        } else {
            dp2px(MIN_HEIGHT)
        }
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: NewHomeArticleCaseItemLayoutBinding,
        item: ArticleCaseBean
    ) {
        // Requiring both sides to be positive keeps a zero width out of the division in
        // calculateHeight.
        if (item.coverWidth > 0 && item.coverHeight > 0) {
            // 计算封面高度
            val height =
                calculateHeight(item.coverHeight.roundToInt(), item.coverWidth.roundToInt())

            binding.caseCover.layoutParams = (
                    ViewGroup.LayoutParams(
                        itemWidth,
                        height
                    )
                    )

        } else {
            // 宽高数据缺失 使用默认最小高度
            binding.caseCover.layoutParams = (
                    ViewGroup.LayoutParams(
                        itemWidth,
                        dp2px(MIN_HEIGHT)
                    )
                    )
            // Writing positive sizes back into the bean means a later bind of the same item takes
            // the measured branch above.
            item.coverHeight = itemWidth.toDouble()
            item.coverWidth = dp2px(MIN_HEIGHT).toDouble()
        }


        // Avatar and nickname show only for works; null or any value other than 1 hides them.
        binding.userAvatar.setGone(item.isWorks == null || item.isWorks != 1)
        binding.nickNameTv.setGone(item.isWorks == null || item.isWorks != 1)
        // 位置
        binding.locationGroup.setGone(item.realEstate.isNullOrEmpty())
        // 描述
        binding.tagTv.setGone(item.statsName.isNullOrEmpty())

        // 灵感
        if (item.isWorks == null || item.isWorks != 1) {
            // 封面
            binding.caseCover.loadImage(mContext, item.cover, com.pellefen.core.R.mipmap.error_486x714)
            // 地址
            binding.locationTv.text = item.realEstate
            // 名称
            binding.titleTv.text = item.title
            // 描述
            binding.tagTv.text = item.statsName?.joinToString("·") { tag -> tag }

            // The inspiration id is passed through as-is, while the works branch turns a null id
            // into an empty string.
            binding.root.clickWithTrigger {
                // 灵感详情
                InspirationDetailActivity.start(context, item.id)
            }
        } else {
            // 作品集
            binding.caseCover.loadImage(mContext, item.cover, com.pellefen.core.R.mipmap.error_486x714)
            // 地址
            binding.locationTv.text = item.realEstate
            // 名称
            binding.titleTv.text = item.title
            // 描述
            val tags = item.statsName?.toMutableList()
            // The area suffix is added only when statsName exists, since tags is null otherwise;
            // ["Modern"] with area "90" becomes "Modern·90平米".
            if (!item.area.isNullOrEmpty()) {
                tags?.add(item.area + "平米")
            }
            binding.tagTv.text = tags?.joinToString("·") { tag -> tag }

            binding.nickNameTv.text = item.createName

            binding.userAvatar.loadCircleImage(
                context, item.userImgUrl,
                R.drawable.normal_avatar, errorImg = R.drawable.normal_avatar
            )

            // Both the nickname and the avatar open the designer page, with a null accountId sent
            // as an empty string.
            binding.nickNameTv.clickWithTrigger {
                // 设计师主页
                DesignerNewActivity.start(context, item.accountId ?: "")
            }
            binding.userAvatar.clickWithTrigger {
                // 设计师主页
                DesignerNewActivity.start(context, item.accountId ?: "")
            }
            // A tap anywhere else on the card opens the work detail.
            binding.root.clickWithTrigger {
                // 作品详情
                NewWorkDetailActivity.start(context, item.id ?: "")
            }
        }
    }
}
