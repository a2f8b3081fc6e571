/*
 * Binds each ScheduleBean to a numbered stage card with its name, value and finish text. The card
 * also has two optional blocks, work content and work achievements, and each block is hidden
 * together with its title when its text is null or empty. The card's bottom padding depends on
 * whether either block is shown, and formatPos turns the stage number into a vertical label.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.trimAll
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setPadding
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.databinding.NewDesignProgressItemLayoutBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.ScheduleBean

class NewDesignProgressAdapter : BaseBindingQuickAdapter<ScheduleBean, NewDesignProgressItemLayoutBinding>(NewDesignProgressItemLayoutBinding::inflate) {
    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: NewDesignProgressItemLayoutBinding,
        item: ScheduleBean
    ) {
        // With no header, adapter position 0 becomes stage 1. With a header, the header takes
        // position 0, so the first item's position is already 1.
        binding.stageNumTv.text = ((if (headerLayoutCount <= 0) holder.bindingAdapterPosition + 1 else holder.bindingAdapterPosition).formatPos())
        binding.stageName.text = item.stageName
        binding.stageValueTv.text = item.stageValue
        binding.stageTimeTv.text = if (item.finshCopywriting.isNullOrEmpty()) "" else  item.finshCopywriting
        if (item.workContent.isNullOrEmpty()) {
            binding.workContentTitle.setGone(true)
            binding.workContentTv.setGone(true)
        } else {
            binding.workContentTitle.setVisible(true)
            binding.workContentTv.setVisible(true)
            binding.workContentTv.setData(item.workContent.trimAll())
        }
        if (item.workAchievements.isNullOrEmpty()) {
            binding.workAchievementTitle.setGone(true)
            binding.workAchievementTv.setGone(true)
        } else {
            binding.workAchievementTitle.setVisible(true)
            binding.workAchievementTv.setVisible(true)
            binding.workAchievementTv.setData(item.workAchievements.trimAll())
        }
        // When both blocks are empty, the info area gets no padding. When either block is shown,
        // it gets 19dp below.
        if (item.workAchievements.isNullOrEmpty() && item.workContent.isNullOrEmpty()) {
            binding.stageInfoRoot.setPadding(0)
        } else {
            binding.stageInfoRoot.setPadding(0, 0, 0, 19.dp2px())
        }
        // The conference list is hidden on every bind, whatever the item holds.
        binding.workConferenceRlv.setGone(true)
    }
    /**
     * Writes the prefix one character per line and appends the numeral for 1 through 10; for
     * example, 3 appends 三.
     */
    private fun Int.formatPos(): String {
        return "阶\n段\n" + mapOf(
            1 to "一",
            2 to "二",
            3 to "三",
            4 to "四",
            5 to "五",
            6 to "六",
            7 to "七",
            8 to "八",
            9 to "九",
            10 to "十"
        )[this]
    }
}
