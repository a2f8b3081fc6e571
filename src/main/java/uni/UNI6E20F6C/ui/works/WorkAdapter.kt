/*
 * Binds each WorkListBean to an explore-inspiration card. It hides the gallery and selected
 * markers, fills a tag row with up to three labels, sizes the image from the item's width and
 * height, and loads either the item's url or a placeholder. A tap on the image or on any tag opens
 * WorkDetailActivity for the item's id. Every branch sets visibility, size and listeners itself,
 * so a reused holder shows nothing left over from an earlier item.
 */
package uni.UNI6E20F6C.ui.works

import android.content.Context
import android.view.View
import android.view.ViewGroup
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemExploreInspirationBinding
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadRoundCornerImage
import kotlin.math.max

class WorkAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<WorkListBean, ItemExploreInspirationBinding>(
        ItemExploreInspirationBinding::inflate,
        R.layout.item_explore_inspiration
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: ItemExploreInspirationBinding,
        item: WorkListBean
    ) {
        binding.galleryIV.visibility = View.GONE
        binding.selectedTV.visibility = View.GONE
        if (item.label.isNotEmpty()) {
            binding.tagTFL.visibility = View.VISIBLE
            val labelAdapter = LabelListAdapter(context, item.label.take(3))
            binding.tagTFL.adapter = labelAdapter
            binding.tagTFL.setOnTagClickListener { view, position, parent ->
                WorkDetailActivity.start(mContext, item.id)
                false
            }
        } else {
            binding.tagTFL.visibility = View.GONE
            // Replacing the listener keeps a reused view from still opening the previous item's
            // detail page.
            binding.tagTFL.setOnTagClickListener { view, position, parent ->
                false
            }
        }
        // Fixed width of 160dp, height follows the image ratio with a minimum of 90dp
        if (item.width > 0 && item.height > 0) {
            val divisor = 160
            binding.imgIV.layoutParams.width = DensityTools.dip2px(divisor, context)
            // For example, if 160dp maps to 320px, a 1000×1500 image gives 320×1500/1000 = 480px,
            // which beats the 90dp floor.
            val result = (DensityTools.dip2px(divisor, context) * item.height / item.width).toInt()
            val height = DensityTools.dip2px(90, context)
            binding.imgIV.layoutParams.height = max(result, height)
        } else {
            // Without a usable size, the view fills the width and takes its height from the loaded
            // image.
            binding.imgIV.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.imgIV.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val worksVos = item.worksVos
        // When worksVos is null or empty, the placeholder is loaded instead of item.url.
        if ((worksVos?.size ?: 0) > 0) {
            binding.imgIV.loadRoundCornerImage(
                mContext,
                item.url,
                8,
                com.pellefen.core.R.mipmap.error_486x714)
        } else {
            binding.imgIV.loadRoundCornerImage(
                mContext,
                com.pellefen.core.R.mipmap.error_486x714,
                8,
                com.pellefen.core.R.mipmap.error_486x714)
        }

        binding.imgIV.clickWithTrigger {
            WorkDetailActivity.start(mContext, item.id)
        }
    }
}
