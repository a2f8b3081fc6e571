/*
 * Binds each image of an explore banner page. It loads the picture and sets a favorite icon that
 * matches the image's favorite flag. The icon is shown only for content types 3 and 25. Tapping
 * the icon leaves the icon unchanged and posts the opposite favorite state, the file id and the
 * url on the "inspiration_pic_collect" event bus channel.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import android.content.Context
import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setVisible
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import uni.UNI6E20F6C.R

class ExploreBannerAdapter(
    val mContext: Context,
    val contentType: Int = -1,
    val contentId: String = ""
) : BaseBannerAdapter<ExploreInspirationBean.Img>() {
    override fun bindData(
        holder: BaseViewHolder<ExploreInspirationBean.Img?>?,
        data: ExploreInspirationBean.Img?,
        pos: Int,
        pageSize: Int
    ) {
        val bannerImage = holder?.findViewById<ImageView>(R.id.bannerImage)
        val favoriteIv = holder?.findViewById<ImageView>(R.id.favoriteIv)
        setFavoriteStatus(favoriteIv, data?.isFavorite)
        favoriteIv?.setVisible(contentType == 3 || contentType == 25)
        // The same resource id serves as both placeholder and error image.
        bannerImage?.loadImage(mContext, data?.url, 2131689647, errorImg = 2131689647)
        favoriteIv?.clickWithTrigger {
            // Posts the toggled favorite state (1 = favorite, 0 = not) with file id and url
            LiveEventBus.get<Triple<Int, String, String>>("inspiration_pic_collect")
                .post(
                    Triple(if (data?.isFavorite == 1) 0 else 1, data?.fileId ?: "", data?.url ?: "")
                )
        }
    }

    private fun setFavoriteStatus(imageView: ImageView?, status: Int?) {
        // Any status other than 1, including null, shows the not-favorite icon.
        when (status) {
            1 -> imageView?.setImageResource(R.mipmap.case_favorite_1)
            0 -> imageView?.setImageResource(R.mipmap.case_favorite_0)
            else -> imageView?.setImageResource(R.mipmap.case_favorite_0)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.explore_single_page_banner_item_layout
    }
}
