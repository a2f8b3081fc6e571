/*
 * Binds ScheduleFirstNode rows, view type 1, to item_schedule_first, showing stage number, title,
 * expected finish time and body, and expands or collapses a stage's children when its row is
 * tapped.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.isNullOrEmpty

import uni.UNI6E20F6C.R

class ScheduleFirstProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_schedule_first

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val node = data as ScheduleFirstNode

        helper.setText(R.id.numTV, "阶段${node.num}")
                .setText(R.id.titleTV, node.stageName)
                .setText(R.id.finishTimeTV, if (node.finishTime.isNullOrEmpty()) "" else "预计${node.finishTime}完成")
                .setText(R.id.bodyTV, node.explain)
                .setGone(R.id.bodyTV, TextUtils.isEmpty(node.explain) || node.explain == "\n")
                .setTextColor(R.id.numTV, Color.parseColor(if (node.isFinish) "#a8a085" else "#B6B7B7"))
                .setGone(R.id.line, helper.layoutPosition == 0 || helper.layoutPosition == 1)
    }

    /**
     * Partial refreshes with payloads leave the row as it is.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // The !! throws if this provider is not attached to an adapter.
        getAdapter()!!.expandOrCollapse(position, true, true, 111)
    }
}
