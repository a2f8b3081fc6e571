/*
 * Binds ArticleCaseBean items into a case widget and passes follow taps to a callback set by
 * setClickItemFollow. updateFollowStatus writes a changed follow state back into the data and
 * redraws the matching rows.
 */
package uni.UNI6E20F6C.ui.search.v2_2

import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.ArticleCaseBean
import uni.UNI6E20F6C.databinding.CaseListItemLayoutBinding

class CaseAdapter : BaseBindingQuickAdapter<ArticleCaseBean, CaseListItemLayoutBinding>(
    CaseListItemLayoutBinding::inflate,
    R.layout.case_list_item_layout
) {

    private var clickItemFollow: ((String, Int) -> Unit)? = null

    fun setClickItemFollow(clickItemFollow: (String, Int) -> Unit) {
        this.clickItemFollow = clickItemFollow
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: CaseListItemLayoutBinding,
        item: ArticleCaseBean
    ) {
        val caseWidget = binding.caseWidget
        caseWidget.setData(item)
        // With no callback set, a follow tap does nothing. Otherwise the widget's button flips at
        // once: isCare 0 becomes 1, and any other value becomes 0.
        caseWidget.registerClickFollow { accountId, isCare ->
            clickItemFollow?.let { it(accountId, isCare);caseWidget.updateFollowBtn( if (isCare == 0) 1 else 0) }
        }
    }

    fun updateFollowStatus(accountId: String, isCare: Int) {
        // Every item with a matching accountId is updated and redrawn, so several cases by one
        // account stay in step.
        data.forEachIndexed { index, item ->
            if (item.accountId ==  accountId) {
                item.isInterest = isCare
                notifyItemChanged(index)
            }
        }
    }

}
