/*
 * Shows recommended search labels, cut to ten characters in the same way as the history list,
 * through a RecommendItemLayoutBinding attached when each holder is created. Only a tap callback
 * can be registered. Rows whose label is null or empty show no text and ignore taps.
 */
package uni.UNI6E20F6C.ui.search.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.bind
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getBinding
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.RecommendItemLayoutBinding
import uni.UNI6E20F6C.ui.search.RecommendSearchBean

class RecommendSearchAdapter :
    BaseQuickAdapter<RecommendSearchBean, BaseViewHolder>(R.layout.recommend_item_layout) {
    /**
     * Holds the callback set by setClickRecommendItemListener; it is invoked with the tapped bean.
     */
    private var clickHistoryItem: ((RecommendSearchBean) -> Unit)? = null
    private var deleteHistoryItem: ((RecommendSearchBean) -> Unit)? = null

    fun setClickRecommendItemListener(c: (RecommendSearchBean) -> Unit) {
        clickHistoryItem = c
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bind {
            RecommendItemLayoutBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecommendSearchBean) {
        val binding = holder.getBinding<RecommendItemLayoutBinding>()
        // A null or empty label clears the text and leaves no click handler.
        binding.recommendItemTv.text = ""
        // Resetting first matters for recycled holders: without it, a row reused for an empty
        // label would keep the previous label and its click target.
        holder.itemView.setOnClickListener(null)
        item.label?.let {
            if (it.isNotEmpty()) {
                // Labels over ten characters are cut, so an 11-character label shows its first ten
                // plus "...".
                if (it.length > 10) {
                    val subS = it.substring(0, 10)
                    binding.recommendItemTv.text = "${subS}..."
                } else {
                    binding.recommendItemTv.text = it
                }
                // The handler is attached only when a callback exists at bind time, so set the
                // listener before data arrives.
                if (clickHistoryItem != null) {
                    holder.itemView.clickWithTrigger {
                        clickHistoryItem?.invoke(item)
                    }
                }
            }
        }
    }
}
