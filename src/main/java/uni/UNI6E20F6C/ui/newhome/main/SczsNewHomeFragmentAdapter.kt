/*
 * Fills each page of a zhpan banner view from a HouseKeepMain3BtnBean by loading the item's path
 * image into the bannerImage view of housekeep_banner_layout.
 */
package uni.UNI6E20F6C.ui.newhome.main

import android.content.Context
import android.widget.ImageView
import com.pellefen.core.utils.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import uni.UNI6E20F6C.R

class SczsNewHomeFragmentAdapter(val mContext: Context) :
    BaseBannerAdapter<HouseKeepMain3BtnBean>() {


    override fun bindData(
        holder: BaseViewHolder<HouseKeepMain3BtnBean>?,
        data: HouseKeepMain3BtnBean?,
        position: Int,
        pageSize: Int
    ) {
        val bannerImage = holder?.findViewById<ImageView>(R.id.bannerImage)
        // If the item or the image view is null, the page is left unbound instead of throwing.
        if (data != null && bannerImage != null) {
            bannerImage.loadImage(mContext, data.path)
        }

    }

    override fun getLayoutId(viewType: Int): Int = R.layout.housekeep_banner_layout
}
