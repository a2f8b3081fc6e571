/*
 * Fills each review-meeting row with its name, its expected finish time and a finish icon. It then
 * shifts the title so it sits closer to the icon when the icon is shown.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.isVisible
import com.pellefen.core.utils.setLeftMargin
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.databinding.DesignStageReviewmeetingItemLayoutBinding

class DesignStageReviewMeetingAdapter : BaseBindingQuickAdapter<ScheduleReviewMeetingItemBean, DesignStageReviewmeetingItemLayoutBinding>(
    DesignStageReviewmeetingItemLayoutBinding::inflate) {

    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: DesignStageReviewmeetingItemLayoutBinding,
        item: ScheduleReviewMeetingItemBean
    ) {
        binding.reviewMeetingTitleTv.text = item.itemName
        binding.timeTv.text = "预计${item.finishTime}"
        binding.finishIcon.setVisible(item.isFinish)
        // Reads the visibility that was just set from isFinish. A finished item gets a 3dp left
        // margin beside the icon, and an unfinished one gets 11dp.
        if (binding.finishIcon.isVisible()) {
            binding.reviewMeetingTitleTv.setLeftMargin(3.dp2px())
        } else {
            binding.reviewMeetingTitleTv.setLeftMargin(11.dp2px())
        }
    }
}
