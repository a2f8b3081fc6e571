/*
 * Feeds image URLs to a bannerview pager; each page inflates multiple_banner_image_layout and
 * loads its string into the multipleImage view.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import android.content.Context
import android.widget.ImageView

import com.pellefen.core.utils.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import uni.UNI6E20F6C.R

class TopImageBannerAdapter(private val mContext: Context) : BaseBannerAdapter<String>() {
    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // Safe calls skip loading when the holder or view is missing, but a null URL is still
        // passed on to loadImage.
        holder?.findViewById<ImageView>(R.id.multipleImage)?.loadImage(mContext, data)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.multiple_banner_image_layout
}
