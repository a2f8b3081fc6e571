/*
 * Leaf row for one item under a stage, drawn by ScheduleSecondProvider with view type 2.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ScheduleSecondNode(
        val itemName: String,
        val finishTime: String,
        val isFinish: Boolean,
        val finshCopywriting: String,
) : BaseExpandNode() {

    /**
     * Always null, so this node has nothing to expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null


}
