/*
 * Binds attachment rows that show the title and creation time. The top line is drawn only on the
 * first row, and the bottom line on every row except the last. Tapping a row whose look button is
 * shown passes its source code, contract type, sn, title, url and task id to operator.
 */
package uni.UNI6E20F6C.ui.main.mine.construct

import uni.UNI6E20F6C.databinding.ItemConstructDocChildItemLayoutBinding
import uni.UNI6E20F6C.ui.main.mine.bean.ProjectfileBean
import uni.UNI6E20F6C.ui.main.operator
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setTopMargin

/**
 *     desc   : 施工图附件
 *
 */


class ConstructChildAdapter :
    BaseBindingQuickAdapter<ProjectfileBean, ItemConstructDocChildItemLayoutBinding>(
        ItemConstructDocChildItemLayoutBinding::inflate
    ) {


    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemConstructDocChildItemLayoutBinding,
        item: ProjectfileBean
    ) {
        binding.stageName.text = item.title
        binding.timeTv.text = item.createTime
        binding.lookBtn.setGone(!item.isShowBtn)
        binding.topLine.setInvisible(holder.bindingAdapterPosition != 0)
        // The last row gets a 15 dp top margin instead of 19 dp, so with three rows, position 2
        // takes 15.
        binding.bottomLine.setTopMargin(if (data.size - 1 == holder.bindingAdapterPosition) dp2px(15)
        else dp2px(19))
        binding.bottomLine.setInvisible(holder.bindingAdapterPosition == data.size - 1)
        binding.root.clickWithTrigger {
            // Rows with isShowBtn false hide the look button and ignore taps.
            if (!item.isShowBtn) return@clickWithTrigger
            operator(
                item.fromCode, item.contractType,
                item.sn, item.title, item.url,
                false, null,false, item.taskid.toString(),
                false, null, null, null
            )
        }
    }
}
