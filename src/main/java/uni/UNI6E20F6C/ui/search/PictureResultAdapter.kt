/*
 * Binds search-result images to list rows: each row loads the picture with rounded corners, shows
 * a favorite icon whose transition drawable reflects isFavorite, opens the picture detail screen
 * on tap and hands favorite-icon taps to a callback. The caller registers that callback with
 * setClickFavorite, then calls refreshFavoriteState with the new value, which writes it into the
 * adapter's data and animates the same icon, so later rebinds draw the stored state.
 */
package uni.UNI6E20F6C.ui.search

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PictureListItemLayoutBinding
import uni.UNI6E20F6C.ui.cases.pic.ShowPicDetailActivity

/**
 * 传入参数为一个列表的item数据类得到的 ViewBinding。
 * 适配器中可以通过 binding 直接访问 View 控件
 */
class PictureResultAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchResultV3Bean.Image, PictureListItemLayoutBinding>(
        PictureListItemLayoutBinding::inflate, R.layout.picture_list_item_layout
    ) {
    private var binding: PictureListItemLayoutBinding? = null

    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: PictureListItemLayoutBinding,
        item: SearchResultV3Bean.Image
    ) {
        if (this.binding != null) {
            this.binding = binding
        }
        val blurIVBg = binding.blurIVBg
        //设置圆角
        blurIVBg.setRoundCorner(15)
        binding.pictureView.loadRoundCornerImage(
            mContext,
            item.url,
            1,
            com.pellefen.core.R.mipmap.error_486x714,
            errorImg = com.pellefen.core.R.mipmap.error_486x714,
            centerCrop = true
        )
        // The drawable is set again from resources on every bind so a recycled row starts from a
        // fresh transition rather than the previous item's.
        binding.favoriteIv.setImageResource(R.drawable.favorite_transition)
        when (item.isFavorite) {
            1 -> {
                (binding.favoriteIv.drawable as TransitionDrawable).startTransition(ANIM_DURATION)
            }

            else -> {
                (binding.favoriteIv.drawable as TransitionDrawable).resetTransition()
            }
        }

        binding.pictureView.clickWithTrigger {
            ShowPicDetailActivity.start(mContext, item.worksId, item.worksFileId)
        }

        binding.favoriteIv.clickWithTrigger {
            // Taps before setClickFavorite has been called are ignored instead of throwing for an
            // uninitialized lateinit.
            if (::clickFavorite.isInitialized) {
                clickFavorite.invoke(item, binding.favoriteIv)
            }
        }
    }


    private lateinit var clickFavorite: (SearchResultV3Bean.Image, ImageView) -> Unit

    fun setClickFavorite(clickFavorite: (SearchResultV3Bean.Image, ImageView) -> Unit) {
        this.clickFavorite = clickFavorite
    }

    fun refreshFavoriteState(item: SearchResultV3Bean.Image, view: ImageView, isFavorite: Int) {
        // indexOf relies on Image's equals; when no entry matches, the data stays as is and only
        // the icon is animated.
        val index = data.indexOf(item)
        if (index != -1) {
            data[index].isFavorite = isFavorite
        }
        when (isFavorite) {
            1 -> {
                (view.drawable as TransitionDrawable).startTransition(ANIM_DURATION)
            }

            else -> {
                (view.drawable as TransitionDrawable).resetTransition()
            }
        }
    }

    companion object {
        private const val ANIM_DURATION = 300 //ms
    }
}
