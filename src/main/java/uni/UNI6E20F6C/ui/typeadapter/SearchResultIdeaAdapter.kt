/*
 * Binds each inspiration search result to a row, loading its picture and sending a tap on the
 * picture to the work or the inspiration detail screen according to isWorks().
 */
package uni.UNI6E20F6C.ui.typeadapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadRoundCornerImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SearchIdeaLayoutBinding
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.search.SearchResultBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

/**
 * mContext serves both for loading the image and for starting the detail screens.
 */
class SearchResultIdeaAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchResultBean.Data.Inspiration, SearchIdeaLayoutBinding>(
        SearchIdeaLayoutBinding::inflate, R.layout.search_idea_layout
    ) {
    /**
     * Each bind replaces the image's click handler, so a reused row opens the item it currently
     * shows.
     */
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchIdeaLayoutBinding,
        item: SearchResultBean.Data.Inspiration
    ) {

        // Without a URL nothing is loaded into imgIV.
        if (!item.url.isNullOrEmpty()) {
            binding.imgIV.loadRoundCornerImage(mContext, item.url)
        }

        // isWorks() of 1 opens the work detail and 0 the inspiration detail; any other value makes
        // the tap do nothing.
        binding.imgIV.clickWithTrigger {
            when {
                item.isWorks() == 1 -> {
                    // Both branches pass the same item.id, which counts as a work id or an
                    // inspiration id only through the isWorks() flag.
                    WorkDetailActivity.start(mContext, item.id)
                }
                item.isWorks() == 0 -> {
                    InspirationDetailActivity.start(mContext, item.id)
                }
            }
        }
    }
}
