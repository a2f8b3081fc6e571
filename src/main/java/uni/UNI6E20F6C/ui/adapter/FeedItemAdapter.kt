/*
 * Binds feed items into two-column cards. It sizes each cover from the item's aspect ratio,
 * toggles the avatar, name, tag, location, award and week views from item fields, loads a GIF or a
 * static cover, and wires the clicks. The computed height, the ratio and the default dimensions
 * are written back onto the item, so the next time the same item is bound it reuses those values.
 * The item-click callback is optional.
 */
package uni.UNI6E20F6C.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.isGone
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadGifImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.GeneralRouterBean
import uni.UNI6E20F6C.databinding.NewMomentArticleItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean

class FeedItemAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<FeedItemBean, NewMomentArticleItemLayoutBinding>(
        NewMomentArticleItemLayoutBinding::inflate,
        R.layout.new_moment_article_item_layout
    ) {
    private val screenWidth = DensityTools.getDeviceScreenWidth(mContext)
    /**
     * Column width is the screen width minus 34dp of spacing, halved. For example, on a
     * 1080px-wide screen where 34dp is 102px, this gives (1080 - 102) / 2 = 489.
     */
    private val itemWidth = (screenWidth - 34.dp2px()) / 2

    /**
     * Optional. The click handler checks isInitialized first, so if this was never set, a click
     * only routes.
     */
    private lateinit var onItemClick: (FeedItemBean, Int) -> Unit

    fun setOnItemClick(onItemClick: (FeedItemBean, Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: NewMomentArticleItemLayoutBinding,
        item: FeedItemBean
    ) {
        // Missing or non-positive dimensions fall back to 561x828. These defaults are stored on
        // the item, so the logs and later binds see them too.
        if (item.width == null || item.width!! <= 0)
            item.width = 561
        if (item.height == null || item.height!! <= 0)
            item.height = 828
        // A cached height is reused. Otherwise the height scales the column width by the item's
        // aspect ratio: 489 * 828 / 561 = 721.7, which truncates to 721.
        val itemHeight = if (null == item.itemHeight) {
            //按长宽比缩放
            val itemHeight = (itemWidth * 1f * (item.height ?: 828) / (item.width ?: 561)).toInt()
            itemHeight
        } else {
            item.itemHeight ?: 0
        }
        item.itemHeight = itemHeight
        val coverFlLP = binding.coverFl.layoutParams
        val caseCoverLP = binding.caseCover.layoutParams
        // If either view has no params yet, both get fresh params. The image ratio is not set in
        // this branch.
        if (coverFlLP == null || caseCoverLP == null) {
            binding.coverFl.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.itemHeight ?: 0)
            binding.caseCover.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.itemHeight ?: 0)
        } else if (coverFlLP.height == itemHeight || caseCoverLP.height == itemHeight) {

        } else {
            coverFlLP.height = itemHeight
            caseCoverLP.height = itemHeight
            coverFlLP.width = ViewGroup.LayoutParams.MATCH_PARENT
            caseCoverLP.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The ratio is height over width, for example 721 / 489 ≈ 1.47. It is stored on the
            // item so it is computed only once.
            if (null == item.imageRatio || item.imageRatio == 0.0) {
                item.imageRatio = (itemHeight / (itemWidth * 1f)).toDouble()
                binding.caseCover.setHeightRatio(item.imageRatio ?: 0.0)
            } else {
                binding.caseCover.setHeightRatio(item.imageRatio ?: 0.0)
            }

        }

        // Contributor info is hidden for contentType 4 and for platformSource "1".
        binding.userAvatar.setGone(
            item.contentType == 4 || item.platformSource == "1")
        binding.nickNameTv.setGone(
            item.contentType == 4 || item.platformSource == "1")
        binding.tagTv.setGone(item.statsName.isNullOrEmpty())
        binding.locationGroup.setGone(item.realEstate.isNullOrEmpty())
        binding.blackAlphaView.setGone(item.realEstate.isNullOrEmpty())


        "name = ${item.title} imageUrl = ${item.cover} width = ${item.width} height = ${item.height} ------load前".logE("FEED-ADAPTER")

        if (!item.gifUrl.isNullOrEmpty())
            binding.caseCover.loadGifImage(mContext, item.gifUrl, centerCrop = true)
        else binding.caseCover.loadImage(
            mContext,
            item.cover,
            centerCrop = true
        )

        "name = ${item.title} imageUrl = ${item.cover} width = ${item.width} height = ${item.height} ------load后".logE("FEED-ADAPTER")

        binding.titleTv.text = item.title
        binding.locationTv.text = item.realEstate
        // toMutableSet drops duplicate tags and keeps their order. Area is appended only when
        // statsName exists. For example, ["Modern", "Villa"] with area "120" becomes
        // "Modern·Villa·120平米".
        val areaData = item.statsName?.toMutableSet()
        if (!item.area.isNullOrEmpty() && areaData != null)
            areaData.add("${item.area}平米")
        binding.tagTv.text =
            if (areaData.isNullOrEmpty()) "" else areaData.joinToString(separator = "·")
        binding.nickNameTv.text = item.createName
        binding.userAvatar.loadCircleImage(
            context, item.userImgUrl,
            R.drawable.normal_avatar, errorImg = R.drawable.normal_avatar
        )
        binding.titleTv.setGone(item.title.isNullOrEmpty())
        binding.playIcon.setVisible(item.articleWorksType == 1)
        //设置奖项信息
        if (!item.rewardYears.isNullOrEmpty() or !item.rewardName.isNullOrEmpty()) {
            binding.awardRoot.setVisible(true)
            binding.awardTopTv.text = item.rewardYears
            binding.awardCenterTv.text = item.rewardName
        } else {
            binding.awardRoot.setGone(true)
        }
        // The week badge appears only when both week and year are present and the award block is
        // hidden. It reads the visibility set just above, so this check must run after the award
        // block.
        if (item.contentWeek.isNullOrEmpty() or item.contentYear.isNullOrEmpty() or !binding.awardRoot.isGone) {
            binding.weekCaseCSL.setVisible(false)
            binding.weekNumTV.text = ""
            binding.weekYearTV.text = ""
        } else {
            binding.weekCaseCSL.setVisible(true)
            binding.weekNumTV.text =
                MyUtils.getZeroInt(StringConvertUtil.parseInt(item.contentWeek))
            binding.weekYearTV.text = "WEEK\n${item.contentYear}"
        }
        // Both the avatar and the nickname open the designer page, passing an empty id when
        // accountId is null.
        val jumpDesigner = arrayOf(binding.userAvatar, binding.nickNameTv)

        clickWithTrigger(*jumpDesigner) {
            DesignerNewActivity.start(context, item.accountId ?: "")
        }
        // Missing numeric fields default to -1 and missing strings to "", except platformSource
        // and categoryName, which are passed through as they are.
        val bean = GeneralRouterBean(
            item.articleWorksType ?: -1,
            item.contentType ?: -1,
            item.id ?: "",
            item.linkUrl ?: "",
            item.title ?: "",
            item.platformSource,
            item.categoryName , item.worksId?: ""
        )
        bean.logE("FEED-ADAPTER")
        // On a card click, the callback runs first with the holder's current adapter position,
        // then the router always runs.
        binding.root.clickWithTrigger {
            if (this::onItemClick.isInitialized)
                onItemClick.invoke(item, holder.bindingAdapterPosition)
            AppConst.generalRouter(mContext, bean)
        }

    }
}
