/*
 * Group header holding its check items as childNode. isOpen drives only the arrow icon, and the
 * provider flips it on each tap.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 检查节点，展开时显示其检查项
 */
class AcceptanceListFirstNode(
    override val childNode: MutableList<BaseNode>?,
    val nodeName: String,
    val isFirst: Boolean,
) : BaseExpandNode() {

    var isOpen = false
}
