/*
 * Binds each idea item to an image card whose height follows the item's aspect ratio and loads its
 * url with a placeholder. A tap on the image routes to one of two detail screens depending on
 * isWorks.
 */
package uni.UNI6E20F6C.ui.search.adapter

import android.content.Context
import android.widget.LinearLayout
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadRoundCornerImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SearchIdeaLayoutBinding
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.search.SearchIdeaBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

class SearchIdeaListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchIdeaBean.Data.Children, SearchIdeaLayoutBinding>(
        inflate = SearchIdeaLayoutBinding::inflate,
        layoutResId = R.layout.search_idea_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchIdeaLayoutBinding,
        item: SearchIdeaBean.Data.Children
    ) {
        // The multiplication comes before the integer division to keep precision. If dip2px(160)
        // returns 480, a height of 900 and a width of 600 give 480 * 900 / 600 = 720 pixels.
        if (item.width > 0 && item.height > 0) {
            binding.imgIV.layoutParams.width = DensityTools.dip2px(160,context)
            binding.imgIV.layoutParams.height = DensityTools.dip2px(160,context) * item.height / item.width
        } else {
            binding.imgIV.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            binding.imgIV.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        if (!item.url.isNullOrEmpty()) {
            binding.imgIV.loadRoundCornerImage(
                mContext,
                item.url,
                placeholder = R.mipmap.placeholder_middel,
                errorImg = R.mipmap.placeholder_middel
            )
        }
        binding.imgIV.clickWithTrigger {
            // isWorks 1 opens the work detail and 0 opens the inspiration detail. Any other value
            // makes the tap do nothing.
            if (item.isWorks==1){
                WorkDetailActivity.start(mContext,item.id);
            }else if (item.isWorks==0){
                InspirationDetailActivity.start(mContext,item.id);
            }
        }
    }

}
