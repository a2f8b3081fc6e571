/*
 * Binds each quick-entry bean to its item view, showing the icon from resourcePath and the title.
 * A tap hands the whole bean and the adapter's context to AppConst.newHomeRoute, so the route is
 * chosen from the item's data.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.bean.NewQuickEntryBean
import uni.UNI6E20F6C.databinding.NewQuickEntryItemLayoutBinding

class QuickEntryAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<NewQuickEntryBean, NewQuickEntryItemLayoutBinding>(
        NewQuickEntryItemLayoutBinding::inflate
    ) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder, binding: NewQuickEntryItemLayoutBinding, item: NewQuickEntryBean
    ) {
        binding.apply {
            entryIcon.loadImage(mContext, item.resourcePath)
            entryText.text = item.title
            root.clickWithTrigger {
                AppConst.newHomeRoute(mContext, item)
            }
        }

    }
}
