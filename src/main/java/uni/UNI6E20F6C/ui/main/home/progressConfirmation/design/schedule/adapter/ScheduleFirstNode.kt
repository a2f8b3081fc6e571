/*
 * Holds one schedule stage as a top-level row whose child nodes are its items, drawn by
 * ScheduleFirstProvider.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ScheduleFirstNode(
        override val childNode: MutableList<BaseNode>?,
        val stageName: String,
        val num: String,
        val explain: String,
        val isFinish: Boolean,
        val finishTime: String = "",//预计完成时间
) : BaseExpandNode() {

    var isOpen = false

    init {
        // Starts collapsed, so the children appear only after a tap expands the stage.
        isExpanded = false
    }


}
