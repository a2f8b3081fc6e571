/*
 * Shows recommended tags as chips and outlines the one at the stored index defItem. Callers can
 * set that index by position or by item, and either setter rebinds all rows. A click only reports
 * the position and item to the listener from setOnItemSelected. It does not move the outline
 * itself, so the caller must call setDefSelect for that.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.FilterBean
import uni.UNI6E20F6C.databinding.RecommendTagItemLayoutBinding

class RecommendTagAdapter:BaseBindingQuickAdapter<FilterBean.FilterItem.Item,RecommendTagItemLayoutBinding>(
    RecommendTagItemLayoutBinding::inflate,
    R.layout.recommend_tag_item_layout){

   /**
    * lateinit, so a tag click before setOnItemSelected has been called throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var onItemSelected:(Int,FilterBean.FilterItem.Item)->Unit
    fun setOnItemSelected(e: (Int, FilterBean.FilterItem.Item) -> Unit) {
        this.onItemSelected = e
    }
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
    fun setDefSelect(item: FilterBean.FilterItem.Item){
        // indexOf compares with equals and returns -1 when the item is absent, which clears the
        // outline. When there are duplicates, the first match is selected.
        this.defItem=data.indexOf(item)
        notifyItemRangeChanged(0,data.size)
    }
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: RecommendTagItemLayoutBinding,
        item: FilterBean.FilterItem.Item
    ) {
        binding.apply {
            tagText.text = item.name
            // A match on layoutPosition outlines the tag. Both -1 and any other row get the plain
            // background.
            when(defItem){
                -1->{
                    tagText.setBackgroundResource(R.drawable.f2f2f2_15)
                }
                holder.layoutPosition->{
                    tagText.setBackgroundResource(R.drawable.gray_black101_1_15)
                }
                else->{
                    tagText.setBackgroundResource(R.drawable.f2f2f2_15)
                }
            }
            root.clickWithTrigger {
                // The position is read when the click happens, not when the row was bound, so it
                // reflects where the row sits now.
                this@RecommendTagAdapter.onItemSelected(holder.layoutPosition,item)
            }
        }
    }
}
