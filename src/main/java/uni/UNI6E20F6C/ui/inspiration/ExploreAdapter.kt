/*
 * Binds each InspirationListBean to an explore card: hidden views are reset, a tag flow gets an
 * optional leading Label plus at most three of the item's labels, and the image is sized by the
 * item's aspect ratio. Image and tag taps open WorkDetailActivity when isWorks is "1", otherwise
 * InspirationDetailActivity.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadRoundCornerImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemExploreInspirationBinding
import uni.UNI6E20F6C.ui.works.Label
import uni.UNI6E20F6C.ui.works.LabelListAdapter
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

/**
 * Des:灵感
 */
class ExploreAdapter(val mContext: Context) : BaseBindingQuickAdapter<InspirationListBean, ItemExploreInspirationBinding>(
    ItemExploreInspirationBinding::inflate,
    R.layout.item_explore_inspiration
) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemExploreInspirationBinding,
        item: InspirationListBean
    ) {
        // Both views are hidden on every bind, so a recycled holder never keeps them shown from an
        // earlier item.
        binding.galleryIV.visibility = View.GONE
        val list: MutableList<Label> = mutableListOf()
        // The empty-field Label with 11 is added only when worksVos has entries, yet it reaches
        // the screen only if labels also exist, since the list is attached in that branch alone.
        if (item.worksVos != null && item.worksVos.size > 0) {
            list.add(Label("", "", "", "", "", 11))
        }
        binding.selectedTV.visibility = View.GONE
        if (item.label.isNotEmpty()) {
            binding.tagTFL.visibility = View.VISIBLE
            list.addAll(item.label.take(3))
            val tagAdapter = LabelListAdapter(context, list)
            binding.tagTFL.adapter = tagAdapter
            binding.tagTFL.setOnTagClickListener { _, _, _ ->
                if ("1" == item.isWorks) {
                    WorkDetailActivity.start(mContext, item.id)
                } else {
                    InspirationDetailActivity.start(mContext, item.id, item.worksId)
                }
                return@setOnTagClickListener false
            }
        } else {
            binding.tagTFL.visibility = View.GONE
            // A no-op listener replaces the earlier one, so a reused tag view cannot open the
            // previous item's page.
            binding.tagTFL.setOnTagClickListener { _, _, _ ->
                return@setOnTagClickListener false
            }
        }
        if (item.width > 0.0 && item.height > 0.0) {
            binding.imgIV.layoutParams.width = DensityTools.dip2px(160, context)
            // The height keeps the aspect ratio at a 160dp width; width 1000 and height 200 give
            // 32dp, under the 90dp floor, so 90dp is used.
            val imgH = (DensityTools.dip2px(160, context) * item.height / item.width).toInt()
            val minHeight = DensityTools.dip2px(90, context)
            binding.imgIV.layoutParams.height = if (imgH < minHeight) minHeight else imgH
        } else {
            // Without a valid size, the image spans the full width.
            binding.imgIV.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            binding.imgIV.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        binding.imgIV.loadRoundCornerImage(
            mContext,
            item.url,
            roundingRadius = 8,
            placeholder = com.pellefen.core.R.mipmap.error_486x714,
            true
        )

        binding.imgIV.clickWithTrigger {
            if ("1" == item.isWorks) {
                WorkDetailActivity.start(mContext, item.id)
            } else {
                InspirationDetailActivity.start(mContext, item.id, item.worksId)
            }
        }
    }
}
