/*
 * Binds each page of a banner to a layout whose bannerImage view shows the item's
 * rotationChartUrl, with the same error mipmap passed as both image-loading fallbacks.
 */
package uni.UNI6E20F6C.ui.housekeep.main

import android.content.Context
import android.widget.ImageView

import com.pellefen.core.utils.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import uni.UNI6E20F6C.R

class HouseKeepBannerAdapter(
    val mContext: Context
) : BaseBannerAdapter<HouseKeepMainBannerBean>() {
    override fun bindData(holder: BaseViewHolder<HouseKeepMainBannerBean>?, data: HouseKeepMainBannerBean?,
                          position: Int, pageSize: Int) {
        // A null holder, a missing view or null data leaves the page unbound, with no image
        // loaded.
        holder?.findViewById<ImageView>(R.id.bannerImage)?.let {
            data?.run {
                it.loadImage(mContext,rotationChartUrl,
                    com.pellefen.core.R.mipmap.error_1125x2046,
                    errorImg = com.pellefen.core.R.mipmap.error_1125x2046)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.housekeep_banner_layout
    }

}
