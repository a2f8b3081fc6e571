/*
 * Binds each caregiver entry of a nested list to a child row by loading its idPhoto into the row
 * image. A tap on that image is passed on to the outer item's parentCSL, so the outer row's click
 * handling runs.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemHkAllCareListBinding
import uni.UNI6E20F6C.databinding.ItemHkCareOrderChildBinding

/**
 * 护工 - 适配器
 */

class DealOrderCareAdapter(
    private val mActivity: Context,
    private val binding: ItemHkAllCareListBinding,
    inflate: DealOrderCareInflater,
) :
    BaseBindingQuickAdapter<ServicerInterviewResp, ItemHkCareOrderChildBinding>(inflate, R.layout.item_hk_care_order_child) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        itemBinding: ItemHkCareOrderChildBinding, item: ServicerInterviewResp) {
        // If the photo cannot be loaded, the hk_order_erro_icon mipmap is shown instead.
        itemBinding.itemIV.loadImage(mActivity, item.idPhoto, errorImg = R.mipmap.hk_order_erro_icon)

        // A new handler is created on each bind, and every one shares the outer item's binding.
        itemBinding.itemIV.clickWithTrigger(time = 200, DealOrderCareImageClick(binding))
    }
}
