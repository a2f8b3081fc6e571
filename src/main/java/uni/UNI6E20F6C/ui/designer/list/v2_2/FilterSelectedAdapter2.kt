/*
 * Shows filter options as chips and outlines the one whose position matches the index stored in
 * defItem. The outside code owns the selection. It registers a click listener with
 * setOnItemSelected, then moves the outline with setDefSelect, which rebinds every row so both the
 * old and the new chip repaint.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.FilterBean
import uni.UNI6E20F6C.databinding.FilterItem2LayoutBinding

class FilterSelectedAdapter2 :BaseBindingQuickAdapter<FilterBean.FilterItem.Item,FilterItem2LayoutBinding>(
    FilterItem2LayoutBinding::inflate,
    R.layout.filter_item_2_layout){

   /**
    * lateinit, so a row click before setOnItemSelected has been called throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var onItemSelected:(Int,FilterBean.FilterItem.Item)->Unit
    fun setOnItemSelected(e: (Int,FilterBean.FilterItem.Item) -> Unit) {
        this.onItemSelected = e
    }
    /**
     * -1 means nothing is selected. getSelectedItem passes this index straight to getItem, so call
     * it only after setDefSelect has stored a valid position.
     */
    private var defItem=-1

    fun getSelectedItem():FilterBean.FilterItem.Item{
       return getItem(defItem)
    }
    fun getSelectedPosition():Int{
        return defItem
    }
    fun setDefSelect(position: Int){
        this.defItem=position
        notifyItemRangeChanged(0,data.size)
    }
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: FilterItem2LayoutBinding,
        item: FilterBean.FilterItem.Item
    ) {
        binding.apply {
            screeningItem.text = item.name
            // Only the row whose layoutPosition equals defItem gets the dark outline. Both -1 and
            // every other row get the plain background.
            when(defItem){
                -1->{
                    screeningItem.setBackgroundResource(R.drawable.f2f2f2_15)
                }
                holder.layoutPosition->{
                    screeningItem.setBackgroundResource(R.drawable.gray_black101_1_15)
                }
                else->{
                    screeningItem.setBackgroundResource(R.drawable.f2f2f2_15)
                }
            }
            root.clickWithTrigger {
                this@FilterSelectedAdapter2.onItemSelected(holder.layoutPosition,item)
            }
        }
    }
}
