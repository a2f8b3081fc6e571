/*
 * Leaf row carrying one check item's name, description, deadline, result, photos and checkers. It
 * has no children.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean.YsMember

/**
 * 检查项，isFirst/isLast 决定上下连线
 */
class AcceptanceListSecondNode(
    val nodeName: String,
    val uploadDesc: String,
    val deadline: String,
    val isPassed: Int,
    val uploadFile: List<String>,
    val appPmcheckT2s: List<YsMember>,
    val isFirst: Boolean,
    val isLast: Boolean,
) : BaseNode() {

    /**
     * Always null, so the adapter treats this node as a leaf that cannot expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
