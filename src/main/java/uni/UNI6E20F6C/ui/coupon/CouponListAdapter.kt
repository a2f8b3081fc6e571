/*
 * Shows coupon images: each item is a drawable resource id set directly on the row's image view,
 * so every item must be a valid drawable id.
 */
package uni.UNI6E20F6C.ui.coupon

import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CouponItemLayoutBinding

class CouponListAdapter : BaseBindingQuickAdapter<Int, CouponItemLayoutBinding>(
    CouponItemLayoutBinding::inflate, R.layout.coupon_item_layout
) {

    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: CouponItemLayoutBinding,
        item: Int,
    ) {
        binding.couponIv.setImageResource(item)
    }


}
