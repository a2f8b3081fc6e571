/*
 * Base banner adapter that uses one fixed layout for every page. It finds the page's ImageView by
 * id and passes it to the subclass's bindView, together with the item, position and page size, so
 * subclasses only decide how each image is filled.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.widget.ImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import uni.UNI6E20F6C.R

abstract class BannerImageViewAdapter<T>(val mContext: Context) : BaseBannerAdapter<T>() {
    override fun bindData(holder: BaseViewHolder<T>?, data: T, position: Int, pageSize: Int) {
        // holder is nullable, so the ImageView passed to bindView may be null and implementations
        // have to handle that.
        val bannerImageView = holder?.findViewById<ImageView>(R.id.bannerImageView)
        bindView(mContext, holder, data, position, pageSize, bannerImageView)
    }


    override fun getLayoutId(viewType: Int): Int = R.layout.banner_imageview_adapter_layout

    abstract fun bindView(
        mContext: Context,
        holder: BaseViewHolder<T>?,
        data: T,
        position: Int,
        pageSize: Int,
        bannerImageView: ImageView?
    )
}
