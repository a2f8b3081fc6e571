/*
 * Binds MoreWork entries to picture list items: loads the rounded cover, sets the favorite icon's
 * transition from item.favorite, and wires clicks. The picture opens NewWorkDetailActivity with
 * the item id; the icon flips item.favorite in place, animates, then hands the item to
 * clickFavorite if set.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PictureListItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity

class MoreWorkAdapter(
    val mContext: Context
) : BaseBindingQuickAdapter<MoreWork, PictureListItemLayoutBinding>(
    PictureListItemLayoutBinding::inflate,
    R.layout.picture_list_item_layout
) {

    companion object {
        /**
         * Transition length in milliseconds for the favorite icon.
         */
        private const val ANIM_DURATION = 300
    }

    lateinit var clickFavorite: (data: MoreWork) -> Unit


    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: PictureListItemLayoutBinding,
        item: MoreWork
    ) {

        binding.blurIVBg.setRoundCorner(15)
        binding.pictureView.loadRoundCornerImage(
            mContext, item.cover,
            placeholder = com.pellefen.core.R.mipmap.error_486x714,
            errorImg = com.pellefen.core.R.mipmap.error_486x714,
            centerCrop = true
        )

        binding.favoriteIv.setImageResource(R.drawable.favorite_transition)
        // A value of 1 animates to the favorited layer; any other value snaps back to the first
        // layer.
        if (item.favorite == 1) {
            (binding.favoriteIv.drawable as TransitionDrawable).startTransition(ANIM_DURATION)
        } else {
            (binding.favoriteIv.drawable as TransitionDrawable).resetTransition()
        }

        binding.pictureView.clickWithTrigger {
            NewWorkDetailActivity.start(mContext, item.id)
        }

        binding.favoriteIv.setGone(true)
        binding.favoriteIv.clickWithTrigger {
            // Flips the flag before the callback, so clickFavorite sees the new state: 1 becomes 0
            // and the icon reverses.
            if (item.favorite == 1) {
                item.favorite = 0
                (binding.favoriteIv.drawable as TransitionDrawable).reverseTransition(ANIM_DURATION)
            } else {
                item.favorite = 1
                (binding.favoriteIv.drawable as TransitionDrawable).startTransition(ANIM_DURATION)
            }
            // An unassigned callback would otherwise throw when the icon is tapped.
            if (::clickFavorite.isInitialized) {
                clickFavorite.invoke(item)
            }
        }
    }


}
