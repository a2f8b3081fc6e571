/*
 * Binds each weekly case item to a list row. The row shows a cover image and a two-digit week
 * label, and tapping it opens the case detail screen with the item's id, year and week passed as
 * strings.
 */
package uni.UNI6E20F6C.ui.works.v3_5

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.databinding.WeekCaseListItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity

class WeekListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<HistoryWeekCaseBean.WorksWeekVo, WeekCaseListItemLayoutBinding>(WeekCaseListItemLayoutBinding::inflate) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: WeekCaseListItemLayoutBinding,
        item: HistoryWeekCaseBean.WorksWeekVo,
    ) {
        binding.caseCover.loadImage(
            context = mContext,
            path = item.cover,
            placeholder = com.pellefen.core.R.mipmap.error_486x714,
            errorImg = com.pellefen.core.R.mipmap.error_486x714
        )
        // A null week becomes 0, which formatWeekNum renders as "0" rather than "00".
        binding.weekNum.text = formatWeekNum(item.contentWeek?:0)

        binding.root.clickWithTrigger {
            // A null id, year or week is passed as an empty string.
            CaseDetailV3Activity.start(mContext,item.designWorksId?:"",item.contentYear?.toString()?:"",item.contentWeek?.toString()?:"")
        }
    }

    companion object {
        fun formatWeekNum(weekNum: Int): String {
            // Pads single digits with a leading zero: 7 gives "07", 12 gives "12", and 0 stays
            // "0".
            return if (weekNum == 0) "0" else if (weekNum < 10) "0$weekNum" else "$weekNum"
        }
    }

}
