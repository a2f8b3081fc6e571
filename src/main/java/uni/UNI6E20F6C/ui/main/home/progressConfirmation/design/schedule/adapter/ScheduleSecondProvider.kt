/*
 * Binds ScheduleSecondNode leaf rows to item_schedule_second, showing the item name, completion
 * text and a check icon.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import uni.UNI6E20F6C.R

class ScheduleSecondProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_schedule_second

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val node = data as ScheduleSecondNode
        // finishTime is not shown; the day text comes from finshCopywriting.
        helper.setText(R.id.nameTV, node.itemName)
                .setText(R.id.dayTV, node.finshCopywriting)
                .setVisible(R.id.gouIV, node.isFinish)

    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Taps fall through to the base provider's default handling.
        super.onClick(helper, view, data, position)

    }
}
