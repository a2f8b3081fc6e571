/*
 * Lists similar works as cards with a rounded root, a cover image and a title. Tapping a card
 * opens NewWorkDetailActivity for that work's id through its start helper.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import android.content.Context

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.databinding.OtherSimilarItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity
import uni.UNI6E20F6C.ui.works.v2_4.bean.SimilarWorkBean

class SimilarCaseAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SimilarWorkBean, OtherSimilarItemLayoutBinding>(OtherSimilarItemLayoutBinding::inflate) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: OtherSimilarItemLayoutBinding,
        item: SimilarWorkBean
    ) {
        binding.apply {
            root.setRoundCorner(1)
            caseImage.loadImage(mContext, item.url)
            caseTitle.text = item.title
        }
        // The listener captures the item from this bind, so a recycled card opens whatever work it
        // was last bound to.
        binding.root.clickWithTrigger {
             NewWorkDetailActivity.start(mContext,item.id)
        }
    }
}
