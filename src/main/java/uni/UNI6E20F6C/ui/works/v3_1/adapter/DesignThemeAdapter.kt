/*
 * Banner adapter for design theme pictures: each page uses the design theme item layout, and
 * bindData loads the page's untyped data into its image view, skipping the load when the holder or
 * view is null.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import android.content.Context
import android.widget.ImageView
import com.pellefen.core.utils.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import uni.UNI6E20F6C.R

class DesignThemeAdapter(private val mContext: Context) : BaseBannerAdapter<Any>() {

    override fun bindData(holder: BaseViewHolder<Any>?, data: Any?, position: Int, pageSize: Int) {
        holder?.findViewById<ImageView?>(R.id.designPic)?.loadImage(mContext,data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.design_theme_item_layout
    }
}
