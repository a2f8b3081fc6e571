/*
 * Renders the category tabs and tracks the selected one by position. The activity reads the
 * selection through getSelectedItem and getSelectedPosition and changes it with setDefSelect.
 * setDefSelect rebinds every row so that only the selected tab gets the outlined background. Each
 * row's click passes its current adapter position and item to the callback, which must be set
 * before any tab is clicked.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2.article

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.DesignerArticleTabItemLayoutBinding
import uni.UNI6E20F6C.widget.pop.PopupListBean

class DesignerArticleTabAdapter : BaseBindingQuickAdapter<PopupListBean, DesignerArticleTabItemLayoutBinding>
    (DesignerArticleTabItemLayoutBinding::inflate, R.layout.designer_article_tab_item_layout) {

    private var defItem = 0
    private lateinit var onItemSelected:(Int, PopupListBean ) -> Unit

    fun setOnItemSelected(e:(Int, PopupListBean) -> Unit){
        this.onItemSelected = e
    }

    fun getSelectedItem(): PopupListBean = getItem(defItem)
    fun getSelectedPosition(): Int = defItem

    fun setDefSelect(position: Int){
        defItem = position
        // All rows are rebound because both the previously selected tab and the new one must
        // change background.
        notifyItemRangeChanged(0,data.size)
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: DesignerArticleTabItemLayoutBinding,
        item: PopupListBean
    ) {
        binding.tabText.text = item.name
        if (defItem != -1){
            if (defItem == holder.layoutPosition){
                binding.tabText.setBackgroundResource(R.drawable.f2f2f2_radius_17_stork_101)
            }else{
                binding.tabText.setBackgroundResource(R.drawable.f2f2f2_17)
            }
        }
        binding.root.clickWithTrigger {
            onItemSelected.invoke(holder.bindingAdapterPosition,item )
        }
    }
}
