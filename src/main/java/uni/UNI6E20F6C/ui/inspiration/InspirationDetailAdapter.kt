/*
 * Binds each inspiration works entry to one of four grid layouts, picked by the entry's item type:
 * 1, 2, 3 or 6 images. The init block registers those type-to-layout pairs with the multi-item
 * adapter, which then calls convert for each visible row along with that row's view type. convert
 * rounds the whole card's corners and makes it open WorkDetailActivity, then loads the first N
 * image URLs from worksVos into img0 up to imgN-1. The 3- and 6-image grids also show how many
 * further images are left out.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.R as CoreR

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

/**
 * The null argument starts the adapter with no rows, and rows are supplied later through the
 * library's data calls.
 */
class InspirationDetailAdapter :
    BaseMultiItemQuickAdapter<InspirationWorksMutBean, BaseViewHolder>(null) {
    /**
     * These keys must match the item types the beans report, and only these four have layouts, so
     * an item reporting 4, 5 or any other value has none here.
     */
    init {
        addItemType(1, R.layout.item_inspiration_all_1)
        addItemType(2, R.layout.item_inspiration_all_2)
        addItemType(3, R.layout.item_inspiration_all_3)
        addItemType(6, R.layout.item_inspiration_all_6)
    }

    override fun convert(holder: BaseViewHolder, item: InspirationWorksMutBean) {
        // Done on every bind because the holder and its views may be reused from another row.
        holder.getView<View>(R.id.itemCSL).setRoundCorner(10)
        // Tapping the card opens the detail screen for the entry's worksId, not for any one image
        // URL.
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            WorkDetailActivity.start(context, item.worksId)
        }
        // Each layout needs worksVos to hold at least as many entries as it has images (1, 2, 3 or
        // 6). Each entry must be an ItemOtherInspiration, or the index or the implied cast at .url throws.
        when (holder.itemViewType) {
            // Single image: only worksVos[0] is shown, any further entries are ignored, and no
            // count label is set.
            1 -> {
                holder.getView<ImageView>(R.id.img0).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[0].url,
                        placeholder = CoreR.mipmap.error_486x714
                    )
                }
            }
            // Two images: entries past index 1 are not shown, and this layout has no count label
            // set.
            2 -> {
                holder.getView<ImageView>(R.id.img0).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[0].url,
                        placeholder = CoreR.mipmap.error_486x714
                    )
                }
                holder.getView<ImageView>(R.id.img1).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[1].url,
                        placeholder = CoreR.mipmap.error_486x714
                    )
                }
            }
            // Three images, followed by a label counting the rest.
            3 -> {
                holder.getView<ImageView>(R.id.img0).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[0].url,
                        placeholder = CoreR.mipmap.error_486x714
                    )
                }
                holder.getView<ImageView>(R.id.img1).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[1].url,
                        placeholder = CoreR.mipmap.error_486x714
                    )
                }
                holder.getView<ImageView>(R.id.img2).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[2].url,
                        placeholder = CoreR.mipmap.error_486x714
                    )
                }
                // Counts the images beyond the three shown. For example, 5 entries give "+2" and
                // exactly 3 give "", which also clears a count left over from a reused row.
                holder.setText(R.id.extraNumTV, if((item.worksVos.size) >3) "+${item.worksVos.size - 3}" else "")
            }
            // Six-image grid that follows the type 3 pattern, with slots img0 to img5.
            6 -> {
                holder.getView<ImageView>(R.id.img0).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[0].url,
                        placeholder = CoreR.mipmap.error_486x714,
                )
                }
                holder.getView<ImageView>(R.id.img1).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[1].url,
                        placeholder = CoreR.mipmap.error_486x714,
                )
                }
                holder.getView<ImageView>(R.id.img2).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[2].url,
                        placeholder = CoreR.mipmap.error_486x714,
                )
                }
                holder.getView<ImageView>(R.id.img3).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[3].url,
                        placeholder = CoreR.mipmap.error_486x714,
                )
                }
                holder.getView<ImageView>(R.id.img4).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[4].url,
                        placeholder = CoreR.mipmap.error_486x714,
                )
                }
                holder.getView<ImageView>(R.id.img5).let {
                    it.loadImage(
                        context,
                        path = item.worksVos[5].url,
                        placeholder = CoreR.mipmap.error_486x714,
                )
                }
                // 9 entries give "+3", and 6 or fewer give "", so the label never shows zero or a
                // negative number.
                holder.setText(R.id.extraNumTV, if((item.worksVos.size) >6) "+${item.worksVos.size - 6}" else "")

            }
        }
    }
}
