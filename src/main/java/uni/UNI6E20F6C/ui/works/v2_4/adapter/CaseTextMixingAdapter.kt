/*
 * Binds each SpaceBean row to its space name, an optional floor label and a nested vertical list
 * of picture groups. Each bind builds a new PicAdapter, passes it the space name as its title
 * (empty string when null) and fills it with item.groups, so rebinding a recycled row replaces the
 * nested list completely.
 */
package uni.UNI6E20F6C.ui.works.v2_4.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CaseTextMixingItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v2_4.bean.SpaceBean

class CaseTextMixingAdapter(
    private val mContext: Context,
) : BaseBindingQuickAdapter<SpaceBean, CaseTextMixingItemLayoutBinding>(
    CaseTextMixingItemLayoutBinding::inflate,
    R.layout.case_text_mixing_item_layout
) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: CaseTextMixingItemLayoutBinding,
        item: SpaceBean
    ) {
        binding.apply {
            spaceName.stringText(item.spaceName)
            // The text is set only when floor has content. A null or empty floor leaves the
            // recycled view's old text in place, and setVisible receives false.
            floorTv.setVisible(!item.floor.isNullOrEmpty())
            if (!item.floor.isNullOrEmpty()) {
                floorTv.text = item.floor
            }
            // A null spaceName becomes an empty title for the picture viewer.
            val picAdapter = PicAdapter(mContext, item.spaceName?:"")
            picRlv.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = picAdapter
                setHasFixedSize(true)
            }
            picAdapter.setList(item.groups)
        }
    }
}
