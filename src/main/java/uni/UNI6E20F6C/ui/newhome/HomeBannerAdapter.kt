/*
 * Binds banner pages from home detail items. For each page it finds the banner_img view in the
 * layout from getLayoutId and loads the item's resourcePath into it, center-cropped.
 */
package uni.UNI6E20F6C.ui.newhome

import android.content.Context
import android.widget.ImageView
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import uni.UNI6E20F6C.R

class HomeBannerAdapter(val mContext: Context) : BaseBannerAdapter<NewHomeBean.Data.Children.Detail>() {
    override fun bindData(
        holder: BaseViewHolder<NewHomeBean.Data.Children.Detail>?,
        data: NewHomeBean.Data.Children.Detail?,
        position: Int,
        pageSize: Int
    ) {
        val imageView: ImageView? = holder?.findViewById(R.id.banner_img)

        // A null item, a page without banner_img or an empty resourcePath all end the bind without
        // loading anything into the view.
        if (data == null )  {
            return
        }
        if (!data.resourcePath.isNullOrEmpty() && imageView != null) {
            imageView.loadImage(mContext, data.resourcePath, centerCrop = true)

        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.top_banner_item
}
