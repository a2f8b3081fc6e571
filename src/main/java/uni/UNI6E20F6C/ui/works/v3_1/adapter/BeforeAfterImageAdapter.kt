/*
 * Banner adapter that shows each page as one image: the banner view gets the page layout from
 * getLayoutId, then bindData loads that page's data into the image view.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import android.content.Context
import android.widget.ImageView
import com.pellefen.core.utils.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import uni.UNI6E20F6C.R

class BeforeAfterImageAdapter(private val mContext: Context) : BaseBannerAdapter<Any>() {
    override fun bindData(holder: BaseViewHolder<Any>?, data: Any?, position: Int, pageSize: Int) {
        // If the holder or the image view is null, the chain stops and nothing is loaded.
        holder?.findViewById<ImageView?>(R.id.beforeAfterImage)?.loadImage(mContext, data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.before_after_image_item_layout
    }
}
