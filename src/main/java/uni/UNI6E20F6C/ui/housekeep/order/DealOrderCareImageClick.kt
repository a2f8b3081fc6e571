/*
 * Forwards an image tap to the outer item by calling performClick on its parentCSL, so that view's
 * listener runs.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.ImageView
import uni.UNI6E20F6C.databinding.ItemHkAllCareListBinding

/**
 * 图片的点击事件
 * 实际点击的是parentCSL
 */
class DealOrderCareImageClick(private val binding: ItemHkAllCareListBinding) : (ImageView)->Unit{
    override fun invoke(it: ImageView) {
        binding.parentCSL.performClick()
    }

}
