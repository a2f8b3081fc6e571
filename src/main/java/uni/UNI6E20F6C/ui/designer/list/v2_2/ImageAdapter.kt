/*
 * Shows each case's cover picture as a fixed-width, centre-cropped tile, so several covers line up
 * side by side in one row.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2

import android.view.ViewGroup
import android.widget.ImageView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ImageItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerListBean

class ImageAdapter: BaseBindingQuickAdapter<DesignerListBean.Case,ImageItemLayoutBinding>(ImageItemLayoutBinding::inflate,R.layout.image_item_layout) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ImageItemLayoutBinding,
        item: DesignerListBean.Case
    ) {
        binding.apply {
            // The width is 142dp and the height is -1 (MATCH_PARENT), so each tile fills the row's
            // height. The 2dp right margin leaves a gap before the next tile.
            imageView.layoutParams = ViewGroup.MarginLayoutParams(dp2px(142), -1).apply {
                rightMargin = dp2px(2)
            }
            imageView.scaleType=ImageView.ScaleType.CENTER_CROP
            // The same mipmap goes in both the positional image slot and errorImg, so the tile
            // looks the same in both of those cases.
            imageView.loadImage(
                holder.itemView.context,
                item.coverPicture,
                com.pellefen.core.R.mipmap.error_486x714,
                errorImg = com.pellefen.core.R.mipmap.error_486x714
            )
        }
    }
}
