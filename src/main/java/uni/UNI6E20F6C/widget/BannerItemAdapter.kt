/*
 * An adapter for banner entries that tracks one selected position. It loads each cover with
 * rounded corners and gives the selected row a different background from the others. setDefSelect
 * changes the selection and rebinds all rows. A tap only reports the position and item to the
 * callback set through setOnItemSelected.
 */
package uni.UNI6E20F6C.widget

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.BannerItemLayoutBinding
import uni.UNI6E20F6C.ui.newhome.BannerRecommendBean

//广告条目adapter
internal class BannerItemAdapter : BaseBindingQuickAdapter<BannerRecommendBean, BannerItemLayoutBinding>(BannerItemLayoutBinding::inflate, R.layout.banner_item_layout) {

    /**
     * Index of the selected row, starting at 0. A value of -1 leaves row backgrounds unchanged
     * when rows are bound.
     */
    private var defItem : Int = 0

    /**
     * Must be set before any row is tapped, or the lateinit access throws.
     */
    private lateinit var onItemSelected : (Int , BannerRecommendBean) -> Unit

    fun setOnItemSelected(e : (Int , BannerRecommendBean) -> Unit){
        this.onItemSelected = e
    }

    fun getSelectedItem () : BannerRecommendBean {
        return getItem(defItem)
    }

    fun getSelectedPosition() : Int{
        return defItem
    }

    fun setDefSelect(position : Int){
        defItem = position
        // Rebinds every row, so both the old and new selected rows redraw their backgrounds.
        notifyItemRangeChanged(0,data.size)
    }


    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: BannerItemLayoutBinding,
        item: BannerRecommendBean
    ) {

        binding.bannerItemImage.loadImage(context, item.cover)
        binding.bannerItemImage.setRoundCorner(1)

        if (defItem != -1){
            if (defItem == holder.bindingAdapterPosition){
                binding.root.background = context.resources.getDrawable(R.drawable.banner_item_select_shape)
            }else{
                binding.root.background = context.resources.getDrawable(R.drawable.banner_item_unselect_shape)
            }
        }

        binding.root.clickWithTrigger {
            // The position is read when the tap happens rather than at bind time, so it matches
            // the row's current place.
            onItemSelected(holder.bindingAdapterPosition,item)
        }
    }

}
