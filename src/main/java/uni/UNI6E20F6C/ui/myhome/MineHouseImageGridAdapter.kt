/*
 * Binds a list of strings to grid items, passing each string with the adapter's stored Context to
 * loadImage on the item's messageImage view.
 */
package uni.UNI6E20F6C.ui.myhome

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.MineHouseImageGridItemLayoutBinding

/**
 * The inflate reference and layout resource given to the base class both name the same grid item
 * layout.
 */
class MineHouseImageGridAdapter(
    private val mContext: Context
) : BaseBindingQuickAdapter<String, MineHouseImageGridItemLayoutBinding>(MineHouseImageGridItemLayoutBinding::inflate,R.layout.mine_house_image_grid_item_layout) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: MineHouseImageGridItemLayoutBinding,
        item: String
    ) {
        binding.messageImage.loadImage(mContext,item)
    }
}
