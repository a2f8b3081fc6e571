/*
 * Binds image search results into list cells that show a rounded picture and a heart icon animated
 * by a TransitionDrawable. Each bind loads the image, sets the heart from the item's isFavorite
 * flag and attaches two click handlers. Tapping the picture calls the optional item callback and
 * then opens the detail screen. Tapping the heart flips isFavorite on the item itself, animates
 * the icon and passes the item to clickFavorite if it was assigned.
 */
package uni.UNI6E20F6C.ui.search.v2_2

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PictureListItemLayoutBinding
import uni.UNI6E20F6C.ui.cases.pic.ShowPicDetailActivity
import uni.UNI6E20F6C.ui.search.SearchResultV3Bean

class PictureAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchResultV3Bean.Image, PictureListItemLayoutBinding>(
        PictureListItemLayoutBinding::inflate,
        R.layout.picture_list_item_layout
    ) {

    /**
     * Assigning this is optional, because the heart's click handler checks isInitialized first.
     */
    lateinit var clickFavorite: (image: SearchResultV3Bean.Image) -> Unit

    private var itemClick: ((image: SearchResultV3Bean.Image, position: Int) -> Unit)? = null

    fun registerItemClick(itemClick: (image: SearchResultV3Bean.Image, position: Int) -> Unit) {
        this.itemClick = itemClick
    }


    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: PictureListItemLayoutBinding,
        item: SearchResultV3Bean.Image
    ) {
        binding.blurIVBg.setRoundCorner(15)

        binding.pictureView.loadRoundCornerImage(
            mContext,
            item.url,
            2,
            com.pellefen.core.R.mipmap.error_486x714,
            errorImg = com.pellefen.core.R.mipmap.error_486x714,
            centerCrop = true
        )

        // Each bind sets a new drawable, so a recycled row does not keep the previous item's
        // transition. A value of 1 animates the heart to its second layer, while 0 or null resets
        // it to the first.
        binding.favoriteIv.setImageResource(R.drawable.favorite_transition)
        if (item.isFavorite != null && item.isFavorite == 1) {
            (binding.favoriteIv.drawable as TransitionDrawable).startTransition(ANIM_DURATION)
        } else {
            (binding.favoriteIv.drawable as TransitionDrawable).resetTransition()
        }

        binding.pictureView.clickWithTrigger {
            // The position is read when the click happens, so it stays correct if rows have moved
            // since binding.
            itemClick?.invoke(item, holder.bindingAdapterPosition)
            ShowPicDetailActivity.start(mContext, item.worksId, item.worksFileId)
        }

        binding.favoriteIv.clickWithTrigger {
            // A null value counts as not favorited, so the first tap sets isFavorite to 1.
            if (item.isFavorite == null || item.isFavorite != 1) {
                item.isFavorite = 1
                (binding.favoriteIv.drawable as TransitionDrawable).startTransition(ANIM_DURATION)
            } else {
                item.isFavorite = 0
                (binding.favoriteIv.drawable as TransitionDrawable).reverseTransition(ANIM_DURATION)
            }
            if (::clickFavorite.isInitialized) {
                clickFavorite(item)
            }
        }

    }


    companion object {
        /**
         * This duration is used for both the forward and the reverse transition.
         */
        private const val ANIM_DURATION = 300
    }

}
