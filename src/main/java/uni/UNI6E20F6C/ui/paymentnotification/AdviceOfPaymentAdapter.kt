/*
 * Binds one payment stage per row. It shows a numbered stage name and the customer work content as
 * bullet lines. When the stage has items, it also shows a nested list of them through
 * AdviceOfPaymentChildAdapter.
 */
package uni.UNI6E20F6C.ui.paymentnotification

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.databinding.AdvicePaymentItemLayoutBinding
import uni.UNI6E20F6C.widget.TopSpaceDecoration

class AdviceOfPaymentAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<DesignProjectStageInfoBean.Stage, AdvicePaymentItemLayoutBinding>(AdvicePaymentItemLayoutBinding::inflate) {
    override fun viewBindingConvert(
        holder: com.pellefen.core.ext.BaseBindingQuickAdapter.BaseBindingHolder,
        binding: AdvicePaymentItemLayoutBinding,
        item: DesignProjectStageInfoBean.Stage
    ) {
        // bindingAdapterPosition is zero-based, so position 0 shows as "1、" plus the stage name.
        binding.stageName.text = "${holder.bindingAdapterPosition + 1}、${item.stageName}"
        // Turns each line break into a new bullet, so "a\nb" becomes "・a\n・b" once the leading
        // bullet is added.
        val replace = item.cusWorkContent.replace("\n", "\n・")
        binding.bottomTxt.text = "・$replace"
        // Stages with no items hide the nested section and skip the adapter setup below.
        binding.contentRoot.visibility = if (item.stageItems.isEmpty()) View.GONE else View.VISIBLE
        if (item.stageItems.isNotEmpty()) {
            val adapter = AdviceOfPaymentChildAdapter()
            binding.stageRlv.layoutManager = LinearLayoutManager(mContext)
            binding.stageRlv.adapter = adapter
            adapter.setList(item.stageItems)

            // Rows are recycled, so the guard keeps the nested list to a single spacing
            // decoration.
            if (binding.stageRlv.itemDecorationCount == 0)
                binding.stageRlv.addItemDecoration(TopSpaceDecoration(5))
        }
    }
}
