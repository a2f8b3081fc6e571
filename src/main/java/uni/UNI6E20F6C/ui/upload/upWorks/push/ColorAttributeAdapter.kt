/*
 * Shows each colour option as an item_attribute row, putting its labelName into bodyTV and
 * mirroring its isSelect flag as the view's selected state.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.upWorks.StyleVoBean

//配色
class ColorAttributeAdapter(list: List<StyleVoBean>):CommonAdapter<StyleVoBean>(R.layout.item_attribute,list){

    /**
     * Selection is reassigned on every bind, so recycled rows never keep an earlier item's
     * highlight.
     */
    override fun convert(holder: BaseViewHolder, bean: StyleVoBean, position: Int) {
        holder.setText(R.id.bodyTV,bean.labelName)
            .getView<TextView>(R.id.bodyTV).isSelected = bean.isSelect
    }
}
